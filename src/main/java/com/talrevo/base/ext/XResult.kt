package com.talrevo.base.ext

/**
 * 设备标识获取结果回调
 */
interface XResult {
    fun result(oaid: String)
}
