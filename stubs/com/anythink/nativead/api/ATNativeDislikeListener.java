/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.nativead.api.ATNativeDislikeListener
 * (SDK not served): called when the native ad's close view is tapped.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo);
}
