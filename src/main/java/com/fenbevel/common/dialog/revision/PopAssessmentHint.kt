/*
 * One-button notice on PopUniversal. A confirm tap runs the listener given to
 * setOnPopRevisionButtonClickListener, then closes the pop-up.
 */
package com.fenbevel.common.dialog.revision

import android.app.Activity
import com.fenbevel.common.R
import com.fenbevel.common.dialog.PopUniversal

/** The entry opens once the assessment is passed; "我知道了" goes to the listener. */
class PopAssessmentHint(activity: Activity) :
    PopUniversal(activity, "考核通过后即可使用该功能", isOnlyConfirm = true) {

    init {
        textView(R.id.tv_pop_confirm).text = "我知道了"
    }

    fun setOnPopRevisionButtonClickListener(listener: () -> Unit) {
        setOnClickListener(listener)
    }
}
