package app.web;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrono.market_review.CommonWebsFragment;

public final class CommonWebViewClient extends WebViewClient {
    public final CommonWebsFragment fragment;

    public CommonWebViewClient(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    /**
     * Called on a WebView background thread, so the back-button refresh is posted to the UI
     * thread.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.d("TAG-->>test url", "shouldInterceptRequest");
        // requireActivity throws if the fragment is detached, which can happen while requests are
        // still in flight.
        Activity activity = fragment.requireActivity();
        final CommonWebsFragment fragment = this.fragment;
        activity.runOnUiThread(new FragmentBackButtonTask(fragment));
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Runs once per resource request, so the back-button visibility is refreshed many times per
     * page load.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Log.d("TAG-->>test url", "shouldInterceptRequest");
        Activity activity = fragment.requireActivity();

        // 更新后退按钮的可见性
        final CommonWebsFragment fragment = this.fragment;
        activity.runOnUiThread(new FragmentBackButtonUpdater(fragment));

        // Returning the default response lets the WebView load the request normally.
        return super.shouldInterceptRequest(view, request);
    }
}
