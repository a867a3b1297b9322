package com.peldeto.sousuo.activity.browser.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ImageUtils {

    /**
     * Draws the view into a bitmap [scale] times smaller than the view; null while the view has no
     * size.
     */
    fun captureView(view: View, scale: Int): Bitmap? {
        if (view.width <= 0 || view.height <= 0 || scale <= 0) return null
        val bitmap = Bitmap.createBitmap(
            (view.width / scale).coerceAtLeast(1),
            (view.height / scale).coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(1f / scale, 1f / scale)
        view.draw(canvas)
        return bitmap
    }
}
