/*
 * Makes a fragment's back button match its WebView's history: visible when the WebView can go
 * back, gone otherwise. It touches views, so it must run on the UI thread.
 */
package app.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.elrono.market_review.CommonWebsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBackButtonTask implements Runnable {
    public final CommonWebsFragment fragment;

    public FragmentBackButtonTask(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WebView webView = fragment.webView;
        // A missing WebView counts as having no history, so the button is hidden; a missing button
        // is simply skipped. For example, with only the first page loaded, canGoBack is false and
        // the button becomes GONE.
        boolean canGoBack = webView != null && webView.canGoBack();
        if (canGoBack) {
            ImageView imageView = fragment.backButton;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView = fragment.backButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
