/*
 * Hosts a web fragment under an optional centered toolbar, driven by a WebBean passed in the
 * launching intent. onCreate marks the window secure, locks portrait and reads the model. Only
 * when the model's toolbar flag is set does it inflate the toolbar from a ViewStub and wire the
 * title, touch, menu and navigation handlers to it. It then passes the layout's web fragment to
 * WebFragmentInitializer.
 */
package com.elrono.market_review

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.web.BackPressListener
import app.web.TitleUpdater
import app.web.ToolbarHomeListener
import app.web.core.ToolbarTouchListener
import app.web.WebActivityClickListener
import app.web.WebFragmentInitializer

class CommonWebsActivity : AppCompatActivity() {

    private var toolbar: Toolbar? = null
    lateinit var webFragment: CommonWebsFragment
    var titleTextView: TextView? = null
    /**
     * This default model is replaced in onCreate by the intent's "webModel" extra before any of
     * its fields are read.
     */
    var webModel: WebBean? = WebBean().apply {
        isToolBarEnable = true
        isShowNavIcon = true
        title = ""
        url = "www.baidu.com"
    }
    private var toolBarEnabled: Boolean = true
    private var showNavIcon: Boolean = true

    private val touchListener by lazy { ToolbarTouchListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //防截屏
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        //方向
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The cast is to a non-null WebBean, so the launching intent must carry this extra.
        webModel = intent.getSerializableExtra("webModel") as WebBean

        setContentView(R.layout.activity_common_web)

        toolBarEnabled = webModel!!.isToolBarEnable
        showNavIcon = webModel!!.isShowNavIcon
        // A ViewStub can be inflated only once. When the toolbar is disabled it is hidden instead,
        // and toolbar stays null, which skips every toolbar block below.
        var viewStup: ViewStub = findViewById(R.id.viewStup)

        if (toolBarEnabled) {
            viewStup.layoutResource = R.layout.frame_base_toolbar_center
            toolbar = viewStup.inflate() as Toolbar
            titleTextView = toolbar!!.findViewById(R.id.toolbar_title_tv)
        } else {
            viewStup.visibility = View.GONE
        }
        toolbar?.apply {
            setSupportActionBar(this@apply)
            // The up arrow follows the model's nav flag. The built-in title is turned off because
            // the centered TextView shows the title.
            supportActionBar?.setDisplayHomeAsUpEnabled(showNavIcon)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            setOnTouchListener(touchListener)
            setOnMenuItemClickListener(
                ToolbarHomeListener(
                    this@CommonWebsActivity
                )
            )
            setNavigationOnClickListener(BackPressListener(this@CommonWebsActivity))
            // Built with the model's title, 17f and the normal title color, then invoked to fill
            // the toolbar title.
            TitleUpdater(
                this@CommonWebsActivity, webModel!!.title, 17f,
                R.color.color_title_text_normal
            ).apply {
                if (this@CommonWebsActivity.toolbar != null) {
                    invoke()
                }
            }
        }
        if (webModel != null) {
            WebFragmentInitializer(this@CommonWebsActivity).apply {
                try {
                    // If the fragment is missing or of another type, the cast throws; the
                    // exception is printed and onCreate carries on.
                    invoke(
                        supportFragmentManager.findFragmentById(
                            R.id.webFragment
                        ) as CommonWebsFragment
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Because it is set last, this replaces the BackPressListener assigned above, so
        // navigation clicks go to WebActivityClickListener.
        toolbar?.setNavigationOnClickListener(WebActivityClickListener(this@CommonWebsActivity))
    }
}
