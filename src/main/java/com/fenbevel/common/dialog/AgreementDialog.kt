/*
 * Shows an agreement in a dialog sized to 85% of screen width and 70% of screen height. All setup
 * runs in init, so the dialog is ready as soon as it is constructed.
 */
package com.fenbevel.common.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.fenbevel.common.R

/**
 * Agreement reader: the agreement's title ([details]) over its HTML text ([content]), scrollable,
 * with a close button.
 */
class AgreementDialog(context: Context, details: String?, content: String?) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_agreement)
        val metrics = context.resources.displayMetrics
        window?.setLayout((metrics.widthPixels * 0.85).toInt(), (metrics.heightPixels * 0.7).toInt())
        findViewById<TextView>(R.id.tv_agreement_title)!!.text = details
        // A null content is shown as empty text.
        findViewById<TextView>(R.id.tv_agreement_content)!!.text =
            HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        findViewById<TextView>(R.id.tv_agreement_close)!!.setOnClickListener { dismiss() }
    }
}
