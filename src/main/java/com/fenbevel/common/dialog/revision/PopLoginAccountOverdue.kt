/*
 * Modal two-button notice for an expired account. The message is built in the constructor call and
 * both buttons are relabelled. setOnPopButtonClickListener routes each button to its own callback.
 */
package com.fenbevel.common.dialog.revision

import android.app.Activity
import android.view.View
import com.fenbevel.common.R
import com.fenbevel.common.dialog.PopUniversal

/**
 * Login refused for an expired account: shows the expiry date [gmtExpired] and whom to contact
 * ([type], at [parentMobile]); "联系续费" and "去提现" go to the listener.
 */
class PopLoginAccountOverdue(
    activity: Activity,
    gmtExpired: String?,
    private val parentMobile: String?,
    type: String
) : PopUniversal(
    activity,
    "您的账号已于${gmtExpired ?: ""}到期，请联系${type}续费" + if (parentMobile.isNullOrEmpty()) "" else "\n$parentMobile",
    true
) {

    interface OnPopButtonClickListener {
        fun onCallPhoneClick(parentMobile: String)
        fun onWithdrawClick()
    }

    init {
        textView(R.id.tv_pop_title).apply { text = "账号已到期"; visibility = View.VISIBLE }
        textView(R.id.tv_pop_cancel).text = "去提现"
        textView(R.id.tv_pop_confirm).text = "联系续费"
    }

    fun setOnPopButtonClickListener(listener: OnPopButtonClickListener) {
        // Replaces the base cancel handler, so the withdraw tap no longer closes the pop-up by
        // itself.
        textView(R.id.tv_pop_cancel).setOnClickListener { listener.onWithdrawClick() }
        // A null parentMobile reaches the listener as an empty string.
        setOnClickListener { listener.onCallPhoneClick(parentMobile ?: "") }
    }
}
