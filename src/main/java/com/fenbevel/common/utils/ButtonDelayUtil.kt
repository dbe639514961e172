package com.fenbevel.common.utils

import android.os.SystemClock

/** Guards against repeated clicks. */
object ButtonDelayUtil {

    private var lastClickTime = 0L

    /** True (click allowed) when no click was allowed yet or at least [ms] milliseconds passed since. */
    fun isFastClick(ms: Int = 1000): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < ms) return false
        lastClickTime = now
        return true
    }
}
