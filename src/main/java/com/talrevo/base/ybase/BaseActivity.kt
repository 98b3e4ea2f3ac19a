package com.talrevo.base.ybase

import android.os.Bundle
import com.talrevo.base.ydeve.BQActivity

/**
 * SDK 页面基类：设置布局后依次调用 initView、initData
 */
abstract class BaseActivity : BQActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
