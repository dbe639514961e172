package com.fenbevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView that reports onScrolling while it moves and onScrollStop once it has come to rest
 * (finger lifted and no scroll for 100 ms).
 */
class ObservableScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    interface OnScrollStatusListener {
        fun onScrollStop()
        fun onScrolling()
    }

    private var listener: OnScrollStatusListener? = null
    private var touching = false
    private var moving = false
    private val stopCheck = Runnable {
        if (!touching && moving) {
            moving = false
            listener?.onScrollStop()
        }
    }

    fun setOnScrollStatusListener(listener: OnScrollStatusListener) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        moving = true
        listener?.onScrolling()
        removeCallbacks(stopCheck)
        postDelayed(stopCheck, 100)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> touching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                removeCallbacks(stopCheck)
                postDelayed(stopCheck, 100)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
