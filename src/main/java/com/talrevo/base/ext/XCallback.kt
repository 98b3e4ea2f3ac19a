package com.talrevo.base.ext

import org.json.JSONObject

/**
 * SDK 初始化（设备注册）结果回调
 */
interface XCallback {
    fun error(info: String)

    fun successful(registerId: JSONObject)
}
