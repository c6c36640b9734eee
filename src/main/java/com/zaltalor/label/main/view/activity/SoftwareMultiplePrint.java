/*
 * Shows a help page built from its own layout, with one back row that finishes the activity when
 * tapped. The back row is looked up in initView and given a listener in initEvent, so that order
 * is needed. Clicks are dispatched by view id in onClick.
 */
package com.zaltalor.label.main.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.adapter.SettingsAdapter;
import com.zaltalor.label.main.view.bean.SettingBean;

public class SoftwareMultiplePrint extends SuperActivity implements View.OnClickListener,SettingsAdapter.OnItemClickListener {

    private LinearLayout mBackLl;
    private RecyclerView mHelpRv;
    private SettingsAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_software_multiple_print);
        mBackLl=findViewById(R.id.login_back_ll);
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
        // The back row is the only view given this listener, so login_back_ll is the only case
        // that acts; other ids fall through to the empty default.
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


}
