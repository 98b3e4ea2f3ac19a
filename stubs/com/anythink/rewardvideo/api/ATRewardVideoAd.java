/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.rewardvideo.api.ATRewardVideoAd
 * (SDK not served). load fills at once (posted to the main looper) with a placeholder ad kept ready
 * per placement; show lays it over the activity (a solid-colour view with "AD" on it and a close
 * control) and reports the play start; a tap reports a click; after 5 s the "video" ends (play end,
 * reward); close removes it and reports the close. A placement without id gets
 * onRewardedVideoAdFailed. No network.
 */
package com.anythink.rewardvideo.api;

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

public class ATRewardVideoAd {
    /** Length of the placeholder "video". */
    private static final long PLAY_MILLIS = 5000L;
    /** Filled ads not shown yet, by placement: the SDK's cache, shared by every instance. */
    private static final Map<String, ATAdInfo> READY = new HashMap<>();

    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra = new HashMap<>();

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra == null ? new HashMap<>() : localExtra;
    }

    public boolean isAdReady() {
        return READY.containsKey(placementId);
    }

    public void load() {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.canFill(placementId)) {
                if (listener != null) listener.onRewardedVideoAdFailed(PlaceholderAd.noFill(placementId));
                return;
            }
            ATAdInfo info = PlaceholderAd.newAdInfo(placementId, "RewardedVideo", localExtra);
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceAttempt(info);
            READY.put(placementId, info);
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceLoadFilled(info);
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    /**
     * This stub never reports onRewardedVideoAdPlayFailed, unlike the SDK, which reports it when a
     * video cannot play.
     */
    public void show(Activity activity) {
        if (activity == null || !READY.containsKey(placementId)) return;
        final ATAdInfo info = READY.remove(placementId);
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final FrameLayout adView = PlaceholderAd.makeAdView(activity, "AD");
        View close = PlaceholderAd.addCloseButton(adView, "关闭");
        final Runnable playEnd = () -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
            }
        };
        adView.setClickable(true);
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
        });
        close.setOnClickListener(v -> {
            PlaceholderAd.cancel(playEnd);
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) parent.removeView(adView);
            if (listener != null) listener.onRewardedVideoAdClosed(info);
        });
        if (content != null) {
            content.addView(adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        PlaceholderAd.postDelayed(playEnd, PLAY_MILLIS);
    }
}
