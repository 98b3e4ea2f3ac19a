package com.talrevo.luck.listener;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

/**
 * 广告格式的公共参数：LuckSource 填好参数后调用 onLoad。
 * Each format (SplashAd, RewardVideo, TONativeAd) reports through yPostListener, which hands the
 * events on to the caller's YResultCallBack when one is set.
 */
public abstract class YBaseParams {
    public Activity activity;
    /** 广告位 id */
    public String luckId;
    /** 广告容器（开屏、信息流） */
    public ViewGroup viewGroup;
    /** 信息流宽度类型：0 为屏宽减 20dp，其他为屏宽的 80% */
    public int type;
    /** 信息流自渲染样式：1 为 y_top_style_native2，其他为 y_top_style_native */
    public int status;
    /** 最近一次展示或点击的广告信息 */
    public ATAdInfo yatAdInfo;
    /** 调用方的回调，可为空 */
    public YResultCallBack yResultCallBack;

    /**
     * As an inner instance it reads yResultCallBack and luckId when an event fires, so changing
     * those fields later redirects later events.
     */
    public final YPostListener yPostListener = new YPostListener();

    /** 加载广告（已准备好时直接展示） */
    public abstract void onLoad();

    /** 展示已加载的广告 */
    public abstract void onShow();

    /** 释放广告；回调仍然保留，之后的失败仍会上报 */
    public void onRecycle() {
        this.viewGroup = null;
    }

    /**
     * 把广告事件转给调用方的回调。
     */
    public final class YPostListener {

        /**
         * onRequest and onLoaded pass on the id given to them. The other events use the luckId
         * field.
         */
        public void onRequest(String luckId) {
            if (yResultCallBack != null) yResultCallBack.onAdRequest(luckId);
        }

        public void onLoaded(String luckId) {
            if (yResultCallBack != null) yResultCallBack.onAdLoadSuccess(luckId);
        }

        /**
         * adInfo is dropped here, so the callback gets only the luckId field and the error.
         */
        public void onFail(YAdError error, YATAdInfo adInfo) {
            if (yResultCallBack != null) yResultCallBack.onAdLoadFail(luckId, error);
        }

        public void onExpose(YATAdInfo adInfo) {
            if (yResultCallBack != null) yResultCallBack.onAdShow(luckId, adInfo);
        }

        public void onClick(YATAdInfo adInfo) {
            if (yResultCallBack != null) yResultCallBack.onAdClick(luckId, adInfo);
        }

        public void onClose(YATAdInfo adInfo) {
            if (yResultCallBack != null) yResultCallBack.onAdClose(luckId, adInfo);
        }
    }
}
