package com.fenbevel.common.dialog.revision

import android.app.Activity
import com.fenbevel.common.R
import com.fenbevel.common.dialog.PopUniversal

/** A hint of [text] with "我知道了". */
class PopRevisionHint(activity: Activity, text: String) :
    PopUniversal(activity, text, isOnlyConfirm = true) {

    init {
        textView(R.id.tv_pop_confirm).text = "我知道了"
    }
}
