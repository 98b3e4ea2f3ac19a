package com.jy.energy.surging.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.listener.web.Activity3AlipayRunnable
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 网页详情3: 打开时加载支付页(Activity3AlipayRunnable)
 */
class WebDetailActivity3 : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_web_detail
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // No title is set on this screen, so tv_title keeps its layout text.
        `_$_findCachedViewById`(R.id.iv_back)!!.setOnClickListener { finish() }
        val webView = `_$_findCachedViewById`(R.id.webView) as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // Run directly, not posted: initView is already on the main thread, and the WebView is
        // configured by this point.
        Activity3AlipayRunnable(this).run()
    }

    override fun initData() {
    }
}
