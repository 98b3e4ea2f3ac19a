/*
 * Binds a fragment to its host activity, hands it the activity's web model and loads that model's
 * URL into the fragment's already-built WebView.
 */
package app.web

import com.elrono.market_review.CommonWebsActivity
import com.elrono.market_review.CommonWebsFragment

class WebFragmentInitializer(private val activity: CommonWebsActivity) : (CommonWebsFragment) -> Unit {
    override fun invoke(webFragment: CommonWebsFragment) {
        activity.webFragment = webFragment
        val webModel = activity.webModel!!
        webFragment.webModel = webModel

        webFragment.webView!!.loadUrl(webModel.url)

    }
}
