package com.jy.energy.surging.ui.home

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.listener.fragment.SpeedAnimationListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 手机加速：转动动画，结束后由 SpeedAnimationListener 打开完成页（from_statu 2）。
 */
class PhoneSpeedActivity : BaseActivity() {
    // 引导流程进入时为 true，两种情况结束后都进完成页
    @JvmField
    var guide = false

    override fun setLayoutId(): Int = R.layout.activity_phone_speed

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Three full turns (1080°) over 3000 ms at constant speed, which is one turn per second.
        val animator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_speed), "rotation", 0f, 1080f)
        animator.duration = 3000L
        animator.interpolator = LinearInterpolator()
        // Only an update listener is added. No end listener is registered here.
        animator.addUpdateListener(SpeedAnimationListener(this))
        animator.start()
    }
}
