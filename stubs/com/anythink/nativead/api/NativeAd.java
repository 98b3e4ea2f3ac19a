/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.nativead.api.NativeAd (SDK not served):
 * one filled placeholder native ad. A template ("express") ad renders its own view (a solid-colour
 * view with "AD" on it and a close control) into the ATNativeAdView; a self-render ad hands its
 * material to the app, which lays it out and passes its views through ATNativePrepareInfo.
 * prepare binds the clicks (click views report onAdClicked, the close view calls the dislike
 * listener) and reports the impression once, posted to the main looper.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.common.PlaceholderAd;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    /**
     * Stands in for the ad source's render type set on the AnyThink dashboard: false gives
     * self-render ads (the default), true template ads.
     */
    public static boolean nativeExpress = false;

    private final ATAdInfo adInfo;
    private final ATNativeMaterial material;
    private final boolean express;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;

    NativeAd(Context context, ATAdInfo adInfo) {
        this.adInfo = adInfo;
        this.material = new ATNativeMaterial(context);
        this.express = nativeExpress;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public boolean isNativeExpress() {
        return express;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Template ads draw their view into the container; a self-render layout is put into the
     * container only when it has no parent yet.
     */
    public void renderAdContainer(final ATNativeAdView view, View selfRenderView) {
        if (view == null) return;
        if (express) {
            view.removeAllViews();
            FrameLayout template = PlaceholderAd.makeAdView(view.getContext(), "AD");
            View close = PlaceholderAd.addCloseButton(template, "×");
            template.setOnClickListener(v -> clicked(view));
            close.setOnClickListener(v -> closed(view));
            view.addView(template, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (selfRenderView != null && selfRenderView.getParent() == null) {
            view.addView(selfRenderView);
        }
    }

    public void prepare(final ATNativeAdView view, ATNativePrepareInfo info) {
        if (view == null) return;
        if (info != null) {
            List<View> clickViews = new ArrayList<>(info.getClickViewList());
            if (info instanceof ATNativePrepareExInfo) {
                clickViews.addAll(((ATNativePrepareExInfo) info).getCreativeClickViewList());
            }
            for (View clickView : clickViews) {
                if (clickView != null) clickView.setOnClickListener(v -> clicked(view));
            }
            if (info.getCloseView() != null) {
                info.getCloseView().setOnClickListener(v -> closed(view));
            }
        }
        PlaceholderAd.post(() -> {
            if (impressed) return;
            impressed = true;
            if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
        });
    }

    private void clicked(ATNativeAdView view) {
        if (eventListener != null) eventListener.onAdClicked(view, adInfo);
    }

    private void closed(ATNativeAdView view) {
        if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, adInfo);
    }
}
