/*
 * Non-modal upgrade prompt on PopUniversal. A tap on the dimmed area or on cancel closes it;
 * confirm calls the interface listener, then closes.
 */
package com.fenbevel.common.dialog.revision

import android.app.Activity
import android.view.View
import com.fenbevel.common.R
import com.fenbevel.common.dialog.PopUniversal

/** The function needs a higher version: "立即升级" goes to the listener. */
class PopRevisionRightsUpgrade(activity: Activity?) :
    PopUniversal(activity, "当前版本暂未开通该功能，升级版本后即可使用") {

    interface OnPopRevisionUpgradeButtonClickListener {
        fun onButtonClick()
    }

    init {
        textView(R.id.tv_pop_title).apply { text = "版本开通"; visibility = View.VISIBLE }
        textView(R.id.tv_pop_confirm).text = "立即升级"
    }

    fun setOnPopRevisionUpgradeButtonClickListener(listener: OnPopRevisionUpgradeButtonClickListener) {
        // Wraps the interface in the base class's lambda.
        setOnClickListener { listener.onButtonClick() }
    }
}
