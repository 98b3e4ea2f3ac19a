/*
 * Provides a web fragment whose WebViewClient is a CommonWebViewClient bound to it. newInstance
 * stores the given WebBean in the inherited webModel.
 */
package com.elrono.market_review

import android.webkit.WebViewClient
import app.web.CommonWebViewClient
import app.web.WebFragment

class CommonWebsFragment : WebFragment() {

    companion object {
        @JvmStatic
        fun newInstance(webModel: WebBean): CommonWebsFragment {
            val fragment = CommonWebsFragment()
            fragment.webModel = webModel
            return fragment
        }
    }

    /**
     * Built on first use, so repeated createWebViewClient calls return the same instance.
     */
    private val commonWebViewClient: WebViewClient by lazy {
        CommonWebViewClient(this)
    }

    override fun createWebViewClient(): WebViewClient {
        return commonWebViewClient
    }
}
