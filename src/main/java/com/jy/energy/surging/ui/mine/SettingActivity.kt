/*
 * Sets up the personal settings screen: it titles the screen, pads the top bar under a transparent
 * status bar, shows the stored notice preference on iv_setting_notice and wires the row and back
 * listeners. onResume chooses the cl_notice listener again each time the screen becomes visible,
 * so if notifications are enabled or disabled while the user is away, the tap is handled by the
 * matching listener.
 */
package com.jy.energy.surging.ui.mine

import android.app.NotificationManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import app.activity.ActivityViewUtils
import app.feedback.DefaultClickListener
import app.feedback.NotificationSettingsClickListener
import app.feedback.NotificationToggleClickListener
import app.feedback.SettingFinishClickListener
import app.feedback.SettingRemindClickListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

class SettingActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text = "个人设置"
        val rl_top = findViewById<RelativeLayout>(R.id.rl_top)
        // 应用状态栏内边距
        ActivityViewUtils.applyStatusBarPadding(this, rl_top)
        // 设置状态栏为完全透明
        ActivityViewUtils.setTransparentStatusBar(this)

        // The preference is read only here in initData and onResume never re-reads it, so the icon
        // keeps the value from when the data was initialized.
        val ivNotice = findViewById<ImageView>(R.id.iv_setting_notice)
        // 设置按钮的选中状态
        ivNotice.isSelected =
            com.blankj.utilcode.util.SPUtils.getInstance("app_config").getBoolean("notice_show", false) // 默认为关闭状态
        // Auto-open uses the single shared DefaultClickListener instance, while remind and back
        // each get a new listener built with this activity.
        findViewById<ConstraintLayout>(R.id.cl_auto_open).setOnClickListener(DefaultClickListener.instance)
        findViewById<ConstraintLayout>(R.id.cl_remind).setOnClickListener(SettingRemindClickListener(this))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(SettingFinishClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        val notificationChecker = NotificationManagerCompat.from(this)
        // When notifications are enabled, the row gets a toggle listener holding the system
        // NotificationManager; otherwise it gets NotificationSettingsClickListener, which needs
        // only the activity.
        if (notificationChecker.areNotificationsEnabled()){
            val notificationManager =  getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            findViewById<ConstraintLayout>(R.id.cl_notice).setOnClickListener(NotificationToggleClickListener(this,notificationManager))
        }else{
            findViewById<ConstraintLayout>(R.id.cl_notice).setOnClickListener(NotificationSettingsClickListener(this))
        }
    }
}
