/*
 * Exercises IncomeFiltrateDetailsActivity on its own. Its hint, preset keyword and numeric decimal
 * input come from the caller's intent with type 1. Two date-time pickers fill the start and end
 * fields as yyyy-MM-dd HH:mm. The top button finishes with result 1000 and the trimmed keyword and
 * both times as extras, while the back arrow finishes with RESULT_CANCELED. all flattens a view
 * tree depth-first, so pick can find the picker dialog's NumberPickers and its 确定 button.
 */
package com.fenbevel.mine.manage.details

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 筛选: the caller's hint and keyword, two picked times, and the answer with result code 1000. */
@RunWith(RobolectricTestRunner::class)
class IncomeFiltrateDetailsActivityTest {
    /**
     * Each parent comes before its children, so pickers are listed in layout order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps [field], turns the picker's wheels to [values] (year, month, day, hour, minute) and confirms. */
    private fun pick(field: TextView, vararg values: Int) {
        field.performClick()
        val views = all(ShadowDialog.getLatestDialog().window!!.decorView)
        // zip pairs the pickers in tree order with the values and stops at the shorter list, so
        // the wheels must appear as year, month, day, hour, minute.
        views.filterIsInstance<NumberPicker>().zip(values.toList()).forEach { (p, v) -> p.value = v }
        views.filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
    }

    @Test
    fun returnsKeywordAndPickedTimesWithResult1000() {
        val intent = Intent().putExtra("type", 1).putExtra("title", "请输入金额").putExtra("search", "12")
        val a = Robolectric.buildActivity(IncomeFiltrateDetailsActivity::class.java, intent).setup().get()
        val search = a.mBinding.searchToolbar
        assertEquals("请输入金额", search.hint.toString())
        assertEquals("12", search.text.toString())
        // type 1 gives decimal number input.
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, search.inputType)

        pick(a.mBinding.tvStartTime, 2024, 3, 5, 9, 30)
        pick(a.mBinding.tvEndTime, 2024, 3, 6, 18, 0)
        assertEquals("2024-03-05 09:30", a.mBinding.tvStartTime.text.toString())
        assertEquals("2024-03-06 18:00", a.mBinding.tvEndTime.text.toString())
        // The padding is there to show that the answer trims it: " 88.5 " comes back as "88.5".
        search.setText(" 88.5 ")
        a.mBinding.tvTopButton.performClick()
        assertTrue(a.isFinishing)
        assertEquals(1000, shadowOf(a).resultCode)
        val back = shadowOf(a).resultIntent
        assertEquals(listOf("88.5", "2024-03-05 09:30", "2024-03-06 18:00"),
            listOf("search", "start_time", "end_time").map { back.getStringExtra(it) })

        // the back arrow answers nothing
        val b = Robolectric.buildActivity(IncomeFiltrateDetailsActivity::class.java, intent).setup().get()
        b.mBinding.ivBack.performClick()
        assertTrue(b.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).resultCode)
    }
}
