package com.talrevo.base

import app.device.TrackTagsCoroutine
import com.talrevo.base.yok.YTrackTagCallBack
import com.talrevo.base.yuts.XDeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SDK 接口调用
 */
class JLJZApi private constructor() {

    companion object {
        private val holder: JLJZApi by lazy { JLJZApi() }

        @JvmStatic
        fun getInstance(): JLJZApi = holder
    }

    /**
     * 获取埋点标签：以渠道标签参数请求，结果交给 callback
     */
    fun getTrackTags(callback: YTrackTagCallBack) {
        CoroutineScope(Dispatchers.Main).launch {
            TrackTagsCoroutine(callback, XDeviceUtil.getChannelTag(YSky.getOaid())).run()
        }
    }
}
