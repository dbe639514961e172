/*
 * Builds the whole sheet at construction, so rows cannot change later. The sheet holds the title,
 * one full-width row per pair in list order, and a cancel row that only closes.
 */
package com.aleyn.mvvm.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.fenbevel.app.R

/**
 * Bottom sheet "[title]": one row per (name, action) pair; tapping a row runs its action and closes.
 * The service dialogs fill it with their channels.
 */
open class ServiceListDialog(context: Context, title: String, rows: List<Pair<String, () -> Unit>>) :
    Dialog(context, R.style.BottomDialog) {

    init {
        setContentView(R.layout.dialog_service_list)
        // Docked at the bottom and as wide as the screen.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_service_title)!!.text = title
        val list = findViewById<LinearLayout>(R.id.ll_service_list)!!
        // 50 dp in pixels, e.g. 150 px at density 3.
        val height = (50 * context.resources.displayMetrics.density).toInt()
        for ((name, action) in rows) {
            list.addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                textSize = 16f
                setTextColor(0xFF333333.toInt())
                setBackgroundColor(0xFFFFFFFF.toInt())
                // The action runs before dismiss, so a screen or call it starts begins while the
                // sheet is still up.
                setOnClickListener { action(); dismiss() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply { topMargin = 1 })
        }
        findViewById<TextView>(R.id.tv_service_cancel)!!.setOnClickListener { dismiss() }
    }
}
