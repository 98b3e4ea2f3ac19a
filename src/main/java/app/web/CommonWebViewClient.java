/*
 * WebView client for CommonWebsFragment that keeps the default URL handling and page-finished
 * behavior. On every intercepted resource request, it posts a task to the UI thread that shows or
 * hides the fragment's back button, depending on whether the WebView can go back. Requests are
 * never altered, because both intercept overloads return the superclass result.
 */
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

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.d("TAG-->>test url", "shouldInterceptRequest");
        // Requests can still be in flight after the fragment is detached; then there is nothing to update.
        Activity activity = fragment.getActivity();
        // WebView calls shouldInterceptRequest off the UI thread, so the view change is posted
        // through runOnUiThread instead of being made here.
        if (activity != null) activity.runOnUiThread(new FragmentBackButtonTask(fragment));
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Log.d("TAG-->>test url", "shouldInterceptRequest");
        // This WebResourceRequest overload is the one used from API 21 on. It performs the same
        // back-button update through FragmentBackButtonUpdater.
        Activity activity = fragment.getActivity();

        // 更新后退按钮的可见性
        if (activity != null) activity.runOnUiThread(new FragmentBackButtonUpdater(fragment));

        return super.shouldInterceptRequest(view, request);
    }
}
