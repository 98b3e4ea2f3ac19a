/*
 * When an ad's close button is clicked, its view is removed from its parent; a view whose parent
 * is not a ViewGroup stays where it is.
 */
package ad.standard.impl

import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

class TONativeDislikeListener : ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        // 关闭时移除广告视图
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
