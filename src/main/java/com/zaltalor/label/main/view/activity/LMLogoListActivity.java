/*
 * Lets the user browse logos stored in the local database by category. setTable turns the
 * top-level categories into tabs, and setLabelData loads the subcategories of the chosen tab into
 * the title list. selectSecondaryItem then marks one subcategory, clears the logo list and asks
 * the refresh layout to refresh. Both lists are owned here and handed to their adapters by
 * reference, so every change is made in place and followed by notifyDataSetChanged. initData uses
 * the views found in initView, so initView has to run first.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.CategoryLogoItemBean;
import com.zaltalor.label.main.bean.LogoBean;
import com.zaltalor.label.main.bean.LogoResultBean;
import com.zaltalor.label.main.view.adapter.LMLogoDataAdapter;
import com.zaltalor.label.main.view.adapter.SecondaryTitleAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LMLogoListActivity extends SuperActivity implements View.OnClickListener ,
        SecondaryTitleAdapter.OnItemClickListener,LMLogoDataAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {

    private TextView mTitleTv;
    private LinearLayout mBackLl;
    private TabLayout mTabTl;
    private RecyclerView mLabelTitleRv,mLabelContentRv;

    /**
     * Subcategories of the current tab. The same list instance backs mTitleAdapter, so it is
     * cleared and refilled rather than replaced.
     */
    private List<CategoryLogoItemBean> secondaryLabels;
    /**
     * Logos of the selected subcategory, shared with mDataAdapter in the same way.
     */
    private List<LogoBean> thirdLabels;

    private SecondaryTitleAdapter mTitleAdapter;
    private LMLogoDataAdapter mDataAdapter;
    private String mPath;
    private int mParentId;
    private Handler mHandler = new Handler();
    RefreshLayout refreshLayout;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_logo_list);
        mTitleTv = findViewById(R.id.activity_title);
        mBackLl = findViewById(R.id.login_back_ll);
        mTabTl = findViewById(R.id.logo_tab);
        mLabelTitleRv = findViewById(R.id.secondary_title_rv);
        mLabelContentRv = findViewById(R.id.secondary_content_rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
        });

    }

    @Override
    protected void initData() {
        secondaryLabels = new ArrayList<>();
        thirdLabels = new ArrayList<>();

        LinearLayoutManager tlm = new LinearLayoutManager(this);
        mLabelTitleRv.setLayoutManager(tlm);
        mTitleAdapter = new SecondaryTitleAdapter(getSelf(),secondaryLabels);
        mLabelTitleRv.setAdapter(mTitleAdapter);

        LinearLayoutManager clm = new LinearLayoutManager(this);
        mLabelContentRv.setLayoutManager(clm);
        mDataAdapter = new LMLogoDataAdapter(getSelf(),thirdLabels);
        mLabelContentRv.setAdapter(mDataAdapter);

        // Tabs are built before the first category is loaded, and setLabelData(0) fills the lists
        // directly instead of waiting for a tab event.
        setTable();
        setLabelData(0);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mTitleAdapter.setOnItemClickListener(this);
        mDataAdapter.setOnItemClickListener(this);
        mTabTl.addOnTabSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.login_back_ll) {
            finish();
        }
    }

    /**
     * Re-runs the top-level query and takes the entry at pos. This matches tab positions because
     * setTable added one tab per entry of the same query in the same order, so pos must be below
     * the list size. A null or empty result leaves both lists untouched.
     */
    private void setLabelData(int pos){
        List<CategoryLogoItemBean> top = DBHelper.getInstance().queryTopLabelWithLogo();
        if (top == null || top.isEmpty()){
            return;
        }
        CategoryLogoItemBean category = top.get(pos);
        if (category == null){
            return;
        }
        int parentId = category.getId();
        //查询二级标签
        secondaryLabels.clear();
        secondaryLabels.addAll(DBHelper.getInstance().querySubLabelWithLogo(parentId,""));
        // Selecting index 0 after the refill makes the first subcategory active by default. With
        // no subcategories it returns early and the logo list is not cleared.
        selectSecondaryItem(0);
        mTitleAdapter.notifyDataSetChanged();
        mDataAdapter.notifyDataSetChanged();
    }
    private void setTable(){
        // Each name becomes a tab in list order; for example, three categories give tabs 0, 1 and
        // 2, which setLabelData maps back by index.
        List<CategoryLogoItemBean> top = DBHelper.getInstance().queryTopLabelWithLogo();
        if (top == null || top.isEmpty()){
            return;
        }
        for (int i = 0 ; i<top.size(); i++){
            String name = top.get(i).getName();
            mTabTl.addTab(mTabTl.newTab().setText(name));
        }
    }

    /**
     * Keeps exactly one subcategory selected: every flag is cleared first and then only the item
     * at pos is set, so moving from item 2 to item 0 leaves no old highlight.
     */
    private void selectSecondaryItem(int pos){
        if (secondaryLabels == null || secondaryLabels.isEmpty()){
            return;
        }
        CategoryLogoItemBean item = secondaryLabels.get(pos);
        if (item == null){
            return;
        }
        for (CategoryLogoItemBean item1 : secondaryLabels){
            item1.setSelected(false);
        }
        //选中的
        item.setSelected(true);
        mParentId = item.getId();
        refreshThirdData();
    }

    /**
     * 清空三级标签并刷新
     */
    private void refreshThirdData(){
        thirdLabels.clear();
        // The old logos are dropped before autoRefresh, which starts the refresh layout's refresh
        // and calls its refresh listener.
        refreshLayout.autoRefresh();
    }
    private void hanldeResult(LogoResultBean resultBean){
        int code = resultBean.getCode();
        switch (code){
            case 200:
                List<LogoBean> list = resultBean.getData().getLogos();
                thirdLabels.clear();
                thirdLabels.addAll(list);
                mDataAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onTitleItemClick(CategoryLogoItemBean item, int pos) {
        // pos comes from the title adapter's click, and the adapter is notified afterwards so the
        // new selection flag is redrawn.
        selectSecondaryItem(pos);
        mTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null){
            return;
        }
        // The tab position indexes the top-level category list; see setLabelData.
        int pos = tab.getPosition();
        setLabelData(pos);
        //更新界面
        mTitleAdapter.notifyDataSetChanged();
        mDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }



    @Override
    public void onLogoSelected(LogoBean item, int pos) {
        downloadLogo(item);
    }

    private void startToEdit(LogoBean item,String localpath){
        Intent intent = new Intent();
        intent.putExtra("logo_local_path", localpath);
        intent.putExtra("network_path", item.getPicture());

        setResult(RESULT_OK,intent);
        finish();
    }


    private void downloadLogo(LogoBean item){
        item.getPicture();
    }

}
