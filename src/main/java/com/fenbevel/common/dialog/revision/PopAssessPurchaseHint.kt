/*
 * One-button explanation on PopUniversal. The base class supplies the text and hides cancel; init
 * makes the title visible and renames confirm.
 */
package com.fenbevel.common.dialog.revision

import android.app.Activity
import android.view.View
import com.fenbevel.common.R
import com.fenbevel.common.dialog.PopUniversal

/** Explains the purchase target of the assessment; "我知道了" closes it. */
class PopAssessPurchaseHint(activity: Activity) :
    PopUniversal(activity, "考核期内完成采购目标，即可获得对应奖励；未完成则无法获得奖励", isOnlyConfirm = true) {

    init {
        textView(R.id.tv_pop_title).apply { text = "采购考核说明"; visibility = View.VISIBLE }
        textView(R.id.tv_pop_confirm).text = "我知道了"
    }
}
