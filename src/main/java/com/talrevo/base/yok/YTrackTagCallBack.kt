package com.talrevo.base.yok

import org.json.JSONObject

/**
 * 埋点标签回调：success 收到标签数据（可为空），error 收到服务端消息或异常说明
 */
abstract class YTrackTagCallBack {
    abstract fun success(data: JSONObject?)

    abstract fun error(message: String?)
}
