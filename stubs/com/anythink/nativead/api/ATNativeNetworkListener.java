/*
 * Stand-in for the AnyThink (TopOn) SDK interface com.anythink.nativead.api.ATNativeNetworkListener
 * (SDK not served): the native ad request's callbacks.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
