/*
 * Loads and shows a native ad through the AnyThink ATNative API, and reports request, failure,
 * exposure and click events to yPostListener with info built by AdInfoFactory. onLoad creates the
 * ATNative once and sizes the ad. It then shows an ad the ATNative already holds, or starts a
 * request. onShow shows whatever ad is ready. Express ads render into a new ATNativeAdView added
 * to viewGroup. Self-rendered ads fill a layout chosen by status and replace viewGroup's children.
 * Exceptions in onLoad and showNativeAd recycle the view and report a failure, while those inside
 * the self-render binding are only logged.
 */
package ad.standard.impl

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.adinfo.AdInfoFactory
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.talrevo.luck.listener.YBaseParams
import com.talrevo.luck.mergedep.R
import com.talrevo.luck.utils.SizeUtil

class TONativeAd : YBaseParams() {

    /**
     * Container the ad is rendered into. It is replaced on each show and destroyed in onRecycle.
     */
    private var nativeAdView: ATNativeAdView? = null
    private var nativeAd: NativeAd? = null
    /**
     * Set on every onLoad from the ATNative's ready ad, and may be null. When set, showNativeAd
     * uses it instead of asking again.
     */
    private var preNativeAd: NativeAd? = null
    /**
     * Created on the first onLoad and reused afterwards, together with its listeners.
     */
    private var atNative: ATNative? = null

    /**
     * Set in onLoad and used both as the request's width and as the express container's width.
     */
    private var adViewWidth = 0
    private var adViewHeight = 0

    private val tag = "topon_Native"

