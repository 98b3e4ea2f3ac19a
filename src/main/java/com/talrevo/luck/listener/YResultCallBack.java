package com.talrevo.luck.listener;

import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

/**
 * 广告结果回调：每个方法默认不做事，调用方只覆盖关心的事件。
 * The ad's events reach it through YBaseParams.yPostListener (request, load success, load fail,
 * expose, click, close); onFail is reported by LuckSource when there is no ad to load at all.
 */
public abstract class YResultCallBack {

    /** 广告开始请求 */
    public void onAdRequest(String luckId) {
    }

    /** 广告加载成功 */
    public void onAdLoadSuccess(String luckId) {
    }

    /** 广告加载或展示失败 */
    public void onAdLoadFail(String luckId, YAdError adError) {
    }

    /** 没有可加载的广告（无广告位） */
    public void onFail(YAdError adError) {
    }

    /** 广告曝光 */
    public void onAdShow(String luckId, YATAdInfo adInfo) {
    }

    /** 广告点击 */
    public void onAdClick(String luckId, YATAdInfo adInfo) {
    }

    /** 广告关闭 */
    public void onAdClose(String luckId, YATAdInfo adInfo) {
    }
}
