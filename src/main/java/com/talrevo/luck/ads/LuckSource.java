package com.talrevo.luck.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.mode.YAdError;
import com.talrevo.base.mode.YBean;
import com.talrevo.luck.listener.YBaseParams;
import com.talrevo.luck.listener.YResultCallBack;

import ad.standard.impl.RewardVideo;
import ad.standard.impl.SplashAd;
import ad.standard.impl.TONativeAd;
import app.ads.AdLoader;

/**
 * 广告入口：按 YBean 的 LuckTypeId 选择广告格式并加载。
 * Without a bean (no placement configured) load reports onFail to the callback and loads nothing.
 */
public final class LuckSource {
    private final Activity activity;
    private final YBean yBean;
    private final ViewGroup viewGroup;
    private final YResultCallBack yResultCallBack;
    /**
     * load sets this only for splash, reward and native. It stays null for interstitials and on
     * both failure paths.
     */
    private YBaseParams params;

    private LuckSource(Builder builder) {
        this.activity = builder.activity;
        this.yBean = builder.yBean;
        this.viewGroup = builder.viewGroup;
        this.yResultCallBack = builder.yResultCallBack;
    }

    /**
     * Every outcome goes to the optional callback. Nothing is thrown when the bean is missing or
     * the type is unknown.
     */
    public void load() {
        if (yBean == null) {
            // The luck id is empty because there is no bean to read it from.
            if (yResultCallBack != null) yResultCallBack.onFail(new YAdError("", "-1", "no luck bean"));
            return;
        }
        LuckTypeId typeId = yBean.getLuckTypeId();
        // Interstitials go straight to AdLoader without a YBaseParams, so the view group is not
        // used for them.
        if (typeId == LuckTypeId.INSERT) {
            // 插屏只加载
            AdLoader.getInstance().loadInterstitialAd(activity, yBean.getLuckId(), yResultCallBack);
            return;
        }
        if (typeId == LuckTypeId.SPLASH) {
            params = new SplashAd();
        } else if (typeId == LuckTypeId.REWARD) {
            params = new RewardVideo();
        } else if (typeId == LuckTypeId.NATIVE) {
            params = new TONativeAd();
        } else {
            // An unknown type reports through onFail, like a missing bean, not through
            // onAdLoadFail.
            if (yResultCallBack != null) yResultCallBack.onFail(new YAdError(yBean.getLuckId(), "-1", "unsupported luck type " + typeId));
            return;
        }
        // All fields are filled before onLoad, which reads them.
        params.activity = activity;
        params.luckId = yBean.getLuckId();
        params.viewGroup = viewGroup;
        params.yResultCallBack = yResultCallBack;
        params.onLoad();
    }

    public static final class Builder {
        private final Activity activity;
        private final YBean yBean;
        private ViewGroup viewGroup;
        private YResultCallBack yResultCallBack;

        public Builder(Activity activity, YBean yBean) {
            this.activity = activity;
            this.yBean = yBean;
        }

        public Builder setViewGroup(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            return this;
        }

        public Builder setYResultCallBack(YResultCallBack yResultCallBack) {
            this.yResultCallBack = yResultCallBack;
            return this;
        }

        /**
         * Each call creates a new LuckSource from the builder's current values.
         */
        public LuckSource builder() {
            return new LuckSource(this);
        }
    }
}
