/*
 * Draws a recording ripple: while running, each frame paints three translucent rounded rectangles
 * centred in the view, each growing from the centre to the full bounds and fading out over a 1500
 * ms cycle, staggered by a third of a cycle. start() stamps the clock and asks for a first frame,
 * onDraw posts the next frame itself, and stop() ends the loop.
 */
package com.peldeto.sousuo.widget.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * 录音时的波纹：几圈圆角矩形从中心向外扩散并渐隐
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF4342")
    }
    private val rect = RectF()
    private var startTime = 0L

    var isRunning = false
        private set

    fun start() {
        isRunning = true
        startTime = SystemClock.uptimeMillis()
        invalidate()
    }

    fun stop() {
        isRunning = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a zero size no next frame is posted, so drawing resumes only when the view is
        // invalidated again.
        if (!isRunning || width == 0 || height == 0) return
        val elapsed = SystemClock.uptimeMillis() - startTime
        val cx = width / 2f
        val cy = height / 2f
        for (i in 0 until WAVES) {
            // Waves are offset by PERIOD / WAVES = 500 ms; at elapsed 250 the fractions are about
            // 0.17, 0.5 and 0.83, so the alphas are 66, 40 and 13.
            val fraction = ((elapsed + i * PERIOD / WAVES) % PERIOD) / PERIOD.toFloat()
            // Setting alpha after the colour replaces only its alpha channel, so no ring is more
            // than 80 of 255 opaque.
            paint.alpha = ((1 - fraction) * 80).toInt()
            val halfW = cx * fraction
            val halfH = cy * fraction
            rect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH)
            // The corner radius equals half the rectangle's height, so the short ends are fully
            // round when the view is wider than tall.
            canvas.drawRoundRect(rect, halfH, halfH, paint)
        }
        postInvalidateOnAnimation()
    }

    private companion object {
        const val WAVES = 3
        const val PERIOD = 1500L
    }
}
