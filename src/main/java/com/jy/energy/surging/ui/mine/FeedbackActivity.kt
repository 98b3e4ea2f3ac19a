package com.jy.energy.surging.ui.mine

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.feedback.FeedbackBackClickListener
import app.feedback.FeedbackDialogClickListener
import app.feedback.FeedbackFinishClickListener
import app.feedback.FeedbackRadioCheckListener
import app.feedback.FeedbackSubmitClickListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 意见反馈：类型单选、反馈内容、手机号，提交前校验；联系客服弹窗。
 */
class FeedbackActivity : BaseActivity() {
    // 联系客服弹窗，首次点击时创建（FeedbackDialogClickListener）
    @JvmField
    var dialog: Dialog? = null

    override fun setLayoutId(): Int = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "意见反馈"
    }

    override fun initData() {
        // The listener is set before rb_jy is checked, so that check fires it and the initial
        // styles get applied.
        findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener(FeedbackRadioCheckListener(this))
        // 默认选中第一项，同时按选中状态设置各项样式
        findViewById<RadioButton>(R.id.rb_jy).isChecked = true
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(FeedbackSubmitClickListener(this))
        // The dialog field stays null until this listener creates it on the first click.
        findViewById<TextView>(R.id.tv_contact).setOnClickListener(FeedbackDialogClickListener(this))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(FeedbackBackClickListener(this))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(FeedbackFinishClickListener(this))
    }
}
