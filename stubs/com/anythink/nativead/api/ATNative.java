/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.nativead.api.ATNative (SDK not served):
 * the native ad loader of one placement. makeAdRequest fills at once (posted to the main looper)
 * with a placeholder NativeAd kept in the placement's cache and reports onNativeAdLoaded;
 * getNativeAd takes the next cached ad (null when there is none). A placement without id gets
 * onNativeAdLoadFail. No network.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.common.PlaceholderAd;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class ATNative {
    /** Filled ads not taken yet, by placement: the SDK's cache, shared by every loader. */
    private static final Map<String, Deque<NativeAd>> CACHE = new HashMap<>();

    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra == null ? new HashMap<>() : localExtra;
    }

    public void makeAdRequest() {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.canFill(placementId)) {
                if (listener != null) listener.onNativeAdLoadFail(PlaceholderAd.noFill(placementId));
                return;
            }
            ATAdInfo info = PlaceholderAd.newAdInfo(placementId, "Native", localExtra);
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceAttempt(info);
            Deque<NativeAd> cached = CACHE.get(placementId);
            if (cached == null) {
                cached = new ArrayDeque<>();
                CACHE.put(placementId, cached);
            }
            cached.add(new NativeAd(context, info));
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceLoadFilled(info);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        Deque<NativeAd> cached = CACHE.get(placementId);
        return cached == null ? null : cached.poll();
    }
}
