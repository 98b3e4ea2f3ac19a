/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.nativead.api.ATNativeImageView
 * (SDK not served): an image view that shows an image from a URL. The stand-in uses no network,
 * so it shows a solid-colour placeholder for any URL.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.anythink.core.common.PlaceholderAd;

public class ATNativeImageView extends ImageView {
    private String imageUrl;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        this.imageUrl = url;
        setImageDrawable(new ColorDrawable(PlaceholderAd.AD_COLOR));
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
