/*
 * Runnable that loads a fixed https payment page into the webView of the WebDetailActivity2 it
 * holds each time it runs.
 */
package app.listener.web;

import android.webkit.WebView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.web.WebDetailActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class Activity2AlipayRunnable implements Runnable {
    public final WebDetailActivity2 activity;

    public Activity2AlipayRunnable(WebDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebDetailActivity2 activity = this.activity;
        // WebView calls must run on the thread that created the view, normally the main thread, so
        // this runnable has to be run there.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((WebView) activity._$_findCachedViewById(R.id.webView)).loadUrl("https://links.example/yql/pay/alipay");
    }
}
