/*
 * Non-modal renewal prompt on PopUniversal, with the given number on a second line of the message.
 * Confirm runs the lambda given to setOnPopRevisionVtRenewClickListener, then closes.
 */
package com.fenbevel.common.dialog.revision

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenbevel.common.R
import com.fenbevel.common.dialog.PopUniversal

/** The version has run out: renew through the superior at [mobile]; "联系续费" goes to the listener. */
class PopRevisionVtRenewHint(activity: FragmentActivity?, mobile: String) :
    PopUniversal(activity, "您的版本已到期，请联系上级续费\n$mobile") {

    init {
        textView(R.id.tv_pop_title).apply { text = "续费提醒"; visibility = View.VISIBLE }
        textView(R.id.tv_pop_confirm).text = "联系续费"
    }

    fun setOnPopRevisionVtRenewClickListener(listener: () -> Unit) {
        setOnClickListener(listener)
    }
}
