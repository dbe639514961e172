package com.fenbevel.common.widget.pickerview.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar
import java.util.Date

/**
 * A date-and-time picker in a dialog: one wheel per field that `type` shows (year, month, day, hour,
 * minute, second), starting at now. 确定 hands the picked date to the listener and closes, 取消 closes.
 */
class TimePickerView(
    context: Context,
    type: BooleanArray,
    labels: Array<out String>,
    listener: (Date, View) -> Unit
) {
    val dialog = Dialog(context)

    /** The sheet inside the dialog's FrameLayout. */
    val dialogContainerLayout = LinearLayout(context)

    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )

    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MILLISECOND, 0)
        // Months are shown 1-12; Calendar counts them 0-11.
        val pickers = fields.map { field ->
            NumberPicker(context).apply {
                minValue = when (field) {
                    Calendar.YEAR -> 1900
                    Calendar.MONTH, Calendar.DAY_OF_MONTH -> 1
                    else -> 0
                }
                maxValue = when (field) {
                    Calendar.YEAR -> 2100
                    Calendar.MONTH -> 12
                    Calendar.DAY_OF_MONTH -> calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    Calendar.HOUR_OF_DAY -> 23
                    else -> 59
                }
                value = calendar.get(field) + if (field == Calendar.MONTH) 1 else 0
            }
        }
        val fixDays = NumberPicker.OnValueChangeListener { _, _, _ ->
            val month = Calendar.getInstance()
            month.clear()
            month.set(pickers[0].value, pickers[1].value - 1, 1)
            pickers[2].maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        pickers[0].setOnValueChangedListener(fixDays)
        pickers[1].setOnValueChangedListener(fixDays)

        val bar = LinearLayout(context)
        val cancel = button(context, "取消")
        val confirm = button(context, "确定")
        bar.addView(cancel)
        bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(confirm)
        cancel.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener { v ->
            fields.forEachIndexed { i, field ->
                if (type[i]) calendar.set(field, pickers[i].value - if (field == Calendar.MONTH) 1 else 0)
            }
            listener(calendar.time, v)
            dialog.dismiss()
        }

        val wheels = LinearLayout(context)
        wheels.gravity = Gravity.CENTER
        fields.indices.filter { type[it] }.forEach { i ->
            wheels.addView(pickers[i], LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            wheels.addView(TextView(context).apply { text = labels[i] })
        }

        dialogContainerLayout.apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(bar)
            addView(wheels)
        }
        val root = FrameLayout(context)
        root.addView(dialogContainerLayout, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show() {
        dialog.show()
    }

    private fun button(context: Context, label: String) = TextView(context).apply {
        text = label
        textSize = 16f
        setTextColor(Color.parseColor("#FF6A00"))
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }
}
