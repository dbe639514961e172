/*
 * Full-screen focusable PopupWindow built on its own layout rather than on PopUniversal. init
 * loads the avatar with Coil and fills three text fields. The confirm button is wired only once
 * setOnPopRevisionIdentityButtonClickListener is called.
 */
package com.fenbevel.common.dialog.revision

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import coil.load
import com.fenbevel.common.R

/**
 * The merchant's identity: avatar, merchant name, level name and label; "我知道了" goes to the
 * listener.
 */
class PopRevisionIdentityHint(
    context: Context?,
    avatar: String?,
    levelName: String?,
    merchantName: String?,
    label: String?
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_revision_identity_hint, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {

    init {
        contentView.findViewById<ImageView>(R.id.iv_identity_avatar)!!.load(avatar)
        contentView.findViewById<TextView>(R.id.tv_identity_merchant)!!.text = merchantName
        contentView.findViewById<TextView>(R.id.tv_identity_level)!!.text = levelName
        contentView.findViewById<TextView>(R.id.tv_identity_label)!!.text = label
    }

    fun setOnPopRevisionIdentityButtonClickListener(listener: () -> Unit) {
        // Unlike PopUniversal's confirm, this does not dismiss; closing is left to the listener.
        contentView.findViewById<TextView>(R.id.tv_identity_confirm)!!.setOnClickListener { listener() }
    }
}
