/*
 * Gathers shortcuts on the application object: its package name, an Intent for an activity class,
 * and insets made symmetric in landscape.
 */
package qncx.external.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import kotlin.math.max
import kotlin.reflect.KClass
import qncx.external.common.Global
import qncx.external.common.base.ui.Insets

val packageName: String
    get() = Global.application.packageName

/**
 * On the JVM the getter, the extension function and the plain function all take one KClass, so the
 * JvmName annotations give them distinct names.
 */
@get:JvmName("intentOf")
val KClass<out Activity>.intent: Intent
    get() = Intent(Global.application, java)

fun KClass<out Activity>.getIntent(): Intent = intent

@JvmName("getIntentOf")
fun getIntent(clazz: KClass<out Activity>): Intent = clazz.intent

inline fun <reified T : Activity> getIntent(): Intent = T::class.intent

/**
 * In landscape the side bars sit left or right: both sides get the wider one, so content stays
 * centred; in portrait the insets are returned as they are.
 */
fun Insets.landscape(context: Context): Insets {
    // Example: in landscape, start 0 and end 48 come back as start 48 and end 48.
    if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return this
    val side = max(start, end)
    return copy(start = side, end = side)
}
