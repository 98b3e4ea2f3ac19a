/*
 * Overrides URL loading and page finishing only to defer to the WebViewClient defaults. Having a
 * client set means the WebView loads links itself instead of handing them to another app.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SimpleWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }
}
