/*
 * Part of the stand-in for the AnyThink (TopOn) ad SDK (SDK not served; not an SDK class the app
 * calls): what all stand-in formats share. A load "fills" at once, posted to the main looper, with a
 * plain placeholder ad (a solid-colour view with a word on it); no network is used. The only
 * failure is a placement with no id, where there is nothing to fill.
 */
package com.anythink.core.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;
import java.util.UUID;

public final class PlaceholderAd {
    /** Colour of every placeholder ad. */
    public static final int AD_COLOR = Color.rgb(0x3F, 0x7F, 0xBF);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** Runs the SDK callback on the main looper, as the SDK does. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    /** A placement can be filled when it has an id. */
    public static boolean canFill(String placementId) {
        return !TextUtils.isEmpty(placementId);
    }

    /** The "no fill" error for a placement that cannot be filled. */
    public static AdError noFill(String placementId) {
        return new AdError("4001", "No fill: placement id is empty [" + placementId + "]", "", "");
    }

    /** Info for one filled ad of the given format ("Splash", "RewardedVideo", "Interstitial", "Native"). */
    public static ATAdInfo newAdInfo(String placementId, String format, Map<String, Object> localExtra) {
        ATAdInfo info = new ATAdInfo(placementId, format, UUID.randomUUID().toString());
        info.setLocalExtra(localExtra);
        return info;
    }

    /** A solid-colour view with a word in its middle. */
    public static FrameLayout makeAdView(Context context, String word) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(AD_COLOR);
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setTextSize(32f);
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    /** A small close control ("×") put in the top right corner of an ad view; returns it. */
    public static View addCloseButton(FrameLayout adView, String word) {
        TextView close = new TextView(adView.getContext());
        close.setText(word);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        close.setPadding(24, 12, 24, 12);
        adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return close;
    }
}
