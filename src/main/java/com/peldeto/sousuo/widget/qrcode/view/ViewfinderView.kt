/*
 * Draws the scan frame overlay: a square centred in the view, a mask around it, corner marks in
 * the scan colour, a moving laser and an optional hint text below the frame. An endless 2-second
 * animator moves laserFraction from 0 to 1 and invalidates, so onDraw recomputes the laser
 * position on every frame. The animator runs while the view is attached, and destroyView cancels
 * it and drops it for good. setScanConfig replaces colours, hint text and laser style. A colour
 * string that fails to parse keeps the previous mask or scan colour, or white for the hint.
 */
package com.peldeto.sousuo.widget.qrcode.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig

/**
 * 取景框：框外遮罩、四角、扫描激光（线或网格）与提示文字
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val frame = Rect()

    private var maskColor = Color.parseColor("#66000000")
    private var scanColor = Color.WHITE
    private var hintText = ""
    private var laserStyle = ScanConfig.LaserStyle.Line
    private var laserFraction = 0f

    private var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            laserFraction = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        textPaint.color = Color.WHITE
        textPaint.textSize = SizeUtils.sp2px(14f).toFloat()
    }

    fun setScanConfig(config: ScanConfig?) {
        // A null config keeps the current look.
        config ?: return
        maskColor = parseColor(config.bgColor, maskColor)
        scanColor = parseColor(config.scanColor, scanColor)
        textPaint.color = parseColor(config.scanHintTextColor, Color.WHITE)
        // The hint size is taken as sp.
        textPaint.textSize = SizeUtils.sp2px(config.scanHintTextSize.toFloat()).toFloat()
        hintText = config.scanHintText
        laserStyle = config.laserStyle
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops invalidating a view that is off screen; the animator starts
        // again on the next attach unless destroyView has dropped it.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    fun destroyView() {
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The frame side is 65% of the shorter dimension: a 1080×1920 view gives size 702, left
        // 189 and top 609.
        val size = (minOf(width, height) * 0.65f).toInt()
        if (size <= 0) return
        val left = (width - size) / 2
        val top = (height - size) / 2
        frame.set(left, top, left + size, top + size)

        // 遮罩
        paint.shader = null
        paint.style = Paint.Style.FILL
        paint.color = maskColor
        // The mask is four rectangles, above, left, right and below, that leave the frame itself
        // clear.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        // 四角
        paint.color = scanColor
        // Each corner is two rectangles whose arms are a tenth of the frame side (70.2 px for 702)
        // and 3 dp thick.
        val len = size / 10f
        val w = SizeUtils.dp2px(3f).toFloat()
        val l = frame.left.toFloat(); val t = frame.top.toFloat()
        val r = frame.right.toFloat(); val b = frame.bottom.toFloat()
        canvas.drawRect(l, t, l + len, t + w, paint); canvas.drawRect(l, t, l + w, t + len, paint)
        canvas.drawRect(r - len, t, r, t + w, paint); canvas.drawRect(r - w, t, r, t + len, paint)
        canvas.drawRect(l, b - w, l + len, b, paint); canvas.drawRect(l, b - len, l + w, b, paint)
        canvas.drawRect(r - len, b - w, r, b, paint); canvas.drawRect(r - w, b - len, r, b, paint)

        // 激光
        val laserY = t + (b - t) * laserFraction
        when (laserStyle) {
            ScanConfig.LaserStyle.Line -> {
                // The line is 2 dp tall and fades from transparent at both sides to the scan
                // colour in the middle.
                paint.shader = LinearGradient(l, laserY, r, laserY,
                    intArrayOf(Color.TRANSPARENT, scanColor, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
                canvas.drawRect(l, laserY - SizeUtils.dp2px(1f).toFloat(), r, laserY + SizeUtils.dp2px(1f).toFloat(), paint)
            }
            ScanConfig.LaserStyle.Grid -> {
                // The grid shader fades vertically from transparent at the frame top to the scan
                // colour at the laser.
                paint.shader = LinearGradient(0f, t, 0f, laserY,
                    intArrayOf(Color.TRANSPARENT, scanColor), null, Shader.TileMode.CLAMP)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                // Grid cells are a sixteenth of the frame side; vertical lines run from the top
                // down to laserY, and horizontal lines stop at laserY.
                val step = size / 16f
                var x = l
                while (x <= r) { canvas.drawLine(x, t, x, laserY, paint); x += step }
                var y = t
                while (y <= laserY) { canvas.drawLine(l, y, r, y, paint); y += step }
                paint.style = Paint.Style.FILL
            }
        }
        // The shader is cleared so no gradient is left on the shared paint.
        paint.shader = null

        // 提示文字
        if (!TextUtils.isEmpty(hintText)) {
            // Centred horizontally because textPaint uses Align.CENTER, with the baseline 30 dp
            // below the frame.
            canvas.drawText(hintText, width / 2f, b + SizeUtils.dp2px(30f).toFloat(), textPaint)
        }
    }

    /**
     * Any parse failure, including a null or malformed string, returns the fallback.
     */
    private fun parseColor(color: String?, fallback: Int) =
        try { Color.parseColor(color) } catch (e: Exception) { fallback }


}
