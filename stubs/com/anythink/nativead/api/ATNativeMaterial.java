/*
 * Stand-in for the AnyThink (TopOn) SDK type com.anythink.nativead.api.ATNativeMaterial
 * (SDK not served): the content of the placeholder native ad. It has a title, a description,
 * a CTA text, a media view (a solid-colour view with "AD" on it) and a shake view; its icon and
 * main image URLs are empty and it has no icon view, as some real ads do.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATShakeViewListener;
import com.anythink.core.common.PlaceholderAd;

public class ATNativeMaterial {
    private final Context context;

    public ATNativeMaterial(Context context) {
        this.context = context;
    }

    public String getTitle() { return "AD"; }
    public String getDescriptionText() { return "Placeholder ad"; }
    public String getCallToActionText() { return "OPEN"; }
    public String getIconImageUrl() { return ""; }
    public String getMainImageUrl() { return ""; }
    public int getMainImageWidth() { return 1280; }
    public int getMainImageHeight() { return 720; }

    /** No ready-made icon view: the app falls back to the icon URL. */
    public View getAdIconView() { return null; }

    /** The ad's media: a new solid-colour view with "AD" on it. */
    public View getAdMediaView(Object... args) {
        return PlaceholderAd.makeAdView(context, "AD");
    }

    /** The "shake to open" badge, of the given size. */
    public View getShakeView(int width, int height, ATShakeViewListener listener) {
        return PlaceholderAd.makeAdView(context, "SHAKE");
    }
}
