/*
 * Shows the guide help layout, whose image view is looked up in initView, with a back row that
 * finishes the activity. initData and onItemClick have empty bodies, so the back row is the only
 * interaction handled here.
 */
package com.zaltalor.label.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.adapter.SettingsAdapter;
import com.zaltalor.label.main.view.bean.SettingBean;

public class GuideHelpActivity extends SuperActivity implements View.OnClickListener,SettingsAdapter.OnItemClickListener {

    private ImageView imageView;
    private LinearLayout mBackLl;
    private RecyclerView mHelpRv;
    private SettingsAdapter mAdapter;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_guide_help);
        mBackLl = findViewById(R.id.login_back_ll);
        imageView = findViewById(R.id.guide_help_id);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back row is given this listener here, so any other id falls through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(SettingBean item, int position) {

    }
}
