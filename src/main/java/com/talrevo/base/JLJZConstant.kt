package com.talrevo.base

/**
 * SDK 进程内的运行状态
 */
class JLJZConstant private constructor() {

    /** 本次进程是否已上报过 app_start */
    var initAppStartOnceTrack = false

    companion object {
        private val holder: JLJZConstant by lazy { JLJZConstant() }

        @JvmStatic
        fun getInstance(): JLJZConstant = holder
    }
}
