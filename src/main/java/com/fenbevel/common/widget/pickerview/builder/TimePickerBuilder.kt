package com.fenbevel.common.widget.pickerview.builder

import android.content.Context
import android.view.View
import com.fenbevel.common.widget.pickerview.view.TimePickerView
import java.util.Date

/**
 * Builds a [TimePickerView] (Android-PickerView style). [listener] gets the picked date and the
 * confirm button when the user confirms.
 */
class TimePickerBuilder(private val context: Context, private val listener: (Date, View) -> Unit) {

    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var labels: Array<out String> = arrayOf("年", "月", "日", "时", "分", "秒")

    /** Which wheels to show: year, month, day, hour, minute, second. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    /** Labels after the wheels, in the order of [setType]. */
    fun setLabel(vararg labels: String) = apply { this.labels = labels }

    fun build() = TimePickerView(context, type, labels, listener)
}
