package ad.standard.impl;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.talrevo.base.YSky;
import com.talrevo.base.mode.YAdError;
import com.talrevo.luck.listener.YBaseParams;

import java.util.HashMap;
import java.util.Map;

import app.adinfo.AdInfoFactory;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reward Video 激励视频
 */
@Metadata(
        d1 = {"\u0000=\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000E\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u000B\n\u0002\b\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0005*\u0001\u0011\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0015\u001A\u00020\u0016H\u0002J\b\u0010\u0017\u001A\u00020\u0016H\u0016J\b\u0010\u0018\u001A\u00020\u0016H\u0016J\b\u0010\u0019\u001A\u00020\u0016H\u0016J\u0006\u0010\u001A\u001A\u00020\u0016R\u000E\u0010\u0003\u001A\u00020\u0004X\u0082D¢\u0006\u0002\n\u0000R\u001A\u0010\u0005\u001A\u00020\u0006X\u0086\u000E¢\u0006\u000E\n\u0000\u001A\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u000E\u0010\u000B\u001A\u00020\fX\u0082\u000E¢\u0006\u0002\n\u0000R\u000E\u0010\r\u001A\u00020\u000EX\u0082\u000E¢\u0006\u0002\n\u0000R\u000E\u0010\u000F\u001A\u00020\u000EX\u0082\u000E¢\u0006\u0002\n\u0000R\u0010\u0010\u0010\u001A\u00020\u0011X\u0082\u000E¢\u0006\u0004\n\u0002\u0010\u0012R\u0010\u0010\u0013\u001A\u0004\u0018\u00010\u0014X\u0082\u000E¢\u0006\u0002\n\u0000¨\u0006\u001B"},
        d2 = {"Lcom/talrevo/luck/ads/standard/YTORewardVideo;", "Lcom/talrevo/luck/listener/YBaseParams;", "()V", "TAG", "", "adSourceStatusListener", "Lcom/anythink/core/api/ATAdSourceStatusListener;", "getAdSourceStatusListener", "()Lcom/anythink/core/api/ATAdSourceStatusListener;", "setAdSourceStatusListener", "(Lcom/anythink/core/api/ATAdSourceStatusListener;)V", "click", "", "isPreLoad", "", "isReward", "mATRewardVideoListener", "com/talrevo/luck/ads/standard/YTORewardVideo$mATRewardVideoListener$1", "Lcom/talrevo/luck/ads/standard/YTORewardVideo$mATRewardVideoListener$1;", "mRewardVideoAd", "Lcom/anythink/rewardvideo/api/ATRewardVideoAd;", "loadRewardAd", "", "onLoad", "onRecycle", "onShow", "preload", "jljz-gd_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class RewardVideo extends YBaseParams {
    public final String TAG = "Reward_Ad";
    public ATRewardVideoListener rewardVideoListener = new ATRewardVideoListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
            yPostListener.onLoaded(luckId);
            onShow();
        }

        @Override
        public void onRewardedVideoAdFailed(AdError adError) {
            yPostListener.onFail(AdInfoFactory.fromAdError(luckId, adError), AdInfoFactory.fromAdInfo(luckId, yatAdInfo));
            onRecycle();
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            yatAdInfo = adInfo;
            yPostListener.onExpose(AdInfoFactory.fromAdInfo(luckId, adInfo));
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            yPostListener.onFail(AdInfoFactory.fromAdError(luckId, adError), AdInfoFactory.fromAdInfo(luckId, adInfo));
            onRecycle();
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            yPostListener.onClose(AdInfoFactory.fromAdInfo(luckId, adInfo));
            onRecycle();
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            yatAdInfo = adInfo;
            yPostListener.onClick(AdInfoFactory.fromAdInfo(luckId, adInfo));
        }

        @Override
        public void onReward(ATAdInfo adInfo) {
            yatAdInfo = adInfo;
        }
    };
    public ATAdSourceStatusListener adSourceStatusListener = new ATAdSourceStatusListener() {};
    public ATRewardVideoAd rewardVideoAd;

    @Override
    public void onLoad() {
        try {
            this.yPostListener.onRequest(this.luckId);
            this.rewardVideoAd = new ATRewardVideoAd(this.activity, this.luckId);
            ATRewardVideoAd ad = this.rewardVideoAd;
            Intrinsics.checkNotNull(ad);
            ad.setAdSourceStatusListener(this.adSourceStatusListener);
            ad = this.rewardVideoAd;
            Intrinsics.checkNotNull(ad);
            ad.setAdListener(this.rewardVideoListener);
            ad = this.rewardVideoAd;
            Intrinsics.checkNotNull(ad);
            if (ad.isAdReady()) {
                Log.i(this.TAG, "RewardAd is ready to show.");
                ad = this.rewardVideoAd;
                Intrinsics.checkNotNull(ad);
                ad.show(this.activity);
            } else {
                Log.i(this.TAG, "load RewardAd is ready to show.");
                this.loadRewardAd();
            }
        } catch (Exception e) {
            this.yPostListener.onFail(new YAdError(this.luckId, "-1", e.getMessage()), AdInfoFactory.fromAdInfo(this.luckId, yatAdInfo));
            this.onRecycle();
        }
    }

    @Override
    public void onShow() {
        if (this.rewardVideoAd != null) {
            ATRewardVideoAd ad = this.rewardVideoAd;
            Intrinsics.checkNotNull(ad);
            ad.show(this.activity);
        }

    }

    @Override
    public void onRecycle() {
        if (this.rewardVideoAd != null) {
            ATRewardVideoAd ad = this.rewardVideoAd;
            Intrinsics.checkNotNull(ad);
            ad.setAdListener(null);
        }

        super.onRecycle();
    }

    public final void loadRewardAd() {
        Map localMap = new HashMap();
        String registerId = YSky.getRegisterId();
        Intrinsics.checkNotNullExpressionValue(registerId, "getRegisterId()");
        localMap.put("user_id", registerId);
        localMap.put("user_custom_data", YSky.getAppSource() + ',' + YSky.getCnl() + ',' + YSky.getVersion());
        if (this.rewardVideoAd != null) {
            ATRewardVideoAd ad = this.rewardVideoAd;
            Intrinsics.checkNotNull(ad);
            ad.setLocalExtra(localMap);
        }

        if (this.rewardVideoAd != null) {
            ATRewardVideoAd ad = this.rewardVideoAd;
            Intrinsics.checkNotNull(ad);
            ad.load();
        }

    }
}
