/*
 * Shows the product library as a spreadsheet-style table: a left list with row numbers and
 * barcodes, and a horizontally scrollable right list with nine cells per product. Index 0 of the
 * list both adapters read is a header bean whose fields hold column titles, followed by every
 * LMProductLibBean from DBHelper. updateData needs the adapters built in initView, so onCreate
 * calls it only after super.onCreate. When opened with the search extra, a search bar filters rows
 * whose barcode or name contains the typed text.
 */
package com.zaltalor.label.main.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.LMProductLibBean;
import com.zaltalor.label.main.view.widget.ExcelHorizontalScrollView;
import com.zaltalor.label.main.view.widget.ExcelListView;

import java.util.ArrayList;
import java.util.List;

public class LMLibraryPreviewActivity extends SuperActivity implements View.OnClickListener {

    //左侧排序列表
    private ExcelListView mLeftIndex;
    //右侧表格内容
    private ExcelListView mRightContent;
    //右侧水平滑动部分
    private ExcelHorizontalScrollView mExcelScrollView;

    private TextView mPreviewTitleTv;

    private EditText mSearchEt;

    private RelativeLayout mSearchRL;

    /**
     * Both adapters always receive the same list, so left and right rows line up by position.
     */
    private RightListAdapter rightListAdapter;

    private LeftListAdapter leftListAdapter;

    /**
     * Full table with the header at index 0; a search hands the adapters a separate list, and this
     * one stays intact.
     */
    private List<LMProductLibBean> mProductList = new ArrayList<>();

    private static final String TAG = "LMLibraryPreviewActivity";

