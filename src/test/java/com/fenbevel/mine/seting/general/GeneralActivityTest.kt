/*
 * A single test checks that the recommend switch starts on, is saved under "recommend" when
 * tapped, and is read back by a new instance of the screen.
 */
package com.fenbevel.mine.seting.general

import com.fenbevel.mine.seting.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeneralActivityTest {
    /** The recommend switch starts on, is stored when changed and read back on the next visit. */
    @Test
    fun recommendSwitchPersists() {
        val first = Robolectric.buildActivity(GeneralActivity::class.java).setup().get().mBinding.checkboxRecommend
        assertTrue(first.isChecked)
        first.performClick()
        // The read defaults to true, so false here can only come from a stored value.
        assertEquals(false, prefs.getBoolean("recommend", true))
        // A second, new activity must show the stored off state.
        assertFalse(Robolectric.buildActivity(GeneralActivity::class.java).setup().get().mBinding.checkboxRecommend.isChecked)
    }
}
