package com.talrevo.base.ybase

import android.app.Application

/**
 * SDK 持有的 Application，由 YConfig.setConfig 传入
 */
object YBastApp {
    @JvmStatic
    lateinit var yApp: Application

    @JvmStatic
    fun initApp(application: Application) {
        yApp = application
    }
}
