/*
 * Shows a single ad image in a FrameLayout that is set up from XML attributes. Construction reads
 * the AdView styleable for an icon, title, URL, nav-icon flag and toolbar flag. Any attribute that
 * is absent keeps the field default. It then inflates view_ad and passes clicks on its image to
 * AdClickListener, along with this view and its context. The public fields can still be read and
 * changed afterwards, and setShowIcon swaps the image.
 */
package com.elrono.market_review

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.web.AdClickListener

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private var defaultIcon: Drawable = resources.getDrawable(R.mipmap.img_publish_moment)
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = "http://promo.example/#/pages/page1/index"
    @JvmField
    var showNavIcon: Boolean = true
    private lateinit var mIvAd: ImageView
    @JvmField
    var toolBarEnabled: Boolean = true

    /**
     * This block runs after the property initializers above. So each getBoolean falls back to the
     * field's current value (true), and a missing string or drawable leaves the default in place.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdView)
        val icon = typedArray.getDrawable(R.styleable.AdView_srcIcon)
        val title = typedArray.getString(R.styleable.AdView_webAtvTitle)
        val url = typedArray.getString(R.styleable.AdView_webAtvH5Url)
        val showNavIcon = typedArray.getBoolean(R.styleable.AdView_webAtvIsShowNavIcon, showNavIcon)
        val webAtvIsToolBarEnable =
            typedArray.getBoolean(R.styleable.AdView_webAtvIsToolBarEnable, toolBarEnabled)

        icon?.let { this.defaultIcon = icon }
        title?.let { this.title = title }
        url?.let { this.url = url }
        this.showNavIcon = showNavIcon
        this.toolBarEnabled = webAtvIsToolBarEnable

        // The TypedArray is recycled only after every attribute has been read, because it must not
        // be used once recycled.
        typedArray.recycle()

        // attachToRoot is true, so inflate returns this view and findViewById searches the newly
        // added children for ivAd.
        mIvAd =
            LayoutInflater.from(context).inflate(R.layout.view_ad, this, true).findViewById(R.id.ivAd)

        mIvAd.setImageDrawable(defaultIcon)
        mIvAd.setOnClickListener(AdClickListener(this, context))
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Returns null only while mIvAd is unassigned; the init block assigns it during construction.
     */
    fun getAdView(): ImageView? {
        if (::mIvAd.isInitialized.not())
            return null
        return mIvAd
    }

    fun setShowIcon(iconResId: Int) {
        mIvAd.setImageResource(iconResId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }
}
