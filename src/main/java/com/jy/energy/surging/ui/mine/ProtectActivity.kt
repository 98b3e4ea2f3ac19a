package com.jy.energy.surging.ui.mine

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.feedback.BatteryOptimizeClickListener
import app.feedback.NotificationSettingClickListener
import app.feedback.ProtectAutoStartClickListener
import app.feedback.ProtectFinishClickListener
import app.feedback.ProtectOverlayClickListener
import app.feedback.ProtectVendorClickListener
import app.shared.core.power.util.NotificationUtils
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 保护引导：通知栏、省电白名单、悬浮窗，小米/vivo 另有自启动和后台设置。
 * 每一行在 onResume 时刷新状态（从系统设置页返回后）。
 */
class ProtectActivity : BaseActivity() {
    @JvmField
    var manufacturer: String? = null

    // 打开设置页后延时弹出使用引导
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var notificationsEnabled = false

    @JvmField
    var channelEnabled = false

    /**
     * The two request codes must stay distinct so results from the two settings screens can be
     * told apart.
     */
    @JvmField
    val batteryRequestCode = 1

    @JvmField
    val notificationRequestCode = 2

    override fun setLayoutId(): Int = R.layout.activity_protect

    override fun initView(savedInstanceState: Bundle?) {
        // Exact, case-sensitive match, so any other spelling of the manufacturer hides the two
        // extra rows.
        manufacturer = Build.MANUFACTURER
        findViewById<TextView>(R.id.tv_title).text = "保护设置"
    }

    override fun initData() {
        // 自启动、后台设置只有小米和 vivo 有
        if (manufacturer == "Xiaomi" || manufacturer == "vivo") {
            findViewById<LinearLayout>(R.id.ll_hugf_mui).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_sp).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_hugf_mui).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_sp).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_save_white).setOnClickListener(BatteryOptimizeClickListener(this))
        findViewById<TextView>(R.id.tv_sqx).setOnClickListener(NotificationSettingClickListener(this))
        findViewById<TextView>(R.id.tv_tc).setOnClickListener(ProtectAutoStartClickListener(this))
        findViewById<TextView>(R.id.tv_sp).setOnClickListener(ProtectVendorClickListener(this))
        findViewById<TextView>(R.id.tv_xf).setOnClickListener(ProtectOverlayClickListener(this))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ProtectFinishClickListener(this))
    }

    /**
     * State is re-read on every resume because the user changes these settings in system screens
     * outside the app.
     */
    override fun onResume() {
        super.onResume()
        // 通知栏：8.0 以上还要看 "Notifa" 渠道
        notificationsEnabled = NotificationUtils.areNotificationsEnabled(this)
        // Channels exist only from API 26. There the row shows as on only when app notifications
        // and the "Notifa" channel are both enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelEnabled = NotificationUtils.isNotifaChannelEnabled(this, "Notifa")
            showState(findViewById(R.id.tv_sqx), notificationsEnabled && channelEnabled, "立即开启")
        } else {
            showState(findViewById(R.id.tv_sqx), notificationsEnabled, "立即开启")
        }
        // 省电白名单
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        showState(findViewById(R.id.tv_save_white), powerManager.isIgnoringBatteryOptimizations(packageName), "快速设置")
        // 悬浮窗
        showState(findViewById(R.id.tv_xf), Settings.canDrawOverlays(this), "立即开启")
    }

    /**
     * 已开启：opened 背景、"已开启"、不可点；未开启：open 背景、提示文字、可点。
     */
    private fun showState(textView: TextView, granted: Boolean, offText: String) {
        // A granted row is disabled so it can't reopen settings. A later resume re-enables it if
        // the permission has been turned off.
        if (granted) {
            textView.setBackgroundResource(R.drawable.shape_permission_opened)
            textView.text = "已开启"
            textView.isEnabled = false
        } else {
            textView.setBackgroundResource(R.drawable.shape_permission_open)
            textView.text = offText
            textView.isEnabled = true
        }
    }
}
