package com.jy.energy.surging.ui.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.feedback.AboutUsCloseListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_about_us

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
    }

    override fun initData() {
        // The back click is bound after setContentView, so iv_back already exists. The listener
        // holds this activity.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(AboutUsCloseListener(this))
    }
}
