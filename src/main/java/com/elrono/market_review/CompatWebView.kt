package com.elrono.market_review

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView created by WebFragment. On Android 5.0/5.1 the system WebView crashes when inflated with
 * an AppCompat context (resource lookups fail), so there it is built on a fresh configuration
 * context; on other versions the given context is used as is.
 */
class CompatWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun fixedContext(context: Context): Context {
            // Only API 21 and 22 take the new context; every other level, older or newer, keeps
            // the caller's context.
            return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
        }
    }
}
