/*
 * Lists help videos in a two-column grid, split by tab: tab 0 keeps courses whose type is "app"
 * and tab 1 keeps those typed "device", ignoring case. The selected device is read from
 * CacheDataHelper, shown in the nav bar, and can be changed through a popup; each change redraws
 * the nav bar and restarts the refresh layout's refresh. handleResult stores a successful
 * response's full course list, and both it and tab switches run filterCourseWithDeviceType, which
 * rebuilds the adapter's data from that stored list. Tapping a video hands its URL to another app
 * through an ACTION_VIEW intent.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.LMCourseBean;
import com.zaltalor.label.main.bean.LMCourseRetBean;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.view.adapter.LMHelpVideoAdapter;
import com.zaltalor.label.main.view.adapter.SettingsAdapter;
import com.zaltalor.label.main.view.bean.SettingBean;
import com.zaltalor.label.main.view.widget.LMDeviceTypeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LMHelpCenterActivity extends SuperActivity implements View.OnClickListener
        , SettingsAdapter.OnItemClickListener, LMHelpVideoAdapter.OnItemClickListener {
    private TabLayout helpTabLayout;

    private RecyclerView mHelpRv;

    private RelativeLayout mDeviceTypeRl;

    private TextView mSelectDeviceNameTv;

    private ImageView mSelectDeviceIconIv;

    private RelativeLayout mRootView;

    private RefreshLayout refreshLayout;

    private ImageView mBackIv;

    /**
     * Device shown in the nav bar; read from cache in initView and replaced only when the popup
     * returns an index other than -1.
     */
    private LMDeviceTypeBean mSelectDeiceBean;

    /**
     * Unfiltered courses from the last code-200 response; filtering reads it but never changes it,
     * so switching tabs can rebuild either subset without a new request.
     */
    private List<LMCourseBean> mCourseItems;

    private LMHelpVideoAdapter helpVideoAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_help_center);

        mRootView = findViewById(R.id.rl_root_view);
        mBackIv = findViewById(R.id.iv_navbar_back);

        mHelpRv = (RecyclerView) findViewById(R.id.rv_result_help);
        helpTabLayout = (TabLayout) findViewById(R.id.tl_my_help_tab);

        mDeviceTypeRl = findViewById(R.id.rl_nav_devicetype);
        mSelectDeviceNameTv = findViewById(R.id.tv_nav_dev_type_name);
        mSelectDeviceIconIv = findViewById(R.id.iv_nav_devtype_icon);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        // showNavBarDeviceInfo calls getName on this bean directly in initData, so the cache must
        // return a non-null device.
        mSelectDeiceBean = CacheDataHelper.getInstance().getSaveDevice();
    }

    @Override
    protected void initData() {
        // Created before the adapter so the adapter and the first filter pass iterate an empty
        // list rather than null.
        mCourseItems = new ArrayList<>();

        // Two columns, so courses lay out in rows of two cards.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mHelpRv.setLayoutManager(manager);
        helpVideoAdapter = new LMHelpVideoAdapter(LMHelpCenterActivity.this, mCourseItems);
        helpVideoAdapter.setOnItemClickListener(LMHelpCenterActivity.this);
        mHelpRv.setAdapter(helpVideoAdapter);

        helpTabLayout.addTab(helpTabLayout.newTab());
        helpTabLayout.addTab(helpTabLayout.newTab());
        helpTabLayout.getTabAt(0).setText(R.string.lm_help_software_use);
        helpTabLayout.getTabAt(1).setText(R.string.lm_help_print_use);

        showNavBarDeviceInfo(mSelectDeiceBean);
    }

    @Override
    protected void initEvent() {
        mBackIv.setOnClickListener(LMHelpCenterActivity.this);
        mDeviceTypeRl.setOnClickListener(LMHelpCenterActivity.this);

        // Only selection triggers refiltering; tapping the tab that is already selected leaves the
        // list as it is.
        helpTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filterCourseWithDeviceType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Started once on opening; the device-change path below calls it again so the shown
        // courses follow the newly chosen device.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navbar_back: {
                this.finish();
                break;
            }

            case R.id.rl_nav_devicetype: {
                LMDeviceTypeView mView = new LMDeviceTypeView(this, new LMDeviceTypeView.OnTypeItemClickListener() {
                    @Override
                    public void onItemClick(int index, LMDeviceTypeBean deviceTypeBean) {
                        // Fires when the popup reports a choice; -1 keeps the current device, any
                        // other index adopts the bean and refreshes.
                        Log.e("qob", "LMDeviceTypeView " + index);
                        // Restores full opacity in both cases, undoing the 0.5 dim applied just
                        // before the popup is shown.
                        setBackgroundAlpha(1.0F);
                        if (index != -1) {
                            mSelectDeiceBean = deviceTypeBean;
                            showNavBarDeviceInfo(deviceTypeBean);
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                //显示窗口
                setBackgroundAlpha(0.5F);  //设置屏幕透明度
                // The popup is anchored to the root layout so it can be placed over the whole
                // screen.
                mView.showDeviceTypePopupWindow(mRootView);
                break;
            }

        }
    }

    /**
     * Sets the device name text and loads its picture path into the nav bar icon with Glide;
     * default RequestOptions add no placeholder or transform.
     */
    private void showNavBarDeviceInfo(LMDeviceTypeBean deviceTypeBean) {
        mSelectDeviceNameTv.setText(deviceTypeBean.getName());
        Glide.with(this).load(deviceTypeBean.getPicturePath())
                .apply(new RequestOptions())
                .into(mSelectDeviceIconIv);
    }

    /**
     * Changes the alpha of the whole activity window, not a single view: 0.5 dims it behind the
     * popup and 1.0 restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Settings item taps launch the bean's own Intent; any exception from startActivity is printed
     * instead of propagated, so the screen stays open.
     */
    @Override
    public void onItemClick(SettingBean item, int position) {
        try {
            startActivity(item.getIntent());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A code other than 200 returns early, leaving mCourseItems and the visible grid exactly as
     * they were.
     */
    private void handleResult(LMCourseRetBean courseRetBean) {
        if (courseRetBean.getCode() != 200) {
            return;
        }

        mCourseItems = courseRetBean.getData().getCourses();

        filterCourseWithDeviceType();
    }

    /**
     * Builds a new list for the selected tab and passes it to the adapter. Example: types [app,
     * Device, APP] give 2 items on tab 0 and 1 on tab 1; a type that is neither matches no tab,
     * and a selected position of -1 gives an empty grid. A null type would throw in
     * equalsIgnoreCase.
     */
    private void filterCourseWithDeviceType() {
        List<LMCourseBean> saveCourses = new ArrayList<>();
        for (LMCourseBean courseBean : mCourseItems) {
            Log.e("qob", "filterCourseWithDeviceType " + mCourseItems.size() + " " + courseBean.getType());
            if (helpTabLayout.getSelectedTabPosition() == 0 && courseBean.getType().equalsIgnoreCase("app")) {
                saveCourses.add(courseBean);
            }

            if (helpTabLayout.getSelectedTabPosition() == 1 && courseBean.getType().equalsIgnoreCase("device")) {
                saveCourses.add(courseBean);
            }
        }

        Log.e("qob", "helpTabLayout.getSelectedTabPosition() " + helpTabLayout.getSelectedTabPosition() + " " + saveCourses.size());

        helpVideoAdapter.updateData(saveCourses);
    }

    @Override
    public void onItemClick(int position, LMCourseBean courseBean) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(courseBean.getVideoPath());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");
        startActivity(intent);
    }
}
