/*
 * Shows a spreadsheet file as a grid with one tab per sheet, where the file is named by the
 * "file_path" intent extra. onCreate parses the file on an io thread through ExcelUtil. It then
 * builds the tabs on the main thread and shows the first sheet. Choosing a tab replaces
 * mDefaultBean, and updateData pushes that sheet into two adapters: the left one numbers the rows,
 * and the right one draws each row's cells. RightListAdapter also reads mDefaultBean while it
 * builds rows, so the field and the adapters' data must always point at the same sheet.
 */
package com.zaltalor.label.main.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.ExcelUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.bean.ExcelParentBean;
import com.zaltalor.label.main.bean.ExcelSheetBean;
import com.zaltalor.label.main.view.widget.ExcelHorizontalScrollView;
import com.zaltalor.label.main.view.widget.ExcelListView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class LMExcelPreviewActivity extends SuperActivity implements TabLayout.OnTabSelectedListener {

    private final static String TAG = "ExcelPreviewActivity";

    private TextView mTitle;  //标题

    private ExcelListView mLeftIndex;  //左侧索引的

    private ExcelListView mRightContent;  //右侧展示内容的

    /**
     * The sheet on screen. updateData feeds it to both adapters, and RightListAdapter.getView
     * reads its cloum to size every row.
     */
    private ExcelSheetBean mDefaultBean;

    /**
     * Assigned on the io thread inside the observable before the result is emitted, so
     * onTabSelected can look up other sheets in it after loading.
     */
    private ExcelParentBean mExcelParentBean;

    private String filePath;

    private Handler mHandler = new Handler();

    private ExcelHorizontalScrollView mExcelScrollView;

    private TabLayout mTablayout;

    private LeftListAdapter leftListAdapter;

    private RightListAdapter rightListAdapter;

    private boolean fromEdit = true;

    private int itemViewType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_excel_preview);
        mTitle = findViewById(R.id.activity_title);
        mLeftIndex = findViewById(R.id.excel_preview_left_index);
        mRightContent = findViewById(R.id.excel_preview_right_content);
        mExcelScrollView = findViewById(R.id.excel_preview_right_hsv);
        mTablayout = findViewById(R.id.excel_open_sheet_tab);
        mTablayout.addOnTabSelectedListener(this);
        findViewById(R.id.login_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both adapters are attached empty; their getCount returns 0 until updateData gives them a
        // sheet.
        leftListAdapter = new LeftListAdapter();
        rightListAdapter = new RightListAdapter();
        mLeftIndex.setAdapter(leftListAdapter);
        mRightContent.setAdapter(rightListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra("file_path");
        String fileName = getIntent().getStringExtra("file_name");
        fromEdit = getIntent().getBooleanExtra("from_edit", false);
        itemViewType = getIntent().getIntExtra("itemView_type", -1);
        // Without a path there is nothing to parse, so the screen closes before the loading dialog
        // is shown.
        if (filePath == null) {
            finish();
            return;
        }
        // Uses a generic preview title when the caller passed no file name.
        String fileTitle = fileName == null ? getString(R.string.excel_file_preview_title) : fileName;
        mTitle.setText(fileTitle);
        showMPdDialog(getString(R.string.data_loading));
        // Emits one parsed workbook and never completes; an exception thrown by parseExcelFile
        // inside create reaches the error consumer below.
        Observable<ExcelParentBean> observable = Observable.create(emitter -> {
            mExcelParentBean = ExcelUtil.parseExcelFile(filePath);
            emitter.onNext(mExcelParentBean);
        });
        // subscribeOn puts the parse on the io scheduler, and observeOn brings the result back to
        // the main thread, where touching the views is allowed.
        Disposable disposable = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(excelParentBean -> {
                    dismissMPdDialog();
                    refreshView(excelParentBean);
                }, (Throwable throwable) -> {
                    finish();
                    WidgetUtil.showToast(R.string.excel_error_hint,this);
                });
        // Hands the disposable to the base activity's subscribe.
        subscribe(disposable);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Builds the tabs from the sheet count field, not from the list size. For example, sheet = 3
     * gives tabs "sheet1", "sheet2" and "sheet3". The first sheet is then selected explicitly.
     */
    private void refreshView(ExcelParentBean excelParentBean) {
        // One tab per sheet, named "sheet1" to "sheetN".
        for (int i = 1; i <= excelParentBean.sheet; i++) {
            mTablayout.addTab(mTablayout.newTab().setText("sheet" + i));
        }
        // A workbook that reports zero sheets shows an empty-file toast and closes the screen.
        if (excelParentBean.sheet > 0) {
            mDefaultBean = excelParentBean.sheetBeans.get(0);
            updateData();
        } else {
            Toast.makeText(this, R.string.excel_empty, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int currentPosition = tab.getPosition();
        // Guards against a sheet count larger than sheetBeans: a tab with no matching bean leaves
        // the current sheet shown.
        if (currentPosition < mExcelParentBean.sheetBeans.size()) {
            mDefaultBean = mExcelParentBean.sheetBeans.get(currentPosition);
            updateData();
        }
    }

    /**
     * Sets both adapters' data before notifying, so the row numbers and the row contents always
     * come from the same sheet.
     */
    private void updateData() {
        leftListAdapter.setExcelSheetBean(mDefaultBean);
        leftListAdapter.notifyDataSetChanged();
        rightListAdapter.setListList(mDefaultBean.excelBeans);
        rightListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Row-number column. Its count is the sheet's row field, so it can differ from the number of
     * rows the right adapter draws.
     */
    class LeftListAdapter extends BaseAdapter {

        private ExcelSheetBean sheetBean;

        public LeftListAdapter() {
        }

        public void setExcelSheetBean(ExcelSheetBean sheetBean) {
            this.sheetBean = sheetBean;
        }

        @Override
        public int getCount() {
            return sheetBean == null ? 0 : sheetBean.row;
        }

        @Override
        public Object getItem(int position) {
            return sheetBean == null ? null : sheetBean.excelBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view on every call without reusing convertView. The label is position
            // + 1, so the first row reads "1".
            View rootView = getLayoutInflater().inflate(R.layout.adapter_excel_preview_left_item, null);
            TextView item_index = rootView.findViewById(R.id.excel_preview_left_index_itemid);
            item_index.setText("" + (position + 1));
            return rootView;
        }
    }

    /**
     * Content column. Each item is one row's list of cells, drawn as a horizontal strip of text
     * views.
     */
    class RightListAdapter extends BaseAdapter {

        private List<List<ExcelBean>> listList;

        public void setListList(List<List<ExcelBean>> listList) {
            this.listList = listList;
        }

        @Override
        public int getCount() {
            return listList == null ? 0 : listList.size();
        }

        @Override
        public Object getItem(int position) {
            return listList == null ? null : listList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The rows are built from scratch on each call, and the cell views are added to the
            // row layout in column order.
            LinearLayout rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.adapter_excel_preview_right_item, null);
            List<ExcelBean> beans = listList.get(position);
            // A null or empty row returns the bare layout with no cells.
            if (beans != null && beans.size() > 0) {
                // Pads every non-empty row to the sheet's column count so the columns line up. For
                // example, with cloum = 4 and a row of 2 beans, the row gets two filled cells and
                // two blank cells.
                for (int j = 0; j < mDefaultBean.cloum; j++) {
                    View text_item_view = getLayoutInflater().inflate(R.layout.adapter_excel_preview_right_text_item, null);
                    TextView index = text_item_view.findViewById(R.id.excel_preview_right_index_itemid);
                    if (j < beans.size()) {
                        ExcelBean excelBean = beans.get(j);
                        String content = "";
                        // A null cell bean inside the row shows as an empty string.
                        if (excelBean != null) {
                            content = "" + excelBean.getContent();
                        }
                        index.setText(content);
                    } else {
                        index.setText("");
                    }
                    rootView.addView(text_item_view);
                }
            }
            return rootView;
        }
    }
}