    /**
     * Read from the "keyEnterFromSearch" extra in initView; false when the extra is absent.
     */
    private boolean isFromSearch = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("qob","isFromSearch "+isFromSearch);
        updateData();
    }

    /**
     * Appends to mProductList without clearing it, so each call adds another header row and
     * another copy of the database rows.
     */
    private void updateData() {
        LMProductLibBean titleItem = new LMProductLibBean();
        titleItem.setProductEn13("商品条码");
        titleItem.setProductName("商品名称");
        titleItem.setProductOrigin("产地");
        titleItem.setProductUnit("单位");
        titleItem.setProductSize("规格");
        titleItem.setProductLevel("等级");
        titleItem.setProductRetailPrice("零售价");
        titleItem.setProductSalePrice("促销价");
        titleItem.setProductPriceClerk("物价员");

        mProductList.add(titleItem);
        // Database rows follow the header, so product k in queryAll's result is shown at position
        // k + 1.
        List<LMProductLibBean> productLibBeans = DBHelper.getInstance().queryAll(LMProductLibBean.class);
        mProductList.addAll(productLibBeans);

        leftListAdapter.setExcelSheetBean(mProductList);
        leftListAdapter.notifyDataSetChanged();

        rightListAdapter.setListList(mProductList);
        rightListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_library_preview);
        mLeftIndex = (ExcelListView) findViewById(R.id.excel_preview_left_index);
        mRightContent = (ExcelListView) findViewById(R.id.excel_preview_right_content);
        mExcelScrollView = (ExcelHorizontalScrollView) findViewById(R.id.excel_preview_right_hsv);
        mPreviewTitleTv = findViewById(R.id.activity_title);
        mSearchEt = findViewById(R.id.et_search_input);
        mSearchRL = findViewById(R.id.rl_preview_search);
        isFromSearch = getIntent().getBooleanExtra("keyEnterFromSearch",false);

        if (isFromSearch) {
            mSearchRL.setVisibility(View.VISIBLE);
            mPreviewTitleTv.setText(R.string.lm_mylib_preview_search_title);
        } else {
            mSearchRL.setVisibility(View.GONE);
            mPreviewTitleTv.setText(R.string.lm_mylib_preview_title);
        }

        findViewById(R.id.login_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapters are built around the still-empty mProductList; updateData fills it
        // afterwards and notifies them.
        leftListAdapter = new LeftListAdapter(mProductList);
        rightListAdapter = new RightListAdapter(mProductList);
        mLeftIndex.setAdapter(leftListAdapter);
        mRightContent.setAdapter(rightListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_search_icon).setOnClickListener(LMLibraryPreviewActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_icon: {
                // An empty query does nothing, leaving whatever table is currently shown.
                if (mSearchEt.getText().toString().length() > 0) {
                    // Results go into a new list, so mProductList keeps the full table and each
                    // search runs against all rows. mProductList's own header bean at index 0 is
                    // skipped.
                    List<LMProductLibBean> productLibBeans = new ArrayList<>();
                    // A fresh header is built so filtered results still start with a title row,
                    // here taken from string resources.
                    LMProductLibBean titleItem = new LMProductLibBean();
                    titleItem.setProductEn13(getString(R.string.product_barcode));
                    titleItem.setProductName(getString(R.string.product_name));
                    titleItem.setProductOrigin(getString(R.string.product_origin));
                    titleItem.setProductUnit(getString(R.string.product_unit));
                    titleItem.setProductSize(getString(R.string.product_specification));
                    titleItem.setProductLevel(getString(R.string.product_level));
                    titleItem.setProductRetailPrice(getString(R.string.product_price));
                    titleItem.setProductSalePrice(getString(R.string.product_special_price));
                    titleItem.setProductPriceClerk(getString(R.string.product_clerk));
                    productLibBeans.add(titleItem);

                    // Matching is a case-sensitive substring test on barcode or name; for example
                    // the query "690" keeps a row with barcode "6901234". A null barcode or name
                    // would throw in contains.
                    for (LMProductLibBean libBean : mProductList.subList(1, mProductList.size())) {
                        if (libBean.getProductEn13().contains(mSearchEt.getText().toString())
                                || libBean.getProductName().contains(mSearchEt.getText().toString())) {
                            productLibBeans.add(libBean);
                        }
                    }
                    // productLibBeans always holds at least the header, so this branch always runs
                    // and a search with no matches shows only the header row.
                    if(productLibBeans.size()>0){
                        leftListAdapter.setExcelSheetBean(productLibBeans);
                        leftListAdapter.notifyDataSetChanged();

                        rightListAdapter.setListList(productLibBeans);
                        rightListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Left column: row number and barcode for each position. getView inflates a new view on every
     * call instead of reusing convertView.
     */
    class LeftListAdapter extends BaseAdapter {
        private List<LMProductLibBean> sheetBean;

        public LeftListAdapter(List<LMProductLibBean> sheets) {
            this.sheetBean = sheets;
        }
        public void setExcelSheetBean(List<LMProductLibBean> sheets) {
            this.sheetBean = sheets;
        }

        @Override
        public int getCount() {
            // Unlike getItem, this does not guard against a null list.
            return sheetBean.size();
        }

        @Override
        public Object getItem(int position) {
            return sheetBean == null ? null : sheetBean.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View leftView = getLayoutInflater().inflate(R.layout.adapter_excel_lib_preview_left_item, null);
            TextView itemidTv = (TextView) leftView.findViewById(R.id.excel_preview_left_index_itemid);
            TextView index_namw = (TextView) leftView.findViewById(R.id.excel_preview_left_index_en13);
            // Numbers are position + 1, so the header row shows 1 and the first product shows 2.
            itemidTv.setText("" + (position +1));
            index_namw.setText(sheetBean.get(position).getProductEn13());
            return leftView;
        }
    }


    /**
     * Right side: one horizontal row per product, built from nine inflated cells on every getView
     * call.
     */
    class RightListAdapter extends BaseAdapter {

        private List<LMProductLibBean> listList;

        public RightListAdapter(List<LMProductLibBean> list) {
            super();
            this.listList = list;
        }

        public void setListList(List<LMProductLibBean> list) {
            this.listList = list;
        }

        @Override
        public int getCount() {
            // A null list reports zero rows instead of throwing.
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
            // 每一项的内容
            LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.adapter_excel_preview_right_item, null);
            // A null bean at this position gives an empty row layout with no cells.
            LMProductLibBean rowList = listList.get(position);
            if (rowList != null) {
                // i runs 1 to 9, giving nine cells whose text comes from getProductWithRow(i),
                // matching the nine titled fields of the header bean.
                for (int i = 1; i < 10; i++) {
                    View childItem = getLayoutInflater().inflate(R.layout.adapter_excel_preview_right_text_item, null);
                    TextView tv = (TextView) childItem.findViewById(R.id.excel_preview_right_index_itemid);
                    tv.setText(rowList.getProductWithRow(i));
                    item.addView(childItem);
                }
            }
            return item;
        }
    }

}
