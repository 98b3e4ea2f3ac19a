package com.jy.energy.surging.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.CleanupItemAdapter
import app.listener.fragment.FinishActivityHolder
import app.listener.fragment.FinishClickListener
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.base.BaseActivity
import dialog.placeholder.CleanupItem

/**
 * 完成页：顶部结果卡片，下面是其余的清理项（系统清理 1、手机加速 2、一键省电 3），
 * 刚完成的那一项（from_statu）不再列出。
 */
class FinishActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_finish

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "完成"
    }

    override fun initData() {
        // A missing extra gives 0, which matches no type, so all three types are listed.
        val fromStatu = intent.getIntExtra("from_statu", 0)
        val list = ArrayList<CleanupItem>()
        // Example: fromStatu 2 gives the entries (1,2), (2,1) and (2,3), with the result card
        // first.
        list.add(CleanupItem(1, fromStatu))
        for (type in 1..3) {
            if (type != fromStatu) {
                list.add(CleanupItem(2, type))
            }
        }
        val adapter = CleanupItemAdapter(list)
        // 子项点击（AdapterItemClickListener）从这里取到本页
        adapter.setOnItemChildClickListener(FinishActivityHolder(this))
        val recyclerView = findViewById<RecyclerView>(R.id.rv_finish)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(FinishClickListener(this))
    }
}
