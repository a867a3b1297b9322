/*
 * Thin Context extensions that hand color, drawable, inflater and dimension lookups to
 * ContextCompat, LayoutInflater and Resources, plus a lookup of an activity's content root.
 */
package qncx.external.common.compat

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes id: Int): Int {
  return ContextCompat.getColor(this, id)
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
  return ContextCompat.getDrawable(this, id)
}

fun Context.getLayoutInflater(): LayoutInflater {
  return LayoutInflater.from(this)
}

/**
 * getDimensionPixelSize turns the dimension into a whole number of pixels.
 */
fun Context.getPixels(@DimenRes id: Int): Int {
  return resources.getDimensionPixelSize(id)
}

/**
 * Returns null for any Context that is not an Activity, such as the application context.
 */
fun Context.getRoot(): ViewGroup? {
  return if (this is Activity)
    findViewById(android.R.id.content)
  else null
}
