package com.jy.energy.surging.ui.mine

import android.os.Bundle
import android.widget.TextView
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 电池小知识（首页入口）
 */
class BatteryTipsActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_battery_tips

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "电池小知识"
    }

    /**
     * A static page: only the title is set, and there is nothing to load.
     */
    override fun initData() {
    }
}
