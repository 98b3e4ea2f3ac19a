/*
 * Ties a WebFragment's loading indicator to page progress and logs each progress value. It passes
 * titles through to the default handling.
 */
package app.web;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebChromeProgressClient extends WebChromeClient {
    public final WebFragment fragment;

    public WebChromeProgressClient(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        Log.d("onProgressChanged---> ", String.valueOf(newProgress));

        // Progress runs from 0 to 100, and only exactly 100 hides the indicator. So 99 keeps it
        // shown, and a later 30 while the next page loads shows it again.
        if (newProgress == 100) {
            fragment.setLoadingVisible(false);
        } else {
            fragment.setLoadingVisible(true);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(title, "title");
        TextUtils.isEmpty(title);
        super.onReceivedTitle(view, title);
    }
}
