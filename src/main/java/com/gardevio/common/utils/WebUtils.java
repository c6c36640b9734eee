/*
 * Prepares a WebView with one call, before any page is loaded.
 */
package com.gardevio.common.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebUtils {
    private WebUtils() {
    }

    /** Script, storage and fitted layout on; links open inside the view. */
    public static void initWebview(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are both turned on, for pages that need scripts and local
        // storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // A wide viewport with overview mode zooms pages out to the width of the view.
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient());
    }
}
