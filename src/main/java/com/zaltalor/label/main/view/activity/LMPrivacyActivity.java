/*
 * Shows a legal document in a WebView under a title bar with a back row that closes the screen.
 * initView reads the int extra "keyPrivacyType" (default 1): 1 selects the privacy policy title
 * and page, and any other value selects the user agreement, with the chosen URL loaded at once.
 * handletPrivacyListResult can replace the page with a URL taken from a server reply.
 */
package com.zaltalor.label.main.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.LMPrivacyRetBean;
import com.zaltalor.label.main.bean.LMPrivacyTypeBean;
import com.zaltalor.label.main.view.LMApplication;

import java.util.List;

public class LMPrivacyActivity extends SuperActivity implements View.OnClickListener {
    private LinearLayout mBackLl;
    private TextView mNavBarTitleTv;
    private WebView mPrivacyWebView;
    /**
     * Set in initView to "privacyProtocoly" or "userProtocol" to tag which document is on screen.
     */
    private String mType = "";
    private String mLoadUrlString;
    private ImageView imageView;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_privacy);
        // A missing extra falls back to 1, so callers that pass nothing get the privacy policy.
        int type = getIntent().getIntExtra("keyPrivacyType", 1);
        mBackLl = findViewById(R.id.login_back_ll);
        mPrivacyWebView = findViewById(R.id.wv_webview);
        mNavBarTitleTv = findViewById(R.id.connect_title_tv);
        // Both branches below overwrite this value before loadUrl runs.
        mLoadUrlString = "https://cdn.label-print.example/label/protocol/zh-CN/UserAgreement.html";
        if (type == 1) {
            mType = "privacyProtocoly";
            mNavBarTitleTv.setText(getString(R.string.lm_setting_privacy));
            mLoadUrlString = "";
            // The language string from LMApplication.getSystemL() picks the branch, and any value
            // other than "english" or "chinese" falls to the last one; each loads the privacy policy.
            if ("english".equals(LMApplication.getSystemL())) {
                mLoadUrlString = "https://oss-label-print.cloudprint.example/plp/protocol/zh-CN/privacy/PrivacyPolicy.html";
            } else if ("chinese".equals(LMApplication.getSystemL())) {
                mLoadUrlString = "https://oss-label-print.cloudprint.example/plp/protocol/zh-CN/privacy/PrivacyPolicy.html";
            } else {
                mLoadUrlString = "https://oss-label-print.cloudprint.example/plp/protocol/zh-CN/privacy/PrivacyPolicy.html";
            }

        } else {
            // Every type other than 1, including 0 or negative values, lands here and shows the
            // user agreement.
            mType = "userProtocol";
            mNavBarTitleTv.setText(getString(R.string.lm_setting_agress));
            if ("english".equals(LMApplication.getSystemL())) {
                mLoadUrlString = "https://oss-label-print.cloudprint.example/plp/protocol/zh-CN/user/UserAgreement.html";
            } else if ("chinese".equals(LMApplication.getSystemL())) {
                mLoadUrlString = "https://oss-label-print.cloudprint.example/plp/protocol/zh-CN/user/UserAgreement.html";
            } else {
                mLoadUrlString = "https://oss-label-print.cloudprint.example/plp/protocol/zh-CN/user/UserAgreement.html";
            }
        }
        //在webview中加载协议的内容
        mPrivacyWebView.loadUrl(mLoadUrlString);
    }

    @Override
    protected void initEvent() {
        // The back row is the only view given this listener, so onClick only has login_back_ll to
        // handle.
        mBackLl.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * A reply whose code is not 200 leaves the current page as it is. Both o and o.getData() are
     * dereferenced without a null check, so they must be non-null.
     */
    private void handletPrivacyListResult(LMPrivacyRetBean o) {
        if (o.getCode() != 200) {
            return;
        }
        if (o.getData().getPrivacyPolicies().size() > 0) {
            List<LMPrivacyTypeBean> privacyPolicies = o.getData().getPrivacyPolicies();
            if (privacyPolicies != null && !privacyPolicies.isEmpty()) {
                // The privacyContent of the first policy is used directly as the URL, so loadUrl
                // gets whatever that string holds.
                mLoadUrlString = o.getData().getPrivacyPolicies().get(0).getPrivacyContent();

                //在webview中加载协议的内容
                mPrivacyWebView.loadUrl(mLoadUrlString);
            }
        }
    }

}
