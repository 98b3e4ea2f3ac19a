/*
 * Click listener for WebDetailActivity2 that asks the loaded page to go back by running its
 * window.goBack() script.
 */
package app.listener.web;

import android.view.View;
import android.webkit.WebView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.web.WebDetailActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class WebGoBackClickListener implements View.OnClickListener {
    public final WebDetailActivity2 activity;

    public WebGoBackClickListener(WebDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A javascript: URL passed to loadUrl runs in the current page instead of opening a new
        // one, so the back action only takes effect if the page defines window.goBack.
        WebDetailActivity2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Lets the page handle the back action itself.
        ((WebView) activity._$_findCachedViewById(R.id.webView)).loadUrl("javascript:window.goBack()");
    }
}
