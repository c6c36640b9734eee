/*
 * Lists label templates from three sources chosen by tabs. Local templates and print history are
 * read from TempletDB, and online labels are fetched page by page over HTTP for the current user.
 * mType holds the source and decides which adapter is attached, how refreshData loads, and how
 * item clicks, checks and deletes behave. handleResult receives the online pages and gathers them
 * into mLabels, using mPageIndex and isLoadFinish for paging. An edit mode shows the delete bar;
 * checked local items collect in sleTemplets and checked online ids in selectIds, and
 * deleteLabelOp removes them after confirmation.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.DeleteLabelBean;
import com.zaltalor.label.main.bean.LabelItemBean;
import com.zaltalor.label.main.bean.LabelsBean;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.adapter.HomeHistoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 我的标签页面
 */
public class LMMyTagActivity extends SuperActivity implements View.OnClickListener, HomeHistoryAdapter.OnItemClickListener, HomeHistoryAdapter.OnItemCheckedChangeListener {
    private TextView mNavBarEditTv;

    private RecyclerView mResultView;
    /**
     * 加载网络模板
     */
    private HomeHistoryAdapter mohuAdapter;
    /**
     * 加载本地条签
     */
    private HomeHistoryAdapter mLocalAdapter;
    /**
     * Selected source: 1 is local (tab 0), 2 is online (tab 1), 0 is print history (tab 2). It
     * starts at 1 to match the local adapter attached in initData.
     */
    private int mType = 1;//显示离线条签

    /**
     * Select-all toggle state. refreshData resets it to false on every local reload.
     */
    private boolean mIsAll = false;

    /**
     * 顶部导航
     */
    private TabLayout historyTabLayout;
    private LinearLayout noDataTipLL;
    private RefreshLayout refreshLayout;

    /**
     * 编辑操作栏
     */
    private LinearLayout editOptLL;
    /**
     * Local templates currently listed. refreshData replaces this reference with the query result,
     * and item clicks, checks and select-all read positions from it.
     */
    private List<Templet> templets = new CopyOnWriteArrayList<>();
    private TempletDB templetDB;
    /**
     * Online labels gathered across pages. mohuAdapter is built on this list.
     */
    private List<LabelItemBean> mLabels;
    private static final int BTN_PRINT = 0;
    private static final int BTN_SAVE = 1;
    private static final int BTN_NetWork = 2;

    /**
     * Local templates checked in edit mode. deleteLabelOp deletes these from TempletDB.
     */
    private List<Templet> sleTemplets = new CopyOnWriteArrayList<>();


    private Boolean isEditState = false;
    /**
     * Server ids of checked online labels. onItemChecked keeps duplicates out.
     */
    private List<Long> selectIds = new ArrayList<>();

    /**
     * Next online page to request, counted from 1. refreshData resets it to 1, and handleResult
     * increments it after each page it appends.
     */
    private int mPageIndex = 1;
    private boolean isLoadFinish = false;


    @Override
    protected void onResume() {
        super.onResume();
        // Without a token, only the local source is offered: mType is forced to 1, tab 0 is
        // selected and the tab bar is hidden.
        if (CacheDataHelper.getInstance().getToken() != null) {
            historyTabLayout.setVisibility(View.VISIBLE);
        } else {
            mType = 1;
            historyTabLayout.getTabAt(0).select();
            mResultView.setAdapter(mLocalAdapter);
            historyTabLayout.setVisibility(View.GONE);
        }
        // Local sources reload straight from the database. The online source uses autoRefresh, so
        // the refresh listener calls refreshData while the spinner shows.
        if (mType != 2) {
            refreshData();
        } else {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        templetDB.close();
    }



    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_tag);
        mNavBarEditTv = findViewById(R.id.tv_navbar_edit);

        mResultView = findViewById(R.id.rv_result_tag);

