/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.nativead.api.ATNativeAdView
 * (SDK not served): the container a native ad is rendered into (also usable from a layout).
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Releases the rendered ad: its views are removed. */
    public void destory() {
        removeAllViews();
    }
}
