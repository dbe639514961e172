/*
 * Handles its own touches. A press records the finger and view positions, and movement past the
 * touch slop becomes a drag that follows the finger inside the parent. Release either slides the
 * ball to an edge or counts as a click. The close mark is a separate clickable child, so taps on
 * it reach its own listener, not the ball's.
 */
package com.aleyn.mvvm.floating

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.abs

/**
 * The floating ball: a round "帮助" button with a small "×". Drag it anywhere; on release it sticks
 * to the nearer side edge. A tap without a drag is a click; the "×" asks to close it.
 */
class FloatingMagnetView(context: Context) : FrameLayout(context) {

    var onBallClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null

    private val dp = resources.displayMetrics.density
    /**
     * Travel up to this many pixels still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        addView(TextView(context).apply {
            text = "帮助"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#E53935")) }
        }, LayoutParams((56 * dp).toInt(), (56 * dp).toInt(), Gravity.BOTTOM or Gravity.START).apply {
            topMargin = (8 * dp).toInt(); rightMargin = (8 * dp).toInt()
        })
        addView(TextView(context).apply {
            text = "×"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#666666")) }
            setOnClickListener { onCloseClick?.invoke() }
        }, LayoutParams((20 * dp).toInt(), (20 * dp).toInt(), Gravity.TOP or Gravity.END))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Screen coordinates are used because the view moves under the finger, which would
                // shift event.x and event.y.
                downRawX = event.rawX; downRawY = event.rawY; downX = x; downY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Once set, dragging holds until the next press.
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) dragging = true
                if (dragging) {
                    val parent = parent as ViewGroup
                    // Clamped to the parent, e.g. parent 1080 px and view 200 px wide allow x from
                    // 0 to 880.
                    x = (downX + dx).coerceIn(0f, (parent.width - width).toFloat())
                    y = (downY + dy).coerceIn(0f, (parent.height - height).toFloat())
                }
            }
            MotionEvent.ACTION_UP -> if (dragging) moveToEdge() else performClick()
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        onBallClick?.invoke()
        return true
    }

    /** Sticks to the left or right edge, whichever is nearer. */
    private fun moveToEdge() {
        val parentWidth = (parent as View).width
        // Compares centres: parent 1080, view 200 at x 500 gives 600, not below 540, so it slides
        // right to 880.
        val toLeft = x + width / 2 < parentWidth / 2
        animate().x(if (toLeft) 0f else (parentWidth - width).toFloat()).setDuration(200).start()
    }
}
