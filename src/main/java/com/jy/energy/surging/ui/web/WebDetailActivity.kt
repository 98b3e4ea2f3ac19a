package com.jy.energy.surging.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 网页详情: 显示 intent 的 title, 在 webView 里加载 url (协议页等)
 */
class WebDetailActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_web_detail
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        (`_$_findCachedViewById`(R.id.tv_title) as TextView).text = intent.getStringExtra("title")
        `_$_findCachedViewById`(R.id.iv_back)!!.setOnClickListener { finish() }
        val webView = `_$_findCachedViewById`(R.id.webView) as WebView
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        // With no url extra, nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun initData() {
    }
}
