package com.jy.energy.surging.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.listener.web.Activity2AlipayRunnable
import app.listener.web.WebGoBackClickListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 网页详情2: 显示 title、加载 url; 返回键交给页面脚本处理, 页面可通过 window.android.alipay() 打开支付页
 */
class WebDetailActivity2 : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_web_detail
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        (`_$_findCachedViewById`(R.id.tv_title) as TextView).text = intent.getStringExtra("title")
        // Back goes through WebGoBackClickListener, not finish(), so the page's own handling runs
        // first.
        `_$_findCachedViewById`(R.id.iv_back)!!.setOnClickListener(WebGoBackClickListener(this))
        val webView = `_$_findCachedViewById`(R.id.webView) as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // The page sees this object as window.android. Only methods marked @JavascriptInterface
        // are callable from it.
        webView.addJavascriptInterface(JsBridge(), "android")
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun initData() {
    }

    /** 页面脚本调用(在 WebView 的线程上), 切回主线程加载支付页 */
    inner class JsBridge {
        @JavascriptInterface
        fun alipay() {
            // JavaScript calls arrive on a WebView background thread, and views may only be
            // touched on the main thread.
            runOnUiThread(Activity2AlipayRunnable(this@WebDetailActivity2))
        }
    }
}
