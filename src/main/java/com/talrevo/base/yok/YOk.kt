package com.talrevo.base.yok

import app.device.InitCallback
import com.talrevo.base.YSky
import com.talrevo.base.data.YRequest
import com.blankj.utilcode.util.LogUtils

object YOk {

    /**
     * 开关配置请求失败时启用本地策略：有上次保存的配置就交给 success，否则 error
     */
    @JvmStatic
    fun fallbackSwitch(callback: YSwitchCallBack?) {
        val local = YRequest.getSwitchData()
        LogUtils.e("启用本地策略 ${local != null}")
        if (local != null) {
            callback?.success(local)
        } else {
            callback?.error()
        }
    }

    /**
     * 注册 id 等待结束，把当前注册 id 交给回调（超时后回调为 null）
     */
    @JvmStatic
    fun finishInitFid(callback: InitCallback?) {
        val fid = YSky.getRegisterId()
        LogUtils.d("initFid finish $fid")
        callback?.onInit(fid)
    }
}