    /**
     * A successful load does nothing here, so showing waits for onShow. A failure is reported with
     * the last info stored in yatAdInfo.
     */
    private var networkListener: ATNativeNetworkListener = object :
        ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
        }

        override fun onNativeAdLoadFail(adError: AdError) {
            val error = AdInfoFactory.fromAdError(luckId, adError)
            yPostListener.onFail(error, AdInfoFactory.fromAdInfo(luckId, yatAdInfo))
        }
    }

    /**
     * Every callback is empty; the object is only registered on the ATNative.
     */
    private var adSourceStatusListener: ATAdSourceStatusListener  = object :
        ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(atAdInfo: ATAdInfo?) {
        }

        override fun onAdSourceBiddingFilled(atAdInfo: ATAdInfo?) {
        }

        override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo?, adError: AdError?) {
        }

        override fun onAdSourceAttempt(atAdInfo: ATAdInfo?) {
        }

        override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo?) {
        }

        override fun onAdSourceLoadFail(atAdInfo: ATAdInfo?, adError: AdError?) {
        }
    }


    /**
     * Impression and click store their info in yatAdInfo before forwarding it, so later failure
     * reports carry the latest ad info. Video events are ignored.
     */
    private var eventListener: ATNativeEventListener = object : ATNativeEventListener {
        override fun onAdImpressed(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
            yatAdInfo = atAdInfo
            yPostListener.onExpose(AdInfoFactory.fromAdInfo(luckId, atAdInfo))
        }

        override fun onAdClicked(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
            yatAdInfo = atAdInfo
            yPostListener.onClick(AdInfoFactory.fromAdInfo(luckId, atAdInfo))
        }

        override fun onAdVideoStart(atNativeAdView: ATNativeAdView?) {
        }

        override fun onAdVideoEnd(atNativeAdView: ATNativeAdView?) {
        }

        override fun onAdVideoProgress(atNativeAdView: ATNativeAdView?, i: Int) {
        }
    }

    /**
     * One instance is shared by every ad this object shows.
     */
    private var dislikeListener: TONativeDislikeListener = TONativeDislikeListener()


    override fun onLoad() {
        try {
            // Reported first, so any failure reported below is always preceded by a request event.
            yPostListener.onRequest(luckId)

            if (null == atNative) {
                atNative = ATNative(activity, luckId, networkListener)
                atNative?.setAdSourceStatusListener(adSourceStatusListener)
            }

            // For example, on a 1080 px wide screen at density 3, type 0 gives 1080 - 60 = 1020
            // and any other type gives 1080 * 0.8 = 864.
            adViewWidth = if (type == 0) SizeUtil.getScreenWidth(activity) - SizeUtils.dp2px(20f) else (SizeUtil.getScreenWidth(activity) * 0.8).toInt()
            adViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT

            // 检测NativeAd是否准备好
            preNativeAd = atNative?.getNativeAd()

            // A ready ad is shown at once. Otherwise a request starts, and its result arrives
            // through networkListener.
            if (preNativeAd != null) {
                Log.i(tag, "NativeAd is ready to show.")
                showNativeAd()
            } else {
                Log.i(tag, "NativeAd isn't ready to show, start to request.")
                loadNativeAd()
            }
        } catch (e: Exception) {
            // Destroys the current view before the failure is reported.
            onRecycle()
            val error = AdInfoFactory.fromAdError(luckId, null)
            yPostListener.onFail(error, AdInfoFactory.fromAdInfo(luckId, yatAdInfo))
        }
    }

    /**
     * Releases the SDK view before the base class recycles its own state.
     */
    override fun onRecycle() {
        nativeAdView?.destory()
        super.onRecycle()
    }

    override fun onShow() {
        showNativeAd()
    }


    private fun showNativeAd() {
        try {
            // Returns without reporting anything if onLoad never created the ATNative.
            if (null == atNative) return
            nativeAd = if (preNativeAd != null) preNativeAd else atNative?.getNativeAd()
            nativeAd?.setNativeEventListener(eventListener)
            nativeAd?.setDislikeCallbackListener(dislikeListener)

            var extraInfo: ATNativePrepareInfo? = null
            // If no ad is available, nativeAd is null and the !! throws, so the catch below
            // recycles and reports a failure.
            if (nativeAd!!.isNativeExpress()) {
                LogUtils.e("模版渲染")
                // A container from an earlier show of this ad leaves viewGroup first.
                viewGroup?.removeView(nativeAdView)
                // A new container is made each time. Its width comes from onLoad and its height
                // wraps content.
                nativeAdView = ATNativeAdView(activity)
                nativeAdView?.removeAllViews()
                if (nativeAdView?.parent == null) {
                    viewGroup?.addView(nativeAdView,FrameLayout.LayoutParams(adViewWidth, adViewHeight))
                }
                // 将自定义获取到的nativeAdView添加到容器中，用于处理事件响应
                nativeAd?.renderAdContainer(nativeAdView, null)
            } else {
                LogUtils.e("自渲染")
                // Only self-rendered ads get prepare info, which bindSelfRenderView fills with the
                // views to register; express ads pass null.
                extraInfo = ATNativePrepareInfo()
                bindSelfRenderView(nativeAd!!.getAdMaterial(), extraInfo)
            }
            // For self-rendered ads, nativeAdView at this point is the view that
            // bindSelfRenderView took from the inflated layout.
            nativeAd?.prepare(nativeAdView, extraInfo)
        } catch (e: Exception) {
            onRecycle()
            val error = AdInfoFactory.fromAdError(luckId, null)
            yPostListener.onFail(error, AdInfoFactory.fromAdInfo(luckId, yatAdInfo))
        }
    }

    private fun loadNativeAd() {
        // Does nothing without an ATNative. makeAdRequest only starts the request, and the outcome
        // comes back through networkListener.
        if (null != atNative) {
            // 请求时传入的本地参数：宽度与图片高度
            val localMap: MutableMap<String, Any?> = HashMap()
            localMap["key_width"] = adViewWidth
            localMap["tt_image_height"] = 0
            localMap["gdtad_height"] = -2

            // Set before makeAdRequest so these values go with this request.
            atNative?.setLocalExtra(localMap)
            atNative?.makeAdRequest()
        }
    }

    private fun bindSelfRenderView(material: ATNativeMaterial?, nativePrepareInfo: ATNativePrepareInfo?) {
        try {
            // Picks the layout from status; any value other than 1 uses the first layout.
            val layoutId = when (status) {
                0 -> R.layout.y_top_style_native
                1 -> R.layout.y_top_style_native2
                else -> R.layout.y_top_style_native
            }
            val selfRenderView = LayoutInflater.from(activity).inflate(layoutId, null, false)

            // Replaces nativeAdView with the one in the layout. If the view is missing or of
            // another type, the cast throws, and the catch at the end only logs it.
            nativeAdView = selfRenderView.findViewById<View>(R.id.atNativeAdView) as ATNativeAdView

            val mSelfRenderView = selfRenderView.findViewById<RelativeLayout>(R.id.mSelfRenderView)

            val mTitleView = selfRenderView.findViewById<TextView>(R.id.custom_g_title)
            val logoImageView = selfRenderView.findViewById<ImageView>(R.id.custom_g_dislike)
            val mainImageView = selfRenderView.findViewById<FrameLayout>(R.id.custom_t_fl_video)
            val iconImageView = selfRenderView.findViewById<FrameLayout>(R.id.custom_t_logo)
            val mDescView = selfRenderView.findViewById<TextView>(R.id.custom_t_desc)
            val mCallToActionButton = selfRenderView.findViewById<TextView>(R.id.custom_t_btn)
            val shakeContainer = selfRenderView.findViewById<FrameLayout>(R.id.native_ad_shake_view_container)

            // Gathers every filled view and hands the list to the prepare info as the ad's click
            // targets.
            val clickView = ArrayList<View>()

            //get Title
            val titleString = material?.getTitle()
            // show Title
            if (!TextUtils.isEmpty(titleString)) {
                // Title and description are shown only when non-empty; otherwise they are GONE and
                // are neither registered nor made clickable.
                mTitleView.text = titleString
                nativePrepareInfo?.setTitleView(mTitleView)
                clickView.add(mTitleView)
                mTitleView.visibility = View.VISIBLE
            } else {
                mTitleView.visibility = View.GONE
            }

            // get description
            val descString = material?.getDescriptionText()
            // show description
            if (!TextUtils.isEmpty(descString)) {
                mDescView.text = descString
                nativePrepareInfo?.setDescView(mDescView)
                clickView.add(mDescView)
                mDescView.visibility = View.VISIBLE
            } else {
                mDescView.visibility = View.GONE
            }

            // get icon: the ad's own icon view, else an image loaded from the icon url
            val adIconView = material?.getAdIconView()
            val iconUrl = material?.getIconImageUrl()
            // Cleared first so that binding again does not stack a second icon.
            iconImageView.removeAllViews()
            val iconImageDownloadView = ATNativeImageView(activity)

            // The ad's own icon view takes precedence over a URL. With neither, the slot is
            // INVISIBLE, so it keeps its space, unlike the GONE text fields.
            if (adIconView != null) {
                iconImageView.addView(adIconView)
                nativePrepareInfo?.setIconView(adIconView)
                clickView.add(adIconView)
                iconImageView.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(iconUrl)) {
                iconImageView.addView(iconImageDownloadView)
                iconImageDownloadView.setImage(iconUrl)
                nativePrepareInfo?.setIconView(iconImageDownloadView)
                clickView.add(iconImageDownloadView)
                iconImageView.visibility = View.VISIBLE
            } else {
                iconImageView.visibility = View.INVISIBLE
            }

            //get CTA
            val callToAction = material?.getCallToActionText()
            //show CTA
            if (!TextUtils.isEmpty(callToAction)) {
                mCallToActionButton.text = callToAction
                nativePrepareInfo?.setCtaView(mCallToActionButton)
                clickView.add(mCallToActionButton)
                mCallToActionButton.visibility = View.VISIBLE
            } else {
                mCallToActionButton.visibility = View.GONE
            }

            val mediaView = material?.getAdMediaView(mainImageView)
            val mainImagHeight = material?.getMainImageHeight()
            val mainImagWidth = material?.getMainImageWidth()
            // Despite its name, this is a width: screen width minus 10 dp, e.g. 1080 - 30 = 1050
            // px at density 3.
            val mainImagHeightCalculate = (activity.resources?.displayMetrics?.widthPixels!! - SizeUtils.dp2px(10f).toInt())

            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Landscape images keep their aspect ratio, everything else uses a 1024x600 frame
            if ((mainImagWidth ?: 0) > 0 && (mainImagHeight ?: 0) > 0 && (mainImagWidth ?: 0) > (mainImagHeight ?: 0)) {
                // A 1200x627 landscape image gives 627 * 1050 / 1200 = 548 (integer division). A
                // square or portrait image, or one with unknown size, takes the else branch: 1050
                // * 600 / 1024 = 615.
                val scaledHeight = (mainImagHeight ?: 0) * mainImagHeightCalculate / (mainImagWidth ?: 0)

                params.width = mainImagHeightCalculate
                params.height = scaledHeight
            }else{
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                params.height = mainImagHeightCalculate * 600 / 1024
            }

            // Clears the old media before the new one is added.
            mainImageView.removeAllViews()

            if (mediaView != null) {
                // A view can have only one parent, and addView throws if it already has one, so
                // the media view is detached first.
                if (mediaView.parent != null) {
                    (mediaView.parent as ViewGroup).removeView(mediaView)
                }

                params.gravity = Gravity.CENTER

                mediaView.layoutParams = params
                mainImageView.addView(mediaView, params)
                clickView.add(mediaView)
                mainImageView.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(material!!.getMainImageUrl())) {
                val mainImage = ATNativeImageView(activity)
                mainImage.setImage(material.getMainImageUrl())
                mainImage.layoutParams = params
                mainImageView.addView(mainImage, params)
                nativePrepareInfo?.setMainImageView(mainImage)
                clickView.add(mainImage)
                mainImageView.visibility = View.VISIBLE
            } else {
                mainImageView.removeAllViews()
                mainImageView.visibility = View.GONE
            }

            val shakeWidth = SizeUtils.dp2px(100f).toInt()
            val shakeHeight = SizeUtils.dp2px(100f).toInt()
            // Asks for a 100 dp square shake view. When it or the container is null, the container
            // keeps the visibility set by the layout.
            val shakeView = material!!.getShakeView(shakeWidth, shakeHeight, ShakeViewListener.INSTANCE)

            if (shakeView != null && shakeContainer != null) {
                shakeContainer.visibility = View.VISIBLE
                shakeContainer.removeAllViews()
                val shakeLayoutParams = FrameLayout.LayoutParams(shakeWidth, shakeHeight)
                shakeLayoutParams.gravity = Gravity.CENTER
                shakeContainer.addView(shakeView, shakeLayoutParams)
            }

            // Set Ad's choiceView to nativePrepareInfo At the end
            val choiceLayoutParams = FrameLayout.LayoutParams(
                SizeUtils.dp2px(40f).toInt(),
                SizeUtils.dp2px(10f).toInt(),
            )
            // The ad choice view is given a 40x10 dp size and placed at the bottom-right corner.
            choiceLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
            nativePrepareInfo?.setChoiceViewLayoutParams(choiceLayoutParams)
            // The close view is logoImageView, found by the id custom_g_dislike. Clicks on it
            // reach TONativeDislikeListener.
            nativePrepareInfo?.setCloseView(logoImageView)
            // Add a clickView to you ad adType
            nativePrepareInfo?.setClickViewList(clickView)
            // The CTA button is also the creative click view
            if (nativePrepareInfo is ATNativePrepareExInfo) {
                // Applies only when the prepare info passed in is an ATNativePrepareExInfo.
                val creativeArrayList = ArrayList<View>()
                creativeArrayList.add(mCallToActionButton)
                nativePrepareInfo.setCreativeClickViewList(creativeArrayList)
            }

            // Renders into nativeAdView with mSelfRenderView as the custom content. This must
            // happen before showNativeAd calls prepare.
            nativeAd?.renderAdContainer(nativeAdView, mSelfRenderView)

            // Put the rendered layout into the container
            viewGroup?.removeAllViews()
            // viewGroup is emptied just before this, so only this ad's layout remains in it.
            viewGroup?.addView(selfRenderView)
        } catch (e: Exception) {
            // Only logged. showNativeAd still goes on to call prepare afterwards.
            Log.e(tag, e.toString())
        }
    }
}
