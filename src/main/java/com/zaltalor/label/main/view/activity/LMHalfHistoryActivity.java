/*
 * Shows a two-tab history screen (saved and printed) over a result list, starting with the list
 * hidden and the empty-data tip shown. initView must bind the views before initData adds the tabs,
 * and initEvent wires the back arrow to close the screen.
 */
package com.zaltalor.label.main.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;

public class LMHalfHistoryActivity extends SuperActivity implements View.OnClickListener {

    private RecyclerView mResultView;

    private TabLayout historyTabLayout;

    private LinearLayout noDataTipLL;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_half_history);

        mResultView = (RecyclerView) findViewById(R.id.rv_result_tag);
        historyTabLayout = (TabLayout) findViewById(R.id.tl_my_history_tab);
        noDataTipLL = (LinearLayout) findViewById(R.id.ll_no_data_option);

        // The starting state is the empty case: GONE removes the list from layout, so the tip
        // takes its place.
        mResultView.setVisibility(View.GONE);
        noDataTipLL.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.addTab(historyTabLayout.newTab());
        // getTabAt(0) and getTabAt(1) return tabs only because the two addTab calls above run
        // first; reordering these lines would leave them null.
        historyTabLayout.getTabAt(0).setText(R.string.lm_half_history_save);
        historyTabLayout.getTabAt(1).setText(R.string.lm_half_history_print);


    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(LMHalfHistoryActivity.this);
    }

    @Override
    public void onClick(View v) {

        // The back arrow is the only view registered with this listener, so any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
        }
    }
}
