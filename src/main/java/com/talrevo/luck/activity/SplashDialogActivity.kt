/*
 * Shows a splash ad in fl_container only when YSky.getYIsShow() is true, and the activity closes
 * when the ad call invokes its finish callback. If the flag is false, no ad loads and the activity
 * stays open on its layout.
 */
package com.talrevo.luck.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.EmptyUnitAction
import app.ads.showSplashAd
import com.talrevo.base.YSky
import com.talrevo.base.ybase.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.talrevo.luck.mergedep.R

class SplashDialogActivity : BaseActivity(){

    private val mHandler = Handler()
    private fun loadSplash() {
        // The first lambda finishes this activity, and EmptyUnitAction fills the last callback
        // slot.
        showSplashAd(
            this,
            findViewById(R.id.fl_container),
            { finish() },
            EmptyUnitAction)

    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.e("SplashDialogActivity=5")
        if (YSky.getYIsShow()) {
            loadSplash()
        }

    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message queued on this main-looper
        // handler.
        handler.removeCallbacksAndMessages(null)
    }
    override fun onResume() {
        super.onResume()
    }
    override fun setLayoutId(): Int {
        return R.layout.activity_splash_base
    }

    override fun initData() {

    }
}
