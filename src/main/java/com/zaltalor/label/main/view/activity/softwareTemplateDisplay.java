/*
 * Screen that inflates the template display layout and looks up its image view and back bar. Only
 * the back bar has a click handler, and it closes the screen; the adapter callback and initData do
 * nothing.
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

public class softwareTemplateDisplay extends SuperActivity  implements View.OnClickListener, SettingsAdapter.OnItemClickListener {
    private SettingsAdapter mAdapter;
    private RecyclerView mHelpRv;
    private LinearLayout mBackLl;
    private ImageView imageView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_software_template_display);
        mBackLl = findViewById(R.id.login_back_ll);
        // No image is set here, so the image view shows whatever the layout gives it.
        imageView=findViewById(R.id.software_display_id);


    }

    @Override
    protected void initEvent() {
        // The back bar is the only view that gets a listener, so onClick only ever sees its id.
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

    @Override
    public void onItemClick(SettingBean item, int position) {

    }
}
