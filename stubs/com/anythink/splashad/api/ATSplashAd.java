/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.splashad.api.ATSplashAd (SDK not served).
 * loadAd fills at once (posted to the main looper) with a placeholder ad kept ready per placement;
 * show puts it, a solid-colour view with "AD" on it and a skip control, into the container and
 * reports the show; a tap reports a click; skip, or the end of the 5 s countdown, removes it and
 * reports the dismiss. A placement without id gets onNoAdError. No network.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.common.PlaceholderAd;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    /** How long a shown splash stays before it dismisses itself. */
    private static final long SHOW_MILLIS = 5000L;
    /** Filled ads not shown yet, by placement: the SDK's cache, shared by every instance. */
    private static final Map<String, ATAdInfo> READY = new HashMap<>();

    private final String placementId;
    private ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra = new HashMap<>();
    private View shownView;
    private Runnable countdown;

    /**
     * fetchAdTimeout and defaultAdSourceConfig are ignored in this stub, so onAdLoadTimeout never
     * fires, unlike the SDK, where a load that outlasts the timeout reports it.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener,
                      int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this(context, placementId, listener, 5000, "");
    }

    /** Statistics of the ad scene only; the stand-in keeps none. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra == null ? new HashMap<>() : localExtra;
    }

    public boolean isAdReady() {
        return READY.containsKey(placementId);
    }

    public void loadAd() {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.canFill(placementId)) {
                if (listener != null) listener.onNoAdError(PlaceholderAd.noFill(placementId));
                return;
            }
            ATAdInfo info = PlaceholderAd.newAdInfo(placementId, "Splash", localExtra);
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceAttempt(info);
            READY.put(placementId, info);
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceLoadFilled(info);
            // isTimeout is always false here, unlike the SDK, which passes true for an ad that
            // fills after the timeout.
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (container == null || !READY.containsKey(placementId)) return;
        final ATAdInfo info = READY.remove(placementId);
        FrameLayout adView = PlaceholderAd.makeAdView(container.getContext(), "AD");
        View skip = PlaceholderAd.addCloseButton(adView, "跳过");
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick(info);
        });
        skip.setOnClickListener(v -> dismiss(info));
        container.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shownView = adView;
        if (listener != null) listener.onAdShow(info);
        countdown = () -> dismiss(info);
        PlaceholderAd.postDelayed(countdown, SHOW_MILLIS);
    }

    private void dismiss(ATAdInfo info) {
        if (shownView == null) return;
        if (countdown != null) PlaceholderAd.cancel(countdown);
        ViewGroup parent = (ViewGroup) shownView.getParent();
        if (parent != null) parent.removeView(shownView);
        shownView = null;
        if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
    }

    /** Releases the ad: no callback is reported after this. */
    public void onDestory() {
        if (countdown != null) PlaceholderAd.cancel(countdown);
        listener = null;
        sourceStatusListener = null;
    }
}
