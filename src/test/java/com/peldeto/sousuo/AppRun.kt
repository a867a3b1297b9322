/*
 * Shared test helpers. servers() starts the two local servers idempotently, until() and pass()
 * drive the main looper so that queued UI work and delayed posts run, and the shot() overloads
 * turn an activity, dialog fragment or dialog into its decor view and render it to a PNG.
 */
package com.peldeto.sousuo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.peldeto.sousuo.stub.asr.LfasrServer
import com.peldeto.sousuo.stub.backend.AppBackendServer
import java.io.File
import java.net.BindException
import java.net.URI
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What the tests and the start command share: the stand-in servers, waiting on the app, screenshots. */
object AppRun {
    val dataDir = File(System.getProperty("java.io.tmpdir"), "sousuo-stubs")

    /** Starts the backend and the recognizer stand-ins on the ports the app's settings name, once per JVM. */
    fun servers() {
        // A BindException means the port is already taken, which here is read as the server
        // started by an earlier call in this JVM, so it is ignored; the port comes from the URL in
        // the API_BASE_URL system property.
        try {
            AppBackendServer.start(URI(System.getProperty("API_BASE_URL")).port, dataDir)
        } catch (e: BindException) {
            // already up from an earlier test class
        }
        try {
            LfasrServer.start(URI(System.getProperty("ASR_HOST")).port)
        } catch (e: BindException) {
        }
    }

    /** Runs the main looper (and its clock) until [done] holds, for at most [seconds]. */
    fun until(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle() runs whatever is due on the main looper; the sleep gives background threads
            // time to post their results before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Lets [ms] of the app's time pass on the main looper. */
    fun pass(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    fun shot(activity: Activity, name: String) = shot(activity.window.decorView, name)

    fun shot(dialog: DialogFragment, name: String) = shot(dialog.requireDialog().window!!.decorView, name)

    fun shot(dialog: android.app.Dialog, name: String) = shot(dialog.window!!.decorView, name)

    private fun shot(view: View, name: String) {
        val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
