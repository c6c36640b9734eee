/*
 * Shows a help page from its layout that holds a back row and an image view. initView inflates the
 * layout and stores both views, and initEvent attaches the click listener to the back row, so
 * initView must run first. A tap on that row finishes the activity.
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

public class SoftwareOneDimensionalCode extends SuperActivity implements View.OnClickListener,SettingsAdapter.OnItemClickListener {

    private LinearLayout mBackLl;
    private RecyclerView mHelpRv;
    private SettingsAdapter mAdapter;
    private ImageView imageView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_software_one_dimensional_code);
        mBackLl=findViewById(R.id.login_back_ll);
        // The image is looked up by id and kept in a field; what it shows comes from the layout.
        imageView=findViewById(R.id.software_onecode_id);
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
        // Only the back row's id finishes the screen; the empty default leaves any other id alone.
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
