package com.talrevo.base.yuts

import android.content.Context
import com.talrevo.base.data.YConfig
import com.tencent.bugly.crashreport.CrashReport

/**
 * Bugly 崩溃上报初始化
 */
class BugLyUtils private constructor() {

    companion object {
        private val holder: BugLyUtils by lazy { BugLyUtils() }

        @JvmStatic
        fun getInstance(): BugLyUtils = holder
    }

    fun initBugLy(context: Context, appId: String) {
        CrashReport.initCrashReport(context.applicationContext, appId, YConfig.instance.isDebug())
    }
}
