package com.talrevo.base.yok

/**
 * 完成/失败回调
 */
abstract class YOkCallBack {
    abstract fun error()

    abstract fun finish()
}
