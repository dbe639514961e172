package com.fenbevel.common.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenbevel.common.R

/**
 * H5 page: extra "type" is the title (the page's own title when none is sent), extra "web_url" the
 * address loaded in the WebView. Back goes back in the page history first.
 */
@Route(path = "/web/activity")
open class WebActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val title = findViewById<TextView>(R.id.tv_web_title)!!
        val type = intent.getStringExtra("type")
        title.text = type
        findViewById<TextView>(R.id.tv_web_back)!!.setOnClickListener { onBackPressed() }
        webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                if (type.isNullOrEmpty()) title.text = pageTitle
            }
        }
        webView.loadUrl(intent.getStringExtra("web_url") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
