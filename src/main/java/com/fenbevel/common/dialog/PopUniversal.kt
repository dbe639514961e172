/*
 * Full-screen focusable PopupWindow whose layout dims the screen and centres a card. Subclasses
 * change the title, words and buttons through textView() in their own init blocks. Those blocks
 * run after this class's init, so the click wiring here is already in place when they run.
 */
package com.fenbevel.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.fenbevel.common.R

/**
 * Centred confirm pop-up over a dimmed screen showing [text]. [isModal]: tapping the dimmed area
 * does not close it; [isOnlyConfirm]: no cancel button. Confirm runs the listener and closes it.
 * The revision pop-ups build on it with their own words and buttons.
 */
open class PopUniversal(
    context: Context?,
    text: String,
    isModal: Boolean = false,
    isOnlyConfirm: Boolean = false
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_universal, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {

    private var listener: (() -> Unit)? = null

    init {
        textView(R.id.tv_pop_text).text = text
        if (!isModal) contentView.findViewById<View>(R.id.fl_pop_root)!!.setOnClickListener { dismiss() }
        if (isOnlyConfirm) textView(R.id.tv_pop_cancel).visibility = View.GONE
        // Cancel gets its dismiss handler even when hidden, so a subclass may show the button or
        // replace the handler.
        textView(R.id.tv_pop_cancel).setOnClickListener { dismiss() }
        textView(R.id.tv_pop_confirm).setOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    fun setOnClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Throws if the id is not in the inflated layout.
     */
    protected fun textView(id: Int): TextView = contentView.findViewById<TextView>(id)!!
}
