/*
 * Shows one answer page. The title extra goes into the header, a tap on the back text finishes the
 * activity, and the answer extra is rendered as HTML in the WebView.
 */
package com.fenbevel.home.customerservice

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenbevel.home.R

/** Answer of a common question: extra "title" on top, the HTML page of extra "answer" below. */
@Route(path = "/service/details/activity")
class ServiceDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        findViewById<TextView>(R.id.tv_web_title)!!.text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_web_back)!!.setOnClickListener { finish() }
        // A missing answer extra becomes an empty string, so the WebView shows a blank page
        // instead of receiving null.
        findViewById<WebView>(R.id.web_view)!!
            .loadDataWithBaseURL(null, intent.getStringExtra("answer") ?: "", "text/html", "utf-8", null)
    }
}
