package ad.standard.impl;

import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.talrevo.luck.listener.YBaseParams;

import java.util.HashMap;
import java.util.Map;

import app.adinfo.AdInfoFactory;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 开屏广告
 */
@Metadata(
        d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000E\n\u0000\n\u0002\b\u0003\n\u0002\u0010\u000B\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\b\u0003\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0004*\u0002\u0006\r\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0011\u001A\u00020\u0012H\u0016J\b\u0010\u0013\u001A\u00020\u0012H\u0016J\b\u0010\u0014\u001A\u00020\u0012H\u0016J\u0006\u0010\u0015\u001A\u00020\u0012R\u000E\u0010\u0003\u001A\u00020\u0004X\u0082D¢\u0006\u0002\n\u0000R\u0010\u0010\u0005\u001A\u00020\u0006X\u0082\u000E¢\u0006\u0004\n\u0002\u0010\u0007R\u000E\u0010\b\u001A\u00020\tX\u0082\u000E¢\u0006\u0002\n\u0000R\u0010\u0010\n\u001A\u0004\u0018\u00010\u000BX\u0082\u000E¢\u0006\u0002\n\u0000R\u0010\u0010\f\u001A\u00020\rX\u0082\u000E¢\u0006\u0004\n\u0002\u0010\u000ER\u000E\u0010\u000F\u001A\u00020\u0010X\u0082D¢\u0006\u0002\n\u0000¨\u0006\u0016"},
        d2 = {"Lcom/talrevo/luck/ads/standard/YTOSplash;", "Lcom/talrevo/luck/listener/YBaseParams;", "()V", "TAG", "", "adSourceStatusListener", "com/talrevo/luck/ads/standard/YTOSplash$adSourceStatusListener$1", "Lcom/talrevo/luck/ads/standard/YTOSplash$adSourceStatusListener$1;", "isPreLoad", "", "mATSplashAd", "Lcom/anythink/splashad/api/ATSplashAd;", "mATSplashAdListener", "com/talrevo/luck/ads/standard/YTOSplash$mATSplashAdListener$1", "Lcom/talrevo/luck/ads/standard/YTOSplash$mATSplashAdListener$1;", "mTimeOut", "", "onLoad", "", "onRecycle", "onShow", "preload", "jljz-gd_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class SplashAd extends YBaseParams {
    public final String TAG = "topon_Splash";
    public final int mTimeOut = 5000;
    public ATSplashAdListener mATSplashAdListener = new ATSplashAdListener() {
        @Override
        public void onAdLoaded(boolean isTimeout) {
            yPostListener.onLoaded(luckId);
            // 超时后才到的广告不再展示（超时已按失败上报）
            if (!isTimeout) {
                onShow();
            }
        }

        @Override
        public void onAdLoadTimeout() {
            yPostListener.onFail(AdInfoFactory.createErrorInfo(luckId, null, "load timeout", "-2"), AdInfoFactory.fromAdInfo(luckId, yatAdInfo));
            onRecycle();
        }

        @Override
        public void onNoAdError(AdError adError) {
            yPostListener.onFail(AdInfoFactory.fromAdError(luckId, adError), AdInfoFactory.fromAdInfo(luckId, yatAdInfo));
            onRecycle();
        }

        @Override
        public void onAdShow(ATAdInfo entity) {
            yatAdInfo = entity;
            yPostListener.onExpose(AdInfoFactory.fromAdInfo(luckId, entity));
        }

        @Override
        public void onAdClick(ATAdInfo entity) {
            yatAdInfo = entity;
            yPostListener.onClick(AdInfoFactory.fromAdInfo(luckId, entity));
        }

        @Override
        public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
            yPostListener.onClose(AdInfoFactory.fromAdInfo(luckId, entity));
            onRecycle();
        }
    };
    public ATSplashAd mATSplashAd;
    public ATAdSourceStatusListener adSourceStatusListener = new ATAdSourceStatusListener() {};

    @Override
    public void onLoad() {
        try {
            this.yPostListener.onRequest(this.luckId);
            this.mATSplashAd = new ATSplashAd(this.activity, this.luckId, this.mATSplashAdListener, this.mTimeOut, "");
            ATSplashAd ad = this.mATSplashAd;
            Intrinsics.checkNotNull(ad);
            ad.setAdSourceStatusListener(this.adSourceStatusListener);
            ViewGroup container = this.viewGroup;
            Intrinsics.checkNotNull(container);
            android.view.ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "viewGroup!!.layoutParams");
            Map localMap = new HashMap();
            localMap.put("key_width", layoutParams.width);
            localMap.put("key_height", layoutParams.height);
            ad = this.mATSplashAd;
            Intrinsics.checkNotNull(ad);
            ad.setLocalExtra(localMap);

            ATSplashAd.entryAdScenario(this.luckId, "");

            ad = this.mATSplashAd;
            Intrinsics.checkNotNull(ad);
            if (ad.isAdReady()) {
                Log.i(this.TAG, "SplashAd is ready to show.");
                ad = this.mATSplashAd;
                Intrinsics.checkNotNull(ad);
                ad.show(this.activity, this.viewGroup);
            } else {
                Log.i(this.TAG, "SplashAd isn't ready to show, start to request.");
                ad = this.mATSplashAd;
                Intrinsics.checkNotNull(ad);
                ad.loadAd();
            }
        } catch (Exception e) {
            this.yPostListener.onFail(AdInfoFactory.fromAdError(this.luckId, null), AdInfoFactory.fromAdInfo(this.luckId, yatAdInfo));
            this.onRecycle();
        }

    }

    @Override
    public void onShow() {
        if (this.mATSplashAd != null) {
            ATSplashAd ad = this.mATSplashAd;
            Intrinsics.checkNotNull(ad);
            ad.show(this.activity, this.viewGroup);
        }

    }

    @Override
    public void onRecycle() {
        if (this.mATSplashAd != null) {
            ATSplashAd ad = this.mATSplashAd;
            Intrinsics.checkNotNull(ad);
            ad.onDestory();
        }

        super.onRecycle();
    }
}
