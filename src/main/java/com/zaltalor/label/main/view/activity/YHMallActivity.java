/*
 * Shows the mall web page inside a WebView with JavaScript, file access and zoom controls enabled.
 * The back key steps back through the page history first and closes the screen only when there is
 * none left; the back bar closes it at once.
 */
package com.zaltalor.label.main.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;

public class YHMallActivity extends SuperActivity  implements View.OnClickListener {
    private LinearLayout mBackLl;
    private WebView mWebView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_yh_mall);
        mBackLl = findViewById(R.id.login_back_ll);
        mWebView = findViewById(R.id.webview);

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setBuiltInZoomControls(true);
        mWebView.loadUrl("https://mall.example/index.htm");
        //设置Web视图
        mWebView.setWebViewClient(new webViewClient());

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with history goes back one page and is consumed; with no history it
        // finishes the activity and returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every link itself instead of handing it to
            // another app.
            return false;
        }
    }


    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.login_back_ll) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }
}
