package com.jy.energy.surging.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.ads.showSplashAd
import com.blankj.utilcode.util.SPUtils
import app.splash.AgreementDialog
import app.splash.AgreementListFetcher
import app.splash.GoMainTask
import app.splash.SplashAgreementCallBack
import com.jy.energy.surging.R
import com.jy.energy.surging.app.MyApplication
import com.jy.energy.surging.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动页: 未同意协议时先弹协议弹窗, 同意后(或已同意过)初始化SDK、展示开屏广告, 然后进入首页。
 */
class SplashActivity : BaseActivity() {

    /** GoMainTask 只在未进入首页时启动 MainActivity, 保证只跳转一次 */
    @JvmField
    var mainStarted = false

    /** 首页要显示的 tab */
    @JvmField
    var index = 0

    private val handler = Handler(Looper.getMainLooper())

    override fun setLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Agreement already accepted: skip the dialog and go straight to SDK init and the splash
        // ad.
        if (SPUtils.getInstance("app_config").getBoolean("agreement_status", false)) {
            init()
        } else {
            getAgreementList()
        }
    }

    override fun initData() {
    }

    /**
     * 拉取协议地址(供弹窗里的两个链接使用)并弹出协议弹窗
     */
    private fun getAgreementList() {
        // Fetching runs alongside the dialog; the dialog is shown without waiting for the
        // agreement URLs.
        CoroutineScope(Dispatchers.Main).launch {
            AgreementListFetcher().getAgreementList()
        }
        val dialog = AgreementDialog(this)
        // 返回键时 AgreementDialog.onKeyDown 关闭的是 ownerActivity
        dialog.setOwnerActivity(this)
        dialog.callBack = SplashAgreementCallBack(this)
        dialog.show()
    }

    /**
     * SDK初始化 + 开屏广告; 广告结束或不展示时都进入首页
     */
    fun init() {
        MyApplication.instance.initJLConfig()
        // Both the finish and the no-ad callbacks post the same task. Posting through the handler
        // lets onDestroy drop a jump that is still pending.
        showSplashAd(
            this,
            findViewById<ViewGroup>(R.id.fl_splash),
            { handler.post(GoMainTask(this)) },
            { handler.post(GoMainTask(this)) }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any GoMainTask still queued, so no jump to MainActivity runs after this screen
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
