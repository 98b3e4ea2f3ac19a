package com.jy.energy.surging.ui.mine

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import app.feedback.CoolingCancelClickListener
import app.feedback.PhoneCoolingAnimListener
import com.bumptech.glide.Glide
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity
import com.jy.energy.surging.view.NumberAnimTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random

/**
 * 手机降温：从当前电池温度滚动到降温后的温度，同时倒计时；动画结束提示并关闭
 * （CoolingFinishListener），中途可取消（CoolingCancelClickListener）。
 */
class SJWFZSPhoneCoolingActivity : BaseActivity() {
    lateinit var cdTimer: CountDownTimer

    companion object {
        // 降温时长
        const val COOLING_MILLIS = 5000L
    }

    override fun setLayoutId(): Int = R.layout.activity_phone_cooling

    override fun initView(savedInstanceState: Bundle?) {
        // 降温动画图，由 CoolingManagerProvider 给出的任务控制
        Glide.with(this).load(R.drawable.shape_mine_placeholder).into(findViewById<ImageView>(R.id.iv_cooling))
    }

    override fun initData() {
        // 当前电池温度（单位 0.1℃），取不到时按 0 计
        val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // EXTRA_TEMPERATURE is in tenths of a degree: 352 becomes 35.2 at scale 1. A missing
        // intent gives 0.0.
        val temperature = BigDecimal(battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0)
            .divide(BigDecimal.TEN, 1, RoundingMode.HALF_UP)
        // 降 1.0 ~ 3.9 ℃
        val drop = BigDecimal(Random().nextInt(30) + 10).divide(BigDecimal.TEN, 1, RoundingMode.HALF_UP)
        // Clamped at 0.0 with scale 1, so the end value always has one decimal. Example: 35.2 -
        // 2.4 = 32.8, and a 0.0 reading stays 0.0.
        val target = temperature.subtract(drop).max(BigDecimal.ZERO.setScale(1))

        val tvTemperature = findViewById<NumberAnimTextView>(R.id.tv_temperature)
        tvTemperature.suffix = "℃"
        tvTemperature.endTarget = PhoneCoolingAnimListener(this)
        tvTemperature.setDuration(COOLING_MILLIS)
        tvTemperature.setNumberString(temperature.toPlainString(), target.toPlainString())

        val tvCountdown = findViewById<TextView>(R.id.tv_countdown)
        // The timer and the number animation share COOLING_MILLIS, so the countdown and the
        // rolling end together.
        cdTimer = object : CountDownTimer(COOLING_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 4001 ms shows 5s, 1000 ms shows 1s.
                tvCountdown.text = "正在降温 ${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                tvCountdown.text = "降温完成"
            }
        }
        cdTimer.start()

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(CoolingCancelClickListener(this))
    }
}
