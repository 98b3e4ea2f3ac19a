package com.jy.energy.surging.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base screen: sets the layout from [setLayoutId], then calls [initView] and [initData].
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * getOrPut treats a stored null as absent, so a missing id is looked up again on every call.
     */
    private val viewCache = HashMap<Int, View?>()

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, or initView's lookups find nothing. initData always runs
        // after initView.
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }

    /** Looks a view up once and keeps it, as the screens' listeners expect. */
    fun `_$_findCachedViewById`(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }
}
