/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.interstitial.api.ATInterstitial
 * (SDK not served). load fills at once (posted to the main looper) with a placeholder ad and reports
 * onInterstitialAdLoaded; a placement without id gets onInterstitialAdLoadFail. The app never
 * shows an interstitial, so there is no show here. No network.
 */
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.common.PlaceholderAd;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlaceholderAd.post(() -> {
            if (listener == null) return;
            if (!PlaceholderAd.canFill(placementId)) {
                listener.onInterstitialAdLoadFail(PlaceholderAd.noFill(placementId));
            } else {
                listener.onInterstitialAdLoaded();
            }
        });
    }
}
