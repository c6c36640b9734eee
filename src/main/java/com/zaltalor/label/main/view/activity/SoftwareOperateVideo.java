/*
 * Plays a tutorial video by loading a fixed web page into a WebView with JavaScript, file access
 * and built-in zoom turned on. The nested client keeps link navigation inside that WebView. This
 * builds the page history that onKeyDown walks when the hardware back key is pressed. The
 * on-screen back row instead closes the activity at once, without stepping back through the pages.
 */
package com.zaltalor.label.main.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.adapter.SettingsAdapter;
import com.zaltalor.label.main.view.bean.SettingBean;

public class SoftwareOperateVideo extends SuperActivity implements View.OnClickListener,SettingsAdapter.OnItemClickListener {

    private LinearLayout mBackLl;
    private RecyclerView mHelpRv;
    private SettingsAdapter mAdapter;
    private WebView mWebView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_software_operate_video);
        mBackLl=findViewById(R.id.login_back_ll);
        mWebView=findViewById(R.id.operate_webview);

        // The settings are changed before loadUrl runs, so the first page already loads with
        // scripts, file access and zoom controls enabled.
        WebSettings webSettings= mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        mWebView.loadUrl("https://v.youku.com/v_show/id_XNDIyNDc5NjUzNg==.html?spm=a2h0k.11417342.soresults.dposter");
        // The client is attached after loadUrl is called. Because its shouldOverrideUrlLoading
        // returns false, links followed later load inside this WebView.
        mWebView.setWebViewClient( new webViewClient ());

    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)  //设置返回键可用
    {

        // The back key first walks the WebView's own history. Back with no history left closes
        // the screen; other keys keep their normal handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if ((keyCode== KeyEvent.KEYCODE_BACK)&& mWebView.canGoBack()){
            mWebView.goBack();
            return true;
        }
        this.finish();
        return false;
    }
    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onItemClick(SettingBean item, int position) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Unlike the hardware back key, the back row skips the WebView history and finishes
        // straight away.
        switch (viewId) {

            case R.id.login_back_ll:
                finish();

                break;
                default:

                    break;
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * Returning false tells the WebView to load each requested URL itself, so navigation stays in
     * mWebView and goBack has earlier pages to return to.
     */
    private class webViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading (WebView view,String url){
            return false;
        }


    }
}
