/*
 * Applies the same visibility rule as FragmentBackButtonTask: the back button is visible only
 * while the fragment's WebView has history to go back to. It must run on the UI thread.
 */
package app.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.elrono.market_review.CommonWebsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBackButtonUpdater implements Runnable {
    public final CommonWebsFragment fragment;

    public FragmentBackButtonUpdater(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WebView webView = fragment.webView;
        // For example, after one link is followed from the first page, canGoBack is true and the
        // button becomes VISIBLE. GONE, unlike INVISIBLE, also frees the button's layout space.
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
