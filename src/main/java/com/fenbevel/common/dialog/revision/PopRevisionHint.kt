package com.fenbevel.common.dialog.revision

import android.app.Activity
import com.fenbevel.common.dialog.PopUniversal

/** A hint of [text] with only the confirm button (only a field type here; nothing shows it). */
class PopRevisionHint(activity: Activity, text: String) :
    PopUniversal(activity, text, isOnlyConfirm = true)
