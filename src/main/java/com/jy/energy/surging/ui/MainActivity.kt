package com.jy.energy.surging.ui

import android.os.Bundle
import app.init.InsertAdClickListener
import app.listener.EmptyClickListener
import app.listener.MainEmptyClickListener
import app.listener.ProtectClickListener
import app.listener.TabTwoClickListener
import app.listener.fragment.HomeFragment
import app.main.init.TrackAdClickListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity

/**
 * 首页: 底部三个 tab, 第二个 tab 是首页(HomeFragment), 另有保护入口、插屏广告和广告上报入口。
 */
class MainActivity : BaseActivity() {

    /** 首页 fragment, TabTwoClickListener 第一次切换时创建, 之后复用 */
    @JvmField
    var homeFragment: HomeFragment? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each `!!` fails at once if the layout lacks the id. The views are cached, so the later
        // performClick gets the same view.
        `_$_findCachedViewById`(R.id.ll_one)!!.setOnClickListener(EmptyClickListener.instance)
        // This listener receives the activity so it can create homeFragment once and reuse it.
        `_$_findCachedViewById`(R.id.ll_two)!!.setOnClickListener(TabTwoClickListener(this))
        `_$_findCachedViewById`(R.id.ll_three)!!.setOnClickListener(MainEmptyClickListener.instance)
        `_$_findCachedViewById`(R.id.iv_protect)!!.setOnClickListener(ProtectClickListener(this))
        `_$_findCachedViewById`(R.id.tv_insert_ad)!!.setOnClickListener(InsertAdClickListener(this))
        // TrackAdClickListener is a shared INSTANCE, unlike the listeners above, which each hold
        // this activity.
        `_$_findCachedViewById`(R.id.tv_track_ad)!!.setOnClickListener(TrackAdClickListener.INSTANCE)
        // 默认选中首页 tab
        `_$_findCachedViewById`(R.id.ll_two)!!.performClick()
    }

    override fun initData() {
    }
}
