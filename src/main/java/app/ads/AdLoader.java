/*
 * Requests native, rewarded-video, splash and interstitial ads through the AnyThink SDK, with one
 * shared loader reached via getInstance. Every load method follows the same order: return at once
 * if the context is null or the placement id is null or empty, otherwise build the SDK ad object
 * for that placement, attach its listener, and only then start the request. No ad object is kept
 * in a field, so each call makes a new request and nothing here holds the loaded ad for showing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrevo.luck.listener.YResultCallBack;

public class AdLoader {

    /**
     * Stays null until getInstance first runs, then holds the one loader that later calls get
     * back.
     */
    public static AdLoader instance;

    /**
     * Creates the loader on the first call and returns that same object on every later call.
     */
    public static AdLoader getInstance() {
        if(instance == null)instance = new AdLoader();
        return instance;
    }

    public void loadNativeAd(Activity context, String adId, YResultCallBack callBack){
        // StringUtils.isEmpty treats a null id and a zero-length id alike, so either one ends the
        // call before any SDK object is built.
        if(context == null || StringUtils.isEmpty(adId))return;
        // The native listener goes in through the constructor, so it is in place before
        // makeAdRequest below starts the load.
        ATNative atNative = new ATNative(context, adId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {

            }
        });
        atNative.makeAdRequest();
    }



    public void loadRewardVideoAd(Activity context, String adId, YResultCallBack callBack){
        if(context == null || StringUtils.isEmpty(adId))return;
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(context, adId);
        // The listener is set before load() so that callbacks from this request reach it.
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }
        });
        rewardVideoAd.load();
    }


    public void loadSplashAd(Activity context, String adId, YResultCallBack callBack){
        if(context == null || StringUtils.isEmpty(adId))return;
        // The 5000 argument is the load timeout in milliseconds; onAdLoaded's isTimeout flag and
        // onAdLoadTimeout report loads measured against it.
        ATSplashAd splashAd = new ATSplashAd(context, adId, new ATSplashAdListener() {

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
            }

        }, 5000, "");
        splashAd.loadAd();
    }



    /**
     * Unlike the other three loaders, this one needs only a Context, not an Activity.
     */
    public void loadInterstitialAd(Context context, String adId, YResultCallBack callBack){
        if(context == null || StringUtils.isEmpty(adId))return;
        ATInterstitial interstitialAd = new ATInterstitial(context, adId);
        // The extended listener adds the deeplink and download-confirm callbacks to the usual
        // load, show, click and video events.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                // Logs at error level with fixed text only; the ad info and confirm info are not
                // written out.
                LogUtils.e("onDownloadConfirm: ");
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.e("onInterstitialAdLoaded: ");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The AdError is not logged, so the failure reason is not recorded here.
                LogUtils.e("onInterstitialAdLoadFail: ");
            }


            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }
        });

        // Called after setAdListener so the load and failure callbacks above are delivered.
        interstitialAd.load();

    }


}
