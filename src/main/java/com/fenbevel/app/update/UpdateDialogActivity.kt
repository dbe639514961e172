/*
 * Shows the new-version prompt from the intent's extras and is reached through its router path. It
 * keeps no state beyond the views set up in onCreate.
 */
package com.fenbevel.app.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenbevel.app.R

/**
 * New-version prompt (a dialog-themed activity): extra "version" and "remark"; "立即更新" opens
 * extra "apkurl" in the browser, "以后再说" closes.
 */
@Route(path = "/update/dialog/activity")
class UpdateDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // supportRequestWindowFeature must come before setContentView, because window features
        // cannot be requested once content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_update_dialog)
        // A missing version extra shows the prefix alone, not the text null.
        findViewById<TextView>(R.id.tv_update_version)!!.text = "发现新版本 ${intent.getStringExtra("version") ?: ""}"
        findViewById<TextView>(R.id.tv_update_remark)!!.text = intent.getStringExtra("remark")
        findViewById<TextView>(R.id.tv_update_close)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_update_confirm)!!.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("apkurl"))))
        }
    }
}
