/*
 * Draws a row of page dots. Setting count or current calls invalidate(), so onDraw repaints with
 * the new values.
 */
package com.fenbevel.app.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Page dots: [count] dots in a centred row, the one at [current] highlighted.
 */
class PointIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var count = 0
        set(value) {
            field = value
            invalidate()
        }
    var current = 0
        set(value) {
            field = value
            invalidate()
        }

    private val radius = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val gap = radius * 4
        // Starts at the centre minus half the row's span. Example: at radius 3px the gap is 12, so
        // with count 3 on a width of 100 the dots sit at x 38, 50 and 62.
        var x = width / 2f - gap * (count - 1) / 2
        for (i in 0 until count) {
            paint.color = if (i == current) Color.parseColor("#FF6A00") else Color.parseColor("#CCCCCC")
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += gap
        }
    }
}
