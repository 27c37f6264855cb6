/*
 * Draws a full ring in the divider color, then a theme-colored arc from the top whose length
 * follows score over maxCount. Both setters only store the value and call invalidate. onDraw
 * recomputes the square ring bounds from the current size and padding on each pass.
 */
package com.norvanor.lexiaotu10.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.norvanor.lexiaotu10.R

/**
 * 环形进度：底圆上画一段 score / maxCount * 360° 的圆弧（首页的可用空间）
 */
class ColorProgressKtView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var maxCount = 100f
    private var score = 0f
    private val ringWidth = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun setMaxCount(maxCount: Float) {
        this.maxCount = maxCount
        invalidate()
    }

    fun setScroce(score: String) {
        // Text that does not parse as a number draws as 0.
        this.score = score.toFloatOrNull() ?: 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting ringWidth keeps the stroke, which is centered on the oval's edge, inside the
        // padded area.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - ringWidth
        if (size <= 0) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left, top, left + size, top + size)
        paint.color = ContextCompat.getColor(context, R.color.divider)
        canvas.drawArc(oval, 0f, 360f, false, paint)
        // Example: score 30 and maxCount 120 give 0.25 × 360 = 90°, drawn clockwise from -90° (the
        // top). Scores above maxCount cap at a full circle, and maxCount 0 or below draws no arc.
        val sweep = if (maxCount > 0) (score / maxCount).coerceIn(0f, 1f) * 360f else 0f
        paint.color = ContextCompat.getColor(context, R.color.theme)
        canvas.drawArc(oval, -90f, sweep, false, paint)
    }
}
