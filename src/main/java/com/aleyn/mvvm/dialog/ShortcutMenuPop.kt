/*
 * Builds the menu once in init as six text rows, each tied to a fixed int, added to the inflated
 * layout's root, which must be a LinearLayout. The popup is focusable, so a back press closes it.
 * A tap passes the row's int to the listener without closing the menu.
 */
package com.aleyn.mvvm.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.fenbevel.app.R

/**
 * Shortcut menu under an anchor: the main tabs (positions 0-4) and customer service
 * ([FUNCTION_DIVISION_SERVICE]); a tap hands the item's value to the listener.
 */
class ShortcutMenuPop(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.pop_shortcut_menu, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {

    interface OnItemClickListener {
        fun onItemClick(type: Int)
    }

    /**
     * Declared before init so it already holds 8 when the service row is built.
     */
    val FUNCTION_DIVISION_SERVICE = 8

    private var listener: OnItemClickListener? = null

    init {
        // 44 dp in pixels, e.g. 132 px at density 3.
        val height = (44 * activity.resources.displayMetrics.density).toInt()
        listOf("首页" to 0, "分类" to 1, "营销" to 2, "购物车" to 3, "我的" to 4, "客服" to FUNCTION_DIVISION_SERVICE)
            .forEach { (title, type) ->
                (contentView as LinearLayout).addView(TextView(activity).apply {
                    text = title
                    gravity = Gravity.CENTER
                    textSize = 15f
                    setTextColor(Color.WHITE)
                    setOnClickListener { listener?.onItemClick(type) }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            }
    }

    fun show(anchor: View, x: Int, y: Int): ShortcutMenuPop {
        // Aligns the popup's end edge with the anchor's, shifted by x and y; returning itself lets
        // calls chain.
        showAsDropDown(anchor, x, y, Gravity.END)
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
