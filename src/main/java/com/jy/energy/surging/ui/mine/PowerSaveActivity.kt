package com.jy.energy.surging.ui.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.feedback.PowerSaveActionClickListener
import app.feedback.PowerSaveBackgroundRunnable
import app.feedback.PowerSaveRemindClickListener
import app.feedback.PowerSaveReturnTask
import app.feedback.PowerSaveSubmitClickListener
import app.feedback.PowerSaveToggleClickListener
import app.feedback.PowerSaveToggleListener
import app.feedback.TimePickCallback
import app.widget.picker.view.PowerSaveController
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 省电方案：定时省电（开始/结束时间）和低电量省电（电量百分比），提交前校验。
 */
class PowerSaveActivity : BaseActivity() {
    // 时间选择器，点击时间时创建，关闭后丢弃，下次点击按所点的字段重建
    @JvmField
    var timePicker: PowerSaveController? = null

    override fun setLayoutId(): Int = R.layout.activity_power_save

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        findViewById<ImageView>(R.id.iv_setting_remind).setOnClickListener(PowerSaveRemindClickListener(this))
        findViewById<ImageView>(R.id.iv_setting_remind4).setOnClickListener(PowerSaveToggleClickListener(this))
        findViewById<TextView>(R.id.tv_start).setOnClickListener(PowerSaveToggleListener(this))
        findViewById<TextView>(R.id.tv_end).setOnClickListener(PowerSaveActionClickListener(this))
        findViewById<TextView>(R.id.tv_return).setOnClickListener(PowerSaveSubmitClickListener(this))
        // Called once here so the submit style matches the toggles' initial selected state before
        // any click.
        enableButton()
    }

    /**
     * 创建时间选择器，选中的时间按 type 填到开始(1)或结束时间; 关闭后丢弃, 使另一字段的点击得到自己的选择器
     */
    fun showTimeSelector(type: Int) {
        // Every call replaces any earlier controller, and the type decides whether the start (1)
        // or end time is filled.
        timePicker = PowerSaveController(this, TimePickCallback(this, type))
        // Clearing on dismiss lets the next tap, on either field, build a picker with its own
        // type.
        timePicker!!.dialog.setOnDismissListener { timePicker = null }
    }

    /**
     * 有任一方案开启时提交按钮显示为可用样式，否则为不可用样式
     */
    fun enableButton() {
        val tvReturn = findViewById<TextView>(R.id.tv_return)
        if (findViewById<ImageView>(R.id.iv_setting_remind).isSelected || findViewById<ImageView>(R.id.iv_setting_remind4).isSelected) {
            // The style change is posted to tv_return, not applied now, so it runs on a later
            // main-loop pass.
            tvReturn.post(PowerSaveBackgroundRunnable(this))
        } else {
            tvReturn.post(PowerSaveReturnTask(this))
        }
    }
}
