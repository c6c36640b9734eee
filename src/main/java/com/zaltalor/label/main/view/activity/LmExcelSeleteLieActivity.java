/*
 * Lets the user pick columns from a spreadsheet file and hands those columns' cell contents back
 * to the calling screen. initView reads the intent extras. initData sets up the column list and
 * parses the file on a background thread, then posts refreshView to the main thread. refreshView
 * makes one tab per sheet and lists the non-empty cells of row 0 of the current sheet
 * (mDefaultBean) as columns, and onTabSelected swaps in another sheet the same way. load (from the
 * load button) or itemClick (from the adapter's lock callback) collects each chosen column's
 * non-empty cells from every row of mDefaultBean, stores them in CacheDataHelper as a JSON array
 * under an "excel_*" key, and finishes with RESULT_OK. openPop lets one column be given a type and
 * code type before loading.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.ExcelUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.TopBarActivity;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.bean.ExcelParentBean;
import com.zaltalor.label.main.bean.ExcelSheetBean;
import com.zaltalor.label.main.view.adapter.LmExcelLieSeleteAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class LmExcelSeleteLieActivity extends TopBarActivity implements View.OnClickListener, LmExcelLieSeleteAdapter.OnItemClickListener, LmExcelLieSeleteAdapter.OnItemLockListener, TabLayout.OnTabSelectedListener {

    /**
     * Obtained in onCreate before super.onCreate runs and closed in onDestroy after
     * super.onDestroy.
     */
    private Realm mRealm;
    /**
     * Spreadsheet path from the "file_path" extra; ExcelUtil parses it, and initEvent shows the
     * text after its last "/" as the title.
     */
    private String filePath = null;
    /**
     * Built with the no-argument constructor while the activity is being constructed, so it posts
     * to the main thread; the parse thread uses it to run refreshView there.
     */
    private Handler mHandler = new Handler();
    /**
     * Starts true, but initView overwrites it with the "from_edit" extra, which defaults to false;
     * the popup's OK button records a type on the column only when this is true.
     */
    private boolean fromEdit = true;
    private LmExcelLieSeleteAdapter mAdapter;
    private RecyclerView mRV;
    private TabLayout mTablayout;
    /**
     * Never assigned, so it holds 0; these three values are what the popup's OK button writes into
     * a column's zhType.
     */
    public static int TYPE_TEXT;
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    /**
     * Type picked in the popup, with -1 meaning none; openPop resets it and the OK button then
     * derives one from itemViewType.
     */
    int type = -1;
    /**
     * Code type picked in the popup, with -1 meaning none; the OK button turns -1 into 3 for
     * TYPE_ONE columns.
     */
    int codeType = -1;
    /**
     * Parse result, written on the background thread; onTabSelected indexes its sheetBeans by tab
     * position.
     */
    private ExcelParentBean mExcelParentBean;
    /**
     * Sheet currently shown; load and itemClick read their cell values from its rows.
     */
    private ExcelSheetBean mDefaultBean;
    /**
     * Columns shown in the list: the non-empty cells of row 0 of mDefaultBean. It stays null until
     * a sheet is shown, and initData parses the file only while it is null.
     */
    private List<ExcelBean> excelBeans;

    @Override
    public int initLayout() {
        return R.layout.activity_lm_excel_selete_lie;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    @Override
    protected void initView() {
        try {
            // Any exception here is swallowed, so fields read after the failing call keep their
            // earlier values (fromEdit true, filePath null, itemViewType 0).
            fromEdit = getIntent().getBooleanExtra("from_edit", false);
            filePath = getIntent().getStringExtra("file_path");
            itemViewType = getIntent().getIntExtra("itemView_type", -1);
        } catch (Exception e) {

        }
        topBarTitle.setText(getString(R.string.import_data));
    }

    /**
     * From the "itemView_type" extra, -1 if absent. It picks the key in itemClick, the default
     * type and which panels show in the popup, and is returned as the "type" result extra.
     */
    private int itemViewType;
    private TextView mLoad;

    /**
     * Runs on the main thread via mHandler once parsing has produced a result.
     */
    private void refreshView(ExcelParentBean excelParentBean) {
        int sheet = excelParentBean.sheet;
        // Tabs are named "sheet1" to "sheetN"; with sheet = 3 the tabs are sheet1, sheet2, sheet3
        // at positions 0 to 2, matching sheetBeans indices. Adding the first tab to an empty
        // TabLayout also selects it, which runs onTabSelected for sheet 0.
        for (int i = 1; i <= sheet; i++) {
            TabLayout.Tab tab = mTablayout.newTab();
            tab.setText("sheet" + i);
            mTablayout.addTab(tab);
        }
        // With no sheets only a toast appears and excelBeans stays null, so a later load just
        // shows the same toast.
        if (sheet > 0 && excelParentBean != null) {
            mDefaultBean = excelParentBean.sheetBeans.get(0);
        } else {
            WidgetUtil.showToast(R.string.open_excel_nodatas, LmExcelSeleteLieActivity.this);
            return;
        }

        if (excelParentBean != null && excelParentBean.sheetBeans.size() > 0) {
            //获取第一个sheet的数据
            List<List<ExcelBean>> excelBeansAll = mDefaultBean.excelBeans;
            // Row 0 of the sheet serves as the column list, as a filtered copy: the row itself keeps
            // every cell at its column index, and load finds cells by getCloum.
            excelBeans = excelBeansAll.get(0);

            // Empty header cells are dropped from the list, so list positions can differ from cell
            // indices; for a header "Name", "", "Price", "Price" sits at list position 1.
            List<ExcelBean> excelBeans1 = new ArrayList<>();
            for (ExcelBean excelBean : excelBeans) {
                if (!TextUtils.isEmpty(excelBean.getContent())) {
                    excelBeans1.add(excelBean);
                }
            }
            excelBeans = excelBeans1;
            updateData();
        }
    }

    /**
     * Replaces the adapter's whole content with the current column list.
     */
    private void updateData() {
        mAdapter.clear();
        mAdapter.addAll(excelBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        mRV = (RecyclerView) findViewById(R.id.excelopen_rv);
        mLoad = (TextView) findViewById(R.id.excel_open_load);
        mTablayout = (TabLayout) findViewById(R.id.excel_open_sheet_tab);
        mLoad.setOnClickListener(this);
        mTablayout.addOnTabSelectedListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // excelBeans is still null here on a first launch; refreshView or onTabSelected fills the
        // adapter later through updateData.
        mAdapter = new LmExcelLieSeleteAdapter(this, itemViewType, excelBeans, R.layout.lm_adapter_excel_lie_selete_item);
        mAdapter.setOnItemClickListener(this);
        mAdapter.OnItemLockListener(this);
        mRV.setLayoutManager(linearLayoutManager);
        mRV.setAdapter(mAdapter);

        if (excelBeans == null) {
            topBarTitle.setText(getString(R.string.excel_load));
            // Parsing runs off the main thread. An exception is printed and leaves
            // mExcelParentBean null, and then nothing is posted, so the list stays empty.
            new Thread() {
                @Override
                public void run() {
                    try {
                        mExcelParentBean = ExcelUtil.parseExcelFile(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mExcelParentBean != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshView(mExcelParentBean);
                            }
                        });
                    }
                }
            }.start();
        }
        // Shown whether or not parsing was started.
        WidgetUtil.showToast(R.string.data_loading, this);
    }

    @Override
    protected void initEvent() {
        // lastIndexOf returns -1 when there is no "/", so the whole path is shown;
        // "/sdcard/docs/a.xlsx" gives "a.xlsx".
        topBarTitle.setText(filePath.substring(filePath.lastIndexOf("/") + 1));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.excelopen_back_ll) {
            finish();
        } else if (id == R.id.excel_open_load) {
            load();
        }
    }

    /**
     * Both caches are cleared before the empty check, so pressing load with no columns still
     * leaves the cache empty.
     */
    private void load() {
        CacheDataHelper.getInstance().clearExcelData();
        CacheDataHelper.getInstance().clearCodeType();
        if (excelBeans == null || excelBeans.size() <= 0) {
            WidgetUtil.showToast(R.string.open_excel_nodatas, LmExcelSeleteLieActivity.this);
            return;
        }
        // Columns whose isLock() is true are left out of the result.
        for (ExcelBean e : excelBeans) {
            if (e.isLock()) {
                continue;
            }
            // getCloum indexes the cell in every row, row 0 included, so the header text is the
            // first value. With rows ["Name","Price"], ["A","3"] and ["B"], column 1 yields
            // ["Price","3"]; the short row and empty cells are skipped.
            int cloum = e.getCloum();
            List<List<ExcelBean>> excelBeansAll = mDefaultBean.excelBeans;
            List<String> datas = new ArrayList<>();
            for (List<ExcelBean> beans : excelBeansAll) {
                if (beans != null && beans.size() > cloum) {
                    ExcelBean excelBean = beans.get(cloum);
                    String content = excelBean.getContent();
                    if (content == null || "".equals(content)) {
                        continue;
                    }
                    datas.add(content);
                }
            }

            if (datas.size() > 0) {
                String key = null;
                // The key comes from the column's own zhType, checked against ExcelOpenActivity's
                // constants; if none matches, this column stores nothing.
                if (e.getZhType() == ExcelOpenActivity.TYPE_TEXT) {
                    key = "excel_text";
                } else if (e.getZhType() == ExcelOpenActivity.TYPE_ONE) {
                    key = "excel_one";
                } else if (e.getZhType() == ExcelOpenActivity.TYPE_TWO) {
                    key = "excel_two";
                }

                if (key != null) {
                    String content = convertToString(datas);
                    Log.e("liu", "content");
                    CacheDataHelper.getInstance().addExcelData(key, content);
                    // A code type is added only for one-type columns whose onecode type has been
                    // set.
                    if (e.getOnecodeType() != -1 && e.getZhType() == ExcelOpenActivity.TYPE_ONE) {
                        CacheDataHelper.getInstance().addCodeType(e.getOnecodeType());
                    }

                }

            }
        }

        // The result carries itemViewType whatever was stored; the data itself reaches the caller
        // through CacheDataHelper.
        Intent intent = new Intent();
        intent.putExtra("type", itemViewType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called from onItemLock with the tapped column's index, the cell index in every row. The key
     * comes from itemViewType, not the column's own type, and any unmatched itemViewType falls
     * back to "excel_text".
     */
    private void itemClick(int pos) {
        CacheDataHelper.getInstance().clearExcelData();
        CacheDataHelper.getInstance().clearCodeType();
        if (excelBeans == null || excelBeans.size() <= 0) {
            WidgetUtil.showToast(R.string.open_excel_nodatas, LmExcelSeleteLieActivity.this);
            return;
        }
        // Collects the column's cells exactly as load does, by the cell index pos.
        List<List<ExcelBean>> excelBeansAll = mDefaultBean.excelBeans;
        List<String> datas = new ArrayList<>();
        for (List<ExcelBean> beans : excelBeansAll) {
            if (beans != null && beans.size() > pos) {
                ExcelBean excelBean = beans.get(pos);
                String content = excelBean.getContent();
                if (content == null || "".equals(content)) {
                    continue;
                }
                datas.add(content);
            }
        }

        // If every cell of the column is empty, nothing is stored, but the activity still finishes
        // with RESULT_OK.
        if (datas.size() > 0) {
            String key = "excel_text";
            if (itemViewType == ExcelOpenActivity.TYPE_TEXT) {
                key = "excel_text";
            } else if (itemViewType == ExcelOpenActivity.TYPE_ONE) {
                key = "excel_one";
            } else if (itemViewType == ExcelOpenActivity.TYPE_TWO) {
                key = "excel_two";
            }

            String content = convertToString(datas);
            Log.e("liu", "content");
            CacheDataHelper.getInstance().addExcelData(key, content);
        }

        Intent intent = new Intent();
        intent.putExtra("type", itemViewType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Gson serialises the list as a JSON array string, e.g. ["Price","3"].
     */
    private String convertToString(List<String> datas) {
        Gson gson = new Gson();
        String data = gson.toJson(datas);
        return data;
    }

    @Override
    public void onItemClick(ExcelBean po) {

    }

    /**
     * Builds a bottom popup for one column, showing its content, where a type (text, one, two)
     * and, for one, a code type can be picked; OK writes them onto that ExcelBean.
     */
    public void openPop(ExcelBean position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.open_excel_pop, null);
        // 创建PopupWindow对象
        View viewById = findViewById(R.id.excel_open_root_view);
        // Full width and content height; it is anchored at the bottom-left of excel_open_root_view
        // when shown.
        final PopupWindow pop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView liming = (TextView) view.findViewById(R.id.zh_lieming);
        TextView toFS = (TextView) view.findViewById(R.id.zh_to_fangshi);
        TextView mFS = (TextView) view.findViewById(R.id.zh_fangshi);
        TextView toT = (TextView) view.findViewById(R.id.zh_to_type);
        TextView mT = (TextView) view.findViewById(R.id.zh_type);
        LinearLayout FSP = (LinearLayout) view.findViewById(R.id.zh_fangshi_parent);
        ScrollView TP = (ScrollView) view.findViewById(R.id.zh_type_parent);
        ScrollView twoqr_code_sv = (ScrollView) view.findViewById(R.id.twoqr_code_sv);
        LinearLayout LMP = (LinearLayout) view.findViewById(R.id.zh_leming_parent);
        //点击内容栏显示选择类型的界面
        TextView lemingContent = (TextView) view.findViewById(R.id.zh_leming_content);

        lemingContent.setText(position.getContent());
        lemingContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Tapping the content opens the type panel when itemViewType is 1 and the FSP
                // panel when it is 100; any other value changes nothing.
                if (itemViewType == 1) {
                    toFS.setVisibility(View.GONE);
                    FSP.setVisibility(View.GONE);
                    mFS.setVisibility(View.GONE);
                    LMP.setVisibility(View.GONE);
                    toT.setVisibility(View.VISIBLE);
                    TP.setVisibility(View.VISIBLE);
                    mT.setVisibility(View.VISIBLE);
                } else if (itemViewType == 100)
                {
                    toFS.setVisibility(View.VISIBLE);
                    FSP.setVisibility(View.VISIBLE);
                    mFS.setVisibility(View.VISIBLE);
                    LMP.setVisibility(View.GONE);
                }

            }
        });
        // Switches from the type panel to FSP and drops any code type already picked.
        mFS.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);
                FSP.setVisibility(View.VISIBLE);
                codeType = -1;
            }
        });
        // Returns to the LMP panel and clears both the type and the code type.
        liming.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);
                toFS.setVisibility(View.GONE);
                FSP.setVisibility(View.GONE);
                mFS.setVisibility(View.GONE);
                LMP.setVisibility(View.VISIBLE);
                codeType = -1;
                type = -1;
            }
        });
        final TextView text = (TextView) view.findViewById(R.id.zh_text);
        final TextView one = (TextView) view.findViewById(R.id.zh_onecode);
        final TextView two = (TextView) view.findViewById(R.id.zh_twocode);
        // type and codeType are reset each time the popup opens, so a choice made in an earlier
        // popup never carries over to this column.
        type = -1;
        codeType = -1;
        // text, one and two act as a single-choice group: the tapped one gets common_btn_bg, the
        // others lose their background, and type is set to match.
        text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                text.setBackgroundResource(R.drawable.common_btn_bg);
                one.setBackground(null);
                two.setBackground(null);
                type = TYPE_TEXT;
            }
        });
        one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                one.setBackgroundResource(R.drawable.common_btn_bg);
                text.setBackground(null);
                two.setBackground(null);
                FSP.setVisibility(View.GONE);
                LMP.setVisibility(View.GONE);
                toT.setVisibility(View.VISIBLE);
                TP.setVisibility(View.VISIBLE);
                mT.setVisibility(View.VISIBLE);
                type = TYPE_ONE;
            }
        });
        // Unlike one, two shows twoqr_code_sv rather than TP.
        two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                two.setBackgroundResource(R.drawable.common_btn_bg);
                one.setBackground(null);
                text.setBackground(null);
                FSP.setVisibility(View.GONE);
                LMP.setVisibility(View.GONE);
                toT.setVisibility(View.VISIBLE);
                twoqr_code_sv.setVisibility(View.VISIBLE);
                mT.setVisibility(View.VISIBLE);
                type = TYPE_TWO;
            }
        });

        // pop中选择的类型
        final TextView barcode = (TextView) view.findViewById(R.id.excel_barcode);
        // Code buttons form another single-choice group setting codeType: barcode 0, code39 1,
        // code93 2, code128 3, ean8 4, ean13 5.
        final TextView code39 = (TextView) view.findViewById(R.id.excel_code39);
        final TextView code128 = (TextView) view.findViewById(R.id.excel_code128);
        final TextView code93 = (TextView) view.findViewById(R.id.excel_code93);
        final TextView ean13 = (TextView) view.findViewById(R.id.excel_ean13);
        final TextView ean8 = (TextView) view.findViewById(R.id.excel_ean8);

        code39.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                code39.setBackgroundResource(R.drawable.common_btn_bg);
                barcode.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 1;
            }
        });
        code128.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                code128.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                barcode.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 3;
            }
        });
        code93.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                code93.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                barcode.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 2;
            }
        });
        ean13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                ean13.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                barcode.setBackground(null);
                ean8.setBackground(null);
                codeType = 5;
            }
        });
        ean8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                ean8.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                barcode.setBackground(null);
                codeType = 4;
            }
        });
        barcode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                barcode.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 0;
            }
        });

        TextView ok = (TextView) view.findViewById(R.id.zh_ok);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // When not opened from edit, OK only closes the popup and the column is left
                // unchanged.
                if (fromEdit) {
                    String content = position.getContent();
                    Intent intent = new Intent();
                    intent.putExtra("text_content", content);

                    // With no type picked, it is derived from itemViewType: 0 or 4 gives
                    // TYPE_TEXT, 1 gives TYPE_ONE, and any other value, -1 included, gives
                    // TYPE_TWO.
                    if (type == -1) {
                        int viewType = itemViewType;
                        if (viewType == 0 || viewType == 4) {
                            type = TYPE_TEXT;
                        } else if (viewType == 1) {
                            type = TYPE_ONE;
                        } else {
                            type = TYPE_TWO;
                        }
                    }
                    position.setZhType(type);
                    // A code type is written only for TYPE_ONE, defaulting to 3 (the code128
                    // value) when none was picked; other types keep the bean's earlier
                    // onecodeType.
                    if (type == TYPE_ONE) {
                        if (codeType == -1) {
                            codeType = 3;
                        }
                        position.setOnecodeType(codeType);
                    }

                    // Redraws the list so the column's new type is shown.
                    mAdapter.notifyDataSetChanged();
                    pop.dismiss();
                } else {
                    pop.dismiss();
                }

            }
        });


        // popupWindow消失时的监听器
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 设置背景颜色变亮
                setBackgroundAlpha(1f);
            }
        });
        // A background drawable together with focusable lets a touch outside or the back key
        // dismiss the popup, which runs the dismiss listener.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        // 设置位置
        setBackgroundAlpha(0.5f);
        pop.showAtLocation(viewById, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置背景灰色的方法
     *
     * @param alpha
     */
    public void setBackgroundAlpha(float alpha) {
        // Sets the alpha of the whole activity window, where 1 is opaque and 0.5 is half
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onItemLock(ExcelBean po, int pos) {
        // Passes the column's cell index rather than the adapter position, because list positions
        // shift once empty header cells are filtered out.
        itemClick(po.getCloum());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs exist only after refreshView, so mExcelParentBean is set here. Replacing
        // mDefaultBean makes later load and itemClick read the chosen sheet.
        int position = tab.getPosition();
        ExcelSheetBean excelSheetBean = mExcelParentBean.sheetBeans.get(position);
        mDefaultBean = excelSheetBean;
        //获取所选sheet的数据
        if (excelSheetBean != null) {
            List<List<ExcelBean>> excelBeansAll = mDefaultBean.excelBeans;
            // Row 0 is filtered into a copy here too.
            excelBeans = excelBeansAll.get(0);
            List<ExcelBean> excelBeans1 = new ArrayList<>();
            for (ExcelBean excelBean : excelBeans) {
                if (!TextUtils.isEmpty(excelBean.getContent())) {
                    excelBeans1.add(excelBean);
                }
            }
            excelBeans = excelBeans1;
            updateData();
        }

    }

    /**
     * Nothing to undo: the next selection replaces mDefaultBean and the list.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting keeps the current sheet and any types already set on its columns.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
