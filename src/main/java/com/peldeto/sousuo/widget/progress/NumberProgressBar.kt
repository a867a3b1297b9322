/*
 * Draws a percentage bar. Colours, text size, bar height and max are read once from XML in init.
 * setProgress clamps and redraws, and onDraw lays out the reached segment, the label and the
 * unreached segment from left to right.
 */
package com.peldeto.sousuo.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.peldeto.sousuo.R

/**
 * 带百分比文字的进度条：已完成段、"n%" 文字、未完成段
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * max is only assigned in init and is at least 1, so onDraw never divides by zero. progress
     * stays within 0..max.
     */
    private var max = 100
    private var progress = 0
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var barHeight: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0)
        max = a.getInt(R.styleable.NumberProgressBar_npb_max, 100).coerceAtLeast(1)
        reachedPaint.color = a.getColor(R.styleable.NumberProgressBar_npb_reachedColor, Color.parseColor("#FF4342"))
        unreachedPaint.color = a.getColor(R.styleable.NumberProgressBar_npb_unreachedColor, Color.parseColor("#CCCCCC"))
        // Read after reachedPaint's colour, so an unset text colour copies the resolved reached
        // colour.
        textPaint.color = a.getColor(R.styleable.NumberProgressBar_npb_textColor, reachedPaint.color)
        textPaint.textSize = a.getDimension(R.styleable.NumberProgressBar_npb_textSize, SizeUtils.sp2px(10f).toFloat())
        barHeight = a.getDimension(R.styleable.NumberProgressBar_npb_barHeight, SizeUtils.dp2px(2f).toFloat())
        a.recycle()
    }

    /**
     * Clamps to 0..max and redraws only when the value changes; with max 100, a value of 150
     * stores 100.
     */
    fun setProgress(value: Int) {
        val clamped = value.coerceIn(0, max)
        if (clamped != progress) {
            progress = clamped
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width takes the spec's size whatever its mode. Height asks for the taller of text and
        // bar, plus the vertical padding.
        val wanted = (maxOf(textPaint.descent() - textPaint.ascent(), barHeight) + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division truncates, so max 200 with progress 1 shows 0%.
        val text = "${progress * 100 / max}%"
        val textWidth = textPaint.measureText(text)
        val gap = SizeUtils.dp2px(3f).toFloat()
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val cy = height / 2f
        // Reserves the text width and two gaps, so at full progress the text ends one gap before
        // right and no unreached segment is drawn. Example: width 300, no padding, text 24 and gap
        // 6 give usable 264. Progress 50 of 100 then ends the bar at 132, puts the text at 138 and
        // draws the unreached segment from 168 to 300.
        val usable = right - left - textWidth - gap * 2
        val reachedEnd = left + usable * progress / max
        if (reachedEnd > left) {
            canvas.drawRect(left, cy - barHeight / 2, reachedEnd, cy + barHeight / 2, reachedPaint)
        }
        val textStart = if (progress > 0) reachedEnd + gap else left
        // Subtracting half of descent plus ascent centres the text vertically on cy.
        canvas.drawText(text, textStart, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = textStart + textWidth + gap
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, cy - barHeight / 2, right, cy + barHeight / 2, unreachedPaint)
        }
    }


}
