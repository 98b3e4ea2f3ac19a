/*
 * Watches touches passing through to its children and, on each finger lift, posts
 * CheckViewClickRunnable for this view after 100 ms without consuming the event.
 */
package com.elrono.market_review

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.web.CheckViewClickRunnable

class WebViewClickCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var onCheckViewClick: (() -> Unit)? = null
    /**
     * Created lazily on the first lift, on the thread that handles touches, and it uses that
     * thread's looper.
     */
    val mHandler: Handler by lazy { Handler() }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            // Each ACTION_UP posts another run and earlier pending runs are not removed, so quick
            // taps queue several runs.
            MotionEvent.ACTION_UP -> {
                // report the click shortly after the finger is lifted; touches still go to children
                mHandler.postDelayed(runnable, 100)
            }
        }
        return false
    }

    var runnable: Runnable =
        CheckViewClickRunnable(this)
}