        historyTabLayout = findViewById(R.id.tl_my_history_tab);
        noDataTipLL = findViewById(R.id.ll_no_data_option);
        editOptLL = findViewById(R.id.ll_tag_edit_opt);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e("qob","onLoadMore isLoadFinish " + isLoadFinish);
                // When paging has finished, load-more is closed at once; the online request below
                // still runs.
                if (isLoadFinish) {
                    refreshLayout.finishLoadMore(true);
                }
                if (mType == 2) {
                    long userId = CacheDataHelper.getInstance().getUserId();
                    // Requests page mPageIndex with 10 labels per page. handleResult decides
                    // whether to append the labels and move to the next page.
                    LMHttpHelper.getLabels(LMApplication.getSystemL(), mPageIndex, 10, 0, "AP0001",userId)
                            .subscribe(bean -> {
                                Log.i("qob", "getLabels " + bean);
                                refreshLayout.finishLoadMore(true);
                                handleResult(bean);
                            }, e -> {
                                refreshLayout.finishLoadMore(true);
                            });
                } else {
                    refreshLayout.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Both pull-to-refresh and autoRefresh reload the current source through refreshData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("qob","onRefresh");
                refreshData();
            }
        });
    }

    @Override
    protected void initData() {
        templetDB = new TempletDB(this);
        mLabels = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mResultView.setLayoutManager(layoutManager);
        // One RecyclerView is shared by two adapters: mohuAdapter over mLabels for online labels
        // and mLocalAdapter over templets for local ones. Which one is attached follows mType.
        mohuAdapter = new HomeHistoryAdapter(this, mLabels);
        mLocalAdapter = new HomeHistoryAdapter(this, templets, 1);
        mResultView.setAdapter(mLocalAdapter);

        // Three tabs, in the order local, online, print history. onTabSelected maps positions 0, 1
        // and 2 to mType 1, 2 and 0.
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.getTabAt(0).setText(R.string.lm_mytag_local);
        historyTabLayout.getTabAt(1).setText(R.string.lm_mytag_service);
        historyTabLayout.getTabAt(2).setText(R.string.lm_mytag_print_history);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(this);
        findViewById(R.id.tv_navbar_edit).setOnClickListener(this);
        findViewById(R.id.tv_tag_edit_allselect).setOnClickListener(this);
        findViewById(R.id.tv_tag_edit_delete).setOnClickListener(this);

        historyTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int type = tab.getPosition();
                if (type == 0) {
                    //离线
                    mType = 1;
                    // Switching to a local source clears both selection lists and unchecks every
                    // local item. The online tab keeps them.
                    selectIds.clear();

                    mResultView.setAdapter(mLocalAdapter);
                    refreshData();
                    sleTemplets.clear();
                    mLocalAdapter.setAllChecked(false);
                } else if (type == 1) {
                    //在线
                    mType = 2;
                    mResultView.setAdapter(mohuAdapter);
                    refreshLayout.autoRefresh();
                } else {
                    //打印
                    selectIds.clear();
                    mType = 0;
                    mResultView.setAdapter(mLocalAdapter);
                    refreshData();
                    sleTemplets.clear();
                    mLocalAdapter.setAllChecked(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mohuAdapter.setOnItemClickListener(this);
        mohuAdapter.setOnItemCheckedChangeListener(this);

        mLocalAdapter.setOnItemClickListener(this);
        mLocalAdapter.setOnItemCheckedChangeListener(this);

    }

    private void refreshData() {
        // The online source restarts paging from page 1. finishRefresh reports success or failure
        // to the refresh layout.
        if (mType == 2) {
            long userId = CacheDataHelper.getInstance().getUserId();
            mPageIndex = 1;
            isLoadFinish = false;
            LMHttpHelper.getLabels(LMApplication.getSystemL(), mPageIndex, 10, 0, "AP0001",userId)
                    .subscribe(bean -> {
                        Log.i("qob", "getLabels " + bean);
                        refreshLayout.finishRefresh(true);
                        handleResult(bean);
                    }, e -> {
                        refreshLayout.finishRefresh(false);
                    });
        } else if (templetDB != null) {
            // The database type numbers differ from mType: print history (mType 0) reads type 1
            // and local (mType 1) reads type 0.
            if (mType == 0) {
                templets = templetDB.queryTempletByType(1);
            } else if (mType == 1) {
                templets = templetDB.queryTempletByType(0);
            }
            refreshLayout.finishRefresh(true);
            if (templets != null) {
                mIsAll = false;
                // Each local reload resets select-all, clears the adapter and fills it again from
                // the new list.
                mLocalAdapter.clear();
                mLocalAdapter.addAllLocal(templets);
            }
            // An empty list replaces the RecyclerView with the no-data tip and returns. The tip is
            // only changed while it is hidden.
            if (templets.size() == 0) {
                if (noDataTipLL.getVisibility() == View.GONE) {
                    mResultView.setVisibility(View.GONE);
                    noDataTipLL.setVisibility(View.VISIBLE);
                }
                return;
            }
            if (templets.size() > 0) {
                mResultView.setVisibility(View.VISIBLE);
                noDataTipLL.setVisibility(View.GONE);
            } else {
                if (noDataTipLL.getVisibility() == View.GONE) {
                    mResultView.setVisibility(View.GONE);
                    noDataTipLL.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A code of 200 with a non-empty page fills the online list, and page 1 clears it first. An
     * empty later page ends the paging; an empty first page or any other code switches to the
     * no-data view.
     */
    private void handleResult(LabelsBean labelsBean) {

        TLog.e("SuperActivity", "labelsBean = " + labelsBean);
        int code = labelsBean.getCode();
        // Paging example with 25 labels in all. Page 1 clears mLabels and adds 10 (25 > 0), page 2
        // adds 10 (25 > 10) and page 3 adds 5 (25 > 20). Page 4 comes back empty and sets
        // isLoadFinish through the branch for pages above 1.
        if (code == 200) {
            if (labelsBean.getData().getLabels().size() > 0) {
                mResultView.setVisibility(View.VISIBLE);
                noDataTipLL.setVisibility(View.GONE);
                if (mPageIndex == 1) {
                    mLabels.clear();
                }
                Log.e("qob", "mLabels getTotalCount" + mLabels.size() + " mPageIndex " + mPageIndex);
                // If mLabels already holds totalCount labels, the page is not appended, mPageIndex
                // stays the same and paging is marked finished.
                if (labelsBean.getData().getTotalCount() > mLabels.size()) {
                    mLabels.addAll(labelsBean.getData().getLabels());
                    mPageIndex++;
                } else {
                    //已经加载完
                    isLoadFinish = true;
                }
                Log.e("qob", "mLabels " + mLabels.size() + " mPageIndex " + mPageIndex);
                // The whole gathered list is handed to the adapter, and the edit state is applied
                // again so the rows match the current mode.
                mohuAdapter.addAll(mLabels);
                if (isEditState) {
                    mohuAdapter.setEditState(true);
                } else {
                    mohuAdapter.setEditState(false);
                }

                Log.e("qob", "mLabels addall finish");
            } else if (mPageIndex > 1) {
                //已经加载完
                isLoadFinish = true;
            } else {
                if (noDataTipLL.getVisibility() == View.GONE) {
                    mResultView.setVisibility(View.GONE);
                    noDataTipLL.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (noDataTipLL.getVisibility() == View.GONE) {
                mResultView.setVisibility(View.GONE);
                noDataTipLL.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navbar_back: {
                finish();
                break;
            }
            case R.id.tv_navbar_edit: {
                // Leaving edit mode hides the delete bar. Entering it first unchecks every item in
                // both adapters.
                if (isEditState) {
                    mNavBarEditTv.setText(R.string.my_navbar_edit);
                    isEditState = false;
                    editOptLL.setVisibility(View.GONE);
                    mLocalAdapter.setEditState(false);
                    mohuAdapter.setEditState(false);
                } else {
                    mNavBarEditTv.setText(R.string.my_navbar_finish);
                    isEditState = true;
                    editOptLL.setVisibility(View.VISIBLE);
                    mLocalAdapter.setAllChecked(false);
                    mLocalAdapter.setEditState(true);
                    mohuAdapter.setAllChecked(false);
                    mohuAdapter.setEditState(true);
                }
                break;
            }
            case R.id.tv_tag_edit_allselect: {
                // Select-all switches both adapters together. Only sleTemplets is filled again,
                // with all of templets; selectIds is left unchanged.
                if (mIsAll) {
                    mIsAll = false;
                    mLocalAdapter.setAllChecked(false);
                    mLocalAdapter.setEditState(isEditState);
                    mohuAdapter.setAllChecked(false);
                    mohuAdapter.setEditState(isEditState);
                    sleTemplets.clear();
                } else {
                    mIsAll = true;
                    mLocalAdapter.setAllChecked(true);
                    mLocalAdapter.setEditState(isEditState);
                    mohuAdapter.setAllChecked(true);
                    mohuAdapter.setEditState(isEditState);
                    sleTemplets.clear();
                    sleTemplets.addAll(templets);
                }
                break;
            }
            case R.id.tv_tag_edit_delete: {
                WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        deleteLabelOp();
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                }, getString(R.string.lm_my_delete_temple));
                break;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        Log.e("qob", "onItemClick " + position);
        //离线条签item点击进入编辑界面
        if (mType != 2) {
            Templet templet = templets.get(position);
            Intent intent = new Intent(this, LMEditNewActivity.class);
            intent.putExtra("templetId", templet.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        if (mType == 2) {
            // Positions beyond the current list are ignored. Online rows are tracked by server id,
            // local rows by the template object.
            if (position < mLabels.size()) {
                LabelItemBean temp = mLabels.get(position);
                Long id = Long.valueOf(temp.getId());
                if (isChecked) {
                    if (!selectIds.contains(id)) {
                        selectIds.add(id);
                    }
                } else {
                    selectIds.remove(id);
                }
            }
        } else {
            if (position < templets.size()) {
                Templet templet = templets.get(position);
                if (isChecked) {
                    if (!sleTemplets.contains(templet)) {
                        sleTemplets.add(templet);
                    }
                } else {
                    if (sleTemplets.contains(templet)) {
                        sleTemplets.remove(templet);
                    }
                }
            }
        }
    }

    private void deleteLabelOp() {
        if (mType == 2) {
            // Online deletion sends all checked ids in one request. On code 200 the ids are
            // cleared and the list reloads through autoRefresh. The progress dialog is dismissed
            // on success and on error. Nothing is sent when no ids are checked.
            if (selectIds.size() > 0) {
                showMPdDialog();
                DeleteLabelBean deleteLabelBean = new DeleteLabelBean();
                deleteLabelBean.ids = selectIds;
                LMHttpHelper.deleteTemplate(deleteLabelBean).subscribe(basebean -> {
                    Log.i("qob", "getLabels " + basebean);
                    dismissMPdDialog();
                    if (basebean.getCode() == 200) {
                        selectIds.clear();
                        refreshLayout.autoRefresh();
                    }
                }, e -> {
                    dismissMPdDialog();
                });
            }
        } else {
            // Each checked template is deleted from the database. Only when that succeeds is it
            // also removed from the adapter and from templets.
            for (Templet item : sleTemplets) {
                if (templetDB.deleteTemplet(item)) {
                    mLocalAdapter.removeLocal(item);
                    templets.remove(item);
                }
            }
        }

    }
}
