package com.jy.energy.surging.ui.mine

import android.os.Bundle
import android.widget.ImageView
import app.feedback.TransFinishClickListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 中转页，只有关闭按钮
 */
class TransActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_trans

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The close button is the only control. Its listener holds this activity.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(TransFinishClickListener(this))
    }
}
