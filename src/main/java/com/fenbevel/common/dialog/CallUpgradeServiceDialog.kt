/*
 * Dialog at 80% of screen width with wrapped height. All views are wired in init. The listener can
 * be set any time before the confirm tap, because the click handler reads the field only when
 * tapped.
 */
package com.fenbevel.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.fenbevel.common.R

/**
 * Asks before a phone call: shows [mobile] (or a service-line question when it is empty); the call
 * button hands over to [OnClickListener.onBtnCilck], which dials, and closes the dialog.
 */
class CallUpgradeServiceDialog(context: Context, mobile: String = "") : Dialog(context) {

    interface OnClickListener {
        fun onBtnCilck()
    }

    private var listener: OnClickListener? = null

    init {
        setContentView(R.layout.dialog_call_upgrade_service)
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_call_mobile)!!.text =
            if (mobile.isEmpty()) "是否拨打客服电话？" else "是否拨打 $mobile ？"
        findViewById<TextView>(R.id.tv_call_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_call_confirm)!!.setOnClickListener {
            // With no listener set, confirm only closes the dialog.
            listener?.onBtnCilck()
            dismiss()
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }
}
