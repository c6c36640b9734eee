/*
 * Shows web content in a WebView, taking either a URL or an HTML fragment from intent extras; a
 * non-empty URL wins, and when both are null or empty nothing is loaded. A nested chrome client
 * mirrors load progress into a linear indicator that hides once progress reaches its maximum.
 */
package com.zaltalor.label.main.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardevio.common.utils.WebUtils;
import com.zaltalor.label.databinding.ActivityLmHtml5Binding;
import com.zaltalor.label.main.base.ViewBindingActivity;

public class LMHtml5Activity extends ViewBindingActivity<ActivityLmHtml5Binding> {

    /**
     * Extra keys callers put on the Intent; PARAM_URL is checked before PARAM_RICH_TEXT.
     */
    public static String PARAM_URL = "key_html_url";

    public static String PARAM_RICH_TEXT = "param_rich_text";

    private String mLoadUrlString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mLoadUrlString = getIntent().getStringExtra(PARAM_URL);
        String richTextContent = getIntent().getStringExtra(PARAM_RICH_TEXT);
        getBinding().loginBackLl.setOnClickListener(view -> {
            finish();
        });
        WebView webView = getBinding().wvWebview;
        // WebUtils configures the view before any chrome client or load call, so its settings
        // apply to the first page.
        WebUtils.initWebview(webView);
        webView.setWebChromeClient(new MyChromeClient());
        if (mLoadUrlString != null && !mLoadUrlString.isEmpty()) {
            webView.loadUrl(mLoadUrlString);
        } else if (richTextContent != null && !richTextContent.isEmpty()) {
            // The fragment is wrapped in a minimal HTML document with a device-width viewport so
            // it scales to the screen; the null base URL means relative links in the fragment have
            // nothing to resolve against.
            String content = "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n</head>\n<body>\n" + richTextContent + "\n</body>\n</html>";
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public ActivityLmHtml5Binding getViewBind() {
        return ActivityLmHtml5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    class MyChromeClient extends WebChromeClient {
        /**
         * The indicator is made visible on every callback and hidden only when progress equals its
         * max, so with the default max of 100 it stays up until WebView reports 100.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LinearProgressIndicator pbLoading = getBinding().pbLoading;
            pbLoading.setVisibility(View.VISIBLE);
            pbLoading.setProgress(newProgress);
            if (newProgress == pbLoading.getMax()) {
                pbLoading.setVisibility(View.GONE);
            }
        }
    }
}
