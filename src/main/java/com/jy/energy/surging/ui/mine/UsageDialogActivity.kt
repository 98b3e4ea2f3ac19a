/*
 * Shows this activity as a full-width panel pinned to the screen bottom and plays the frame
 * animation of iv_usage_anim until the activity is destroyed.
 */
package com.jy.energy.surging.ui.mine

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jy.energy.surging.R

class UsageDialogActivity : AppCompatActivity() {

    private var drawable: AnimationDrawable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usage_dialog)
        // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height make the window span the
        // screen width but only as tall as its layout.
        window.setGravity(Gravity.BOTTOM)
        // 获取窗口的布局参数对象
        val attributes = window.attributes
        // 设置窗口的宽度为响应屏幕宽度
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 将修改后的布局参数重新应用到窗口上
        window.attributes = attributes
        // 获取动画资源
        val animDrawable = findViewById<ImageView>(R.id.iv_usage_anim).drawable as AnimationDrawable
        // Kept in a field so onDestroy can stop this same animation.
        this.drawable = animDrawable

        animDrawable.let {
            // 开始播放
            it.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 安全地停止动画
        if(drawable != null){
            if (drawable!!.isRunning) {
                drawable!!.stop()
            }
        }

    }

}
