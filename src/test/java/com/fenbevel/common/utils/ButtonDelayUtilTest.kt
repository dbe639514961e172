/*
 * Resets ButtonDelayUtil's static last click time, then advances the shadow clock and records
 * isFastClick for each wait and interval. Trace: true at the start, false 999 ms later, true at
 * 1000 ms, false 299 ms later under a 300 ms interval, and true at 300 ms, counted from the last
 * true.
 */
package com.fenbevel.common.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ButtonDelayUtilTest {

    @Test
    fun interval() {
        ButtonDelayUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // After each wait (ms), a click with the default 1000 ms interval, then with 300 ms.
        val clicks = listOf(0L to 1000, 999L to 1000, 1L to 1000, 299L to 300, 1L to 300).map { (wait, ms) ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
            ButtonDelayUtil.isFastClick(ms)
        }
        // A refused click does not restart the interval.
        assertEquals(listOf(true, false, true, false, true), clicks)
    }
}
