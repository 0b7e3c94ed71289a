/*
 * Keeps link navigation in the same WebView by loading each URL there and returning true, so no
 * other app handles it.
 */
package app.prompts;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InAppWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
