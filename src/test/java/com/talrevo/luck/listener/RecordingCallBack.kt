package com.talrevo.luck.listener

import com.talrevo.base.mode.YATAdInfo
import com.talrevo.base.mode.YAdError

/** Test helper: the ad events that reach a caller's YResultCallBack, in order. */
class RecordingCallBack : YResultCallBack() {
    /**
     * One entry per callback, in arrival order. info and error keep only the latest value passed
     * in.
     */
    val events = mutableListOf<String>()
    var info: YATAdInfo? = null
    var error: YAdError? = null

    override fun onAdRequest(luckId: String?) { events += "request" }
    override fun onAdLoadSuccess(luckId: String?) { events += "loaded" }
    override fun onAdLoadFail(luckId: String?, adError: YAdError?) { error = adError; events += "fail" }
    override fun onAdShow(luckId: String?, adInfo: YATAdInfo?) { info = adInfo; events += "show" }
    override fun onAdClick(luckId: String?, adInfo: YATAdInfo?) { events += "click" }
    override fun onAdClose(luckId: String?, adInfo: YATAdInfo?) { events += "close" }
}
