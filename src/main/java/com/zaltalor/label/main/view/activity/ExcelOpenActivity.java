/*
 * Lets the user pick spreadsheet columns, give each a text, barcode or QR-style encoding, and
 * store each chosen column's cell values in CacheDataHelper for the calling screen. initData
 * parses the file on an IO thread and passes the result to refreshView on the main thread, which
 * adds one tab per sheet. Selecting a tab fills the list with the non-empty cells of that sheet's
 * first row, one entry per column. Tapping an entry opens a shared dialog, or the popup built by
 * openPop, and the choice is written into that entry's bean through the shared type and codeType
 * fields. load then walks the unlocked entries, stores each column's values from every row of the
 * current sheet as a JSON array, and finishes with RESULT_OK.
 */
package com.zaltalor.label.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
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
import com.zaltalor.label.main.view.adapter.ExcelOpenAdapter;
import com.zaltalor.label.main.view.widget.ColumnData;
import com.zaltalor.label.main.view.widget.ColumnDataImportDialog;
import com.zaltalor.label.main.view.widget.ColumnDataType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * excel多列数据导入/单列导入
 */
public class ExcelOpenActivity extends TopBarActivity implements View.OnClickListener, ExcelOpenAdapter.OnItemClickListener, ExcelOpenAdapter.OnItemLockListener, TabLayout.OnTabSelectedListener {


    /**
     * Values of ExcelBean zhType: the dialog and popup set them, and load maps each one to a cache
     * key.
     */
    public static int TYPE_TEXT = 0;//文本类型
    public static int TYPE_ONE = 1;//一维码
    public static int TYPE_TWO = 2;//二维码
    /**
     * Path of the spreadsheet to parse, read from the file_path extra in initView; it stays null
     * if that extra is absent.
     */
    private String filePath = null;
    private ExcelOpenAdapter mAdapter;
    private RecyclerView mRV;
    /**
     * Entries shown in the list: the non-empty cells of the current sheet's first row, replaced
     * each time a sheet is shown. load walks this same list, so it must match mDefaultBean.
     */
    private List<ExcelBean> excelBeans;
    /**
     * Sheet currently shown; load reads column values from all of its rows, not only from the row
     * held in excelBeans.
     */
    private ExcelSheetBean mDefaultBean;
    private Realm mRealm;
    private TabLayout mTablayout;
    /**
     * Parsed workbook, assigned from the background parse before refreshView runs; onTabSelected
     * indexes its sheetBeans by tab position.
     */
    private ExcelParentBean mExcelParentBean;
    private Handler mHandler = new Handler();
    /**
     * Overwritten in initView from the from_edit extra, which defaults to false there. When false,
     * a choice in the dialog or popup changes the type fields but is never written into the entry.
     */
    private boolean fromEdit = true;
    private TextView tvCount;
    private CardView cardViewConfirm;
    /**
     * One dialog instance shared by all list entries; onItemClick registers a new callback on each
     * tap so the callback acts on the tapped entry.
     */
    private ColumnDataImportDialog columnDataImportDialog;
    /**
     * 0 文本 1一维码 2二维码
     */
    private int itemViewType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Opened before super.onCreate runs and closed in onDestroy after super.onDestroy, so the
        // instance spans the whole activity lifetime.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {

        // The catch block is empty, so if an exception is thrown, any field not yet assigned keeps
        // its initial value: fromEdit true, filePath null, itemViewType 0.
        try {
            fromEdit = getIntent().getBooleanExtra("from_edit", false);
            filePath = getIntent().getStringExtra("file_path");
            // -1 when the extra is missing. The fallback in onItemClick and in the popup's OK
            // handler then treats it as neither 0, 4 nor 1 and picks TYPE_TWO.
            itemViewType = getIntent().getIntExtra("itemView_type", -1);
        } catch (Exception e) {

        }
        // Confirm runs load, which fills the cache and finishes the activity.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> load());

        tvCount = findViewById(R.id.tv_count);

        // region 选择dialog
        List<ColumnData> datas = new ArrayList<>();
        // Builds the dialog's two-level choice tree: a Text entry with no children, a barcode
        // entry with six sub-types, and a QR entry with four. The dialog reports the chosen
        // ColumnDataType to the callback set in onItemClick, where the Sub* types supply codeType
        // through getValue.
        ColumnData text = new ColumnData(getString(R.string.excel_encode_main_type_txt), ColumnDataType.Main.Text.INSTANCE, new ArrayList<>());
        datas.add(text);
        List<ColumnData> codeData = new ArrayList<>();
        ColumnData barcode = new ColumnData("BARCODE", ColumnDataType.SubBarCode.Barcode.INSTANCE, new ArrayList<>());
        codeData.add(barcode);
        ColumnData code39 = new ColumnData("CODE39", ColumnDataType.SubBarCode.Code39.INSTANCE, new ArrayList<>());
        codeData.add(code39);
        ColumnData code128 = new ColumnData("CODE128", ColumnDataType.SubBarCode.Code128.INSTANCE, new ArrayList<>());
        codeData.add(code128);
        ColumnData code93 = new ColumnData("CODE93", ColumnDataType.SubBarCode.Code93.INSTANCE, new ArrayList<>());
        codeData.add(code93);
        ColumnData ean13 = new ColumnData("EAN13", ColumnDataType.SubBarCode.Ean13.INSTANCE, new ArrayList<>());
        codeData.add(ean13);
        ColumnData ean8 = new ColumnData("EAN8", ColumnDataType.SubBarCode.Ean8.INSTANCE, new ArrayList<>());
        codeData.add(ean8);
        ColumnData bar = new ColumnData(getString(R.string.excel_encode_main_type_barcode), ColumnDataType.Main.Barcode.INSTANCE, codeData);
        datas.add(bar);
        List<ColumnData> qrCodeData = new ArrayList<>();
        ColumnData qrcode = new ColumnData("QRCODE", ColumnDataType.SubQrcode.Qrcode.INSTANCE, new ArrayList<>());
        qrCodeData.add(qrcode);
        ColumnData pdf417 = new ColumnData("PDF417", ColumnDataType.SubQrcode.Pdf417.INSTANCE, new ArrayList<>());
        qrCodeData.add(pdf417);
        ColumnData dataMatrix = new ColumnData("DATA_MATRIX", ColumnDataType.SubQrcode.DataMatrix.INSTANCE, new ArrayList<>());
        qrCodeData.add(dataMatrix);
        ColumnData aztec = new ColumnData("AZTEC", ColumnDataType.SubQrcode.Aztec.INSTANCE, new ArrayList<>());
        qrCodeData.add(aztec);
        ColumnData qr = new ColumnData(getString(R.string.excel_encode_main_type_qrcode), ColumnDataType.Main.Qrcode.INSTANCE, qrCodeData);
        datas.add(qr);
        columnDataImportDialog = new ColumnDataImportDialog(getString(R.string.select_encode_way), datas);

        cardViewConfirm = findViewById(R.id.card_multi_select);
        // endregion

    }

    private void refreshView(ExcelParentBean bean) {
        // bean.sheet is the sheet count, and one tab is added per sheet, named sheet1 to sheetN.
        // Adding the first tab selects it, which calls onTabSelected through the listener set in
        // initData, so mExcelParentBean must already be assigned.
        int i = bean.sheet;
        for (int j = 1; j <= i; j++) {
            TabLayout.Tab tab = mTablayout.newTab();
            tab.setText("sheet" + j);
            mTablayout.addTab(tab);
        }
        // With zero sheets no list is built and a no-data toast appears. excelBeans then stays
        // null, so the count label shows 0 and load shows the same toast.
        if (i > 0) {
            if (bean != null) {
                mDefaultBean = bean.sheetBeans.get(0);
            }
            if (bean != null && bean.sheetBeans.size() > 0) {
                // Only the sheet's first row becomes list entries; each entry keeps the column
                // index that load uses to read the whole column.
                excelBeans = mDefaultBean.excelBeans.get(0);
                //要求 多选列表内容不显示空行
                List<ExcelBean> excelCacheBeans = new ArrayList<>();
                for (ExcelBean excelBean : excelBeans) {
                    // Cells with null or empty content are dropped. A column whose first-row cell
                    // is empty therefore cannot be picked, even if lower rows hold data.
                    if (!TextUtils.isEmpty(excelBean.getContent())) {
                        excelCacheBeans.add(excelBean);
                    }
                }
                // The list is a filtered copy, so the sheet's first row keeps every cell at its
                // column index for load. The filter can run twice, once here and once from
                // onTabSelected, and the result is the same.
                excelBeans = excelCacheBeans;
                updateData();
            }

        } else {
            WidgetUtil.showToast(R.string.open_excel_nodatas, ExcelOpenActivity.this);
        }
    }

    private void updateData() {
        // Replaces the adapter contents with excelBeans and redraws the whole list.
        mAdapter.clear();
        mAdapter.addAll(excelBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_excelopen;
    }

    @Override
    protected void initData() {
        //设置管理组件
        topBarTitle.setText(getString(R.string.import_data));

        mRV = findViewById(R.id.excelopen_rv);
        mTablayout = findViewById(R.id.excel_open_sheet_tab);
        // Registered before any tab exists, so the first tab added in refreshView triggers
        // onTabSelected.
        mTablayout.addOnTabSelectedListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // excelBeans is still null at this point; the list is filled later by updateData once
        // parsing finishes.
        mAdapter = new ExcelOpenAdapter(this, excelBeans, R.layout.lm_adapter_excel_lie_selete_item);
        mAdapter.setOnItemClickListener(this);
        // Lock toggles call onItemLock, which recounts the selected columns.
        mAdapter.OnItemLockListener(this);
        mRV.setLayoutManager(linearLayoutManager);
        mRV.setAdapter(mAdapter);

        // The progress dialog stays up until the parse result arrives on the main thread.
        showMPdDialog(getString(R.string.data_loading));

        // Parsing runs on the IO scheduler, and the result is delivered on the main thread, where
        // views can be touched. At most one value is emitted, and onComplete is never called.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<ExcelParentBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<ExcelParentBean> emitter) throws Throwable {
                        ExcelParentBean bean = ExcelUtil.parseExcelFile(filePath);
                        // A null result is never passed on: RxJava's create emitter turns a null
                        // onNext into a NullPointerException, which goes to the error handler
                        // below.
                        emitter.onNext(bean);

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(excelParentBean -> {
                    dismissMPdDialog();
                    // Stored before refreshView so that onTabSelected, which fires while tabs are
                    // added, can read it.
                    mExcelParentBean = excelParentBean;
                    if (mExcelParentBean != null) {
                        refreshView(mExcelParentBean);

                        // The initial count is the size of the filtered first-row list; onItemLock
                        // later recounts it from the lock states.
                        tvCount.setText(getString(R.string.column_select_data, excelBeans == null ? 0 : excelBeans.size()));
                        cardViewConfirm.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    // Any parse failure shows an error toast and closes the activity without
                    // setting a result.
                    Toast.makeText(this, R.string.excel_error_hint, Toast.LENGTH_SHORT).show();
                    finish();
                });
        subscribe(disposable);


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.excelopen_back_ll) {
            finish();
        } else if (id == R.id.excel_open_load) {
            load();
        }
    }

    // 一维码 二维码扫描类型
    int codeType = -1;
    //一维码 二维码
    int type = -1;

    /**
     * Clears the three caches first, so each run replaces what an earlier run stored, even when no
     * column ends up stored.
     */
    private void load() {

        // 清除之前缓存的列数据和码类型
        CacheDataHelper.getInstance().clearExcelData();
        CacheDataHelper.getInstance().clearCodeType();
        CacheDataHelper.getInstance().clearTwoCodeType();
        //循环遍历列表 excelBeans ，查看对应栏目列的值与标签的类型。
        if (excelBeans != null && excelBeans.size() > 0) {

            // Each remaining entry names one column. One JSON value is stored per column that is
            // unlocked, has at least one non-empty cell, and has a zhType of 0, 1 or 2.
            for (ExcelBean bean : excelBeans) {

                //如果为True,表示不被选中。
                if (bean.isLock()) {
                    continue;
                }

                // Column index of this entry in the sheet. For example, cloum 2 collects cell 2 of
                // every row.
                int cloum = bean.getCloum();
                List<List<ExcelBean>> datas = mDefaultBean.excelBeans;
                List<String> list = new ArrayList<>();
                // Every row of the current sheet is read, the first row included, so the cell
                // shown in the list is also stored as the column's first value.
                for (List<ExcelBean> data : datas) {
                    // Null rows, and rows with no more than cloum cells, are skipped instead of
                    // failing. For example, with cloum 3 a row of 3 cells contributes nothing.
                    if (data != null && data.size() > cloum) {
                        String content = data.get(cloum).getContent();
                        // 如果为空不导入
                        if (content != null && !"".equals(content)) {
                            list.add(content);
                        }
                    }
                }

                //如果这一列什么内容都没有， 过。
                if (list.size() <= 0) {
                    continue;
                }

                // zhType maps to a cache key: 0 to excel_text, 1 to excel_one, 2 to excel_two. Any
                // other value leaves key null, and the column is not stored.
                String key = null;
                if (bean.getZhType() == TYPE_TEXT) {
                    key = "excel_text";
                } else if (bean.getZhType() == TYPE_ONE) {
                    key = "excel_one";
                } else if (bean.getZhType() == TYPE_TWO) {
                    key = "excel_two";
                }
                // up 上面key 的值是通过判断 bean.getZhType 转换的
                if (key != null) {
                    // For example, the values A, B, C become the JSON array ["A","B","C"].
                    String content = convertToString(list);
                    Log.e("liu", "content");
                    // content 为该列全部内容的 JSON
                    CacheDataHelper.getInstance().addExcelData(key, content);
                    // 存储一维码类型
                    if (bean.getOnecodeType() != -1 && bean.getZhType() == TYPE_ONE) {
                        // A code type is stored only for the matching kind, and only when the
                        // entry's value for that kind is not -1; a text column stores none.
                        CacheDataHelper.getInstance().addCodeType(bean.getOnecodeType());
                    } else if (bean.getTwocodeType() != -1 && bean.getZhType() == TYPE_TWO) {
                        // 二维码同理
                        CacheDataHelper.getInstance().addTwoCodeType(bean.getTwocodeType());
                    }
                }
            }

            // The result carries the itemView_type value received at start, not any per-column
            // type; the column data travels through CacheDataHelper. This step runs even when
            // every column was skipped.
            Intent data = new Intent();
            data.putExtra("type", itemViewType);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            // Reached when the list is null or empty, for example a file with no sheets or a first
            // row whose cells are all empty.
            WidgetUtil.showToast(R.string.open_excel_nodatas, ExcelOpenActivity.this);
        }


    }

    private String convertToString(List<String> list) {
        // Serializes the strings as a JSON array with Gson.
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Builds and shows a bottom popup for choosing an entry's encoding, an alternative to the
     * dialog that onItemClick uses. Its buttons write to the shared type and codeType fields, and
     * its OK button copies them into temp the same way onItemClick does.
     */
    public void openPop(ExcelBean temp) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.open_excel_pop, null);
        View parentView = findViewById(R.id.excel_open_root_view);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView lieming = contentView.findViewById(R.id.zh_lieming);
        TextView toFS = contentView.findViewById(R.id.zh_to_fangshi);
        TextView mFS = contentView.findViewById(R.id.zh_fangshi);
        TextView toT = contentView.findViewById(R.id.zh_to_type);
        TextView mT = contentView.findViewById(R.id.zh_type);
        ScrollView twoqr_code_sv = contentView.findViewById(R.id.twoqr_code_sv);

        LinearLayout FSP = contentView.findViewById(R.id.zh_fangshi_parent);
        ScrollView TP = contentView.findViewById(R.id.zh_type_parent);
        LinearLayout LMP = contentView.findViewById(R.id.zh_leming_parent);

        TextView lemingContent = contentView.findViewById(R.id.zh_leming_content);
        // Shows the entry's cell text. Tapping it moves to a panel chosen by itemViewType: 1 goes
        // straight to the code-type panel, 100 goes to the method panel, and any other value
        // changes nothing.
        lemingContent.setText(temp.getContent());
        lemingContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemViewType == 1) {
                    toFS.setVisibility(View.GONE);
                    FSP.setVisibility(View.GONE);
                    mFS.setVisibility(View.GONE);
                    LMP.setVisibility(View.GONE);

                    toT.setVisibility(View.VISIBLE);
                    TP.setVisibility(View.VISIBLE);
                    mT.setVisibility(View.VISIBLE);
                } else if (itemViewType == 100) {
                    toFS.setVisibility(View.VISIBLE);
                    FSP.setVisibility(View.VISIBLE);
                    mFS.setVisibility(View.VISIBLE);
                    LMP.setVisibility(View.GONE);
                }

            }
        });
        // Going back to the method panel hides the code-type panels and clears codeType, so a code
        // picked earlier is not kept.
        mFS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                twoqr_code_sv.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);
                FSP.setVisibility(View.VISIBLE);
                codeType = -1;

            }
        });
        // Going back to the first panel resets both codeType and type to -1.
        lieming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                twoqr_code_sv.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);
                toFS.setVisibility(View.GONE);
                FSP.setVisibility(View.GONE);
                mFS.setVisibility(View.GONE);

                LMP.setVisibility(View.VISIBLE);
                codeType = -1;
                type = -1;
            }
        });
        TextView text = contentView.findViewById(R.id.zh_text);
        TextView one = contentView.findViewById(R.id.zh_onecode);
        TextView two = contentView.findViewById(R.id.zh_twocode);
        // type starts at -1 each time the popup opens. codeType is not reset here and keeps any
        // value from an earlier choice.
        type = -1;
        // Each method button highlights itself, clears the other two and sets type; the barcode
        // and QR buttons also open their code-type panel.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text.setBackgroundResource(R.drawable.common_btn_bg);
                one.setBackground(null);
                two.setBackground(null);
                type = TYPE_TEXT;
            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        TextView barcode = contentView.findViewById(R.id.excel_barcode);
        TextView code39 = contentView.findViewById(R.id.excel_code39);
        TextView code128 = contentView.findViewById(R.id.excel_code128);
        TextView code93 = contentView.findViewById(R.id.excel_code93);
        TextView ean13 = contentView.findViewById(R.id.excel_ean13);
        TextView ean8 = contentView.findViewById(R.id.excel_ean8);
        // Barcode buttons set codeType by this mapping: BARCODE 0, CODE39 1, CODE93 2, CODE128 3,
        // EAN8 4, EAN13 5. The default 3 used in the OK handler and onItemClick equals the CODE128
        // value here.
        barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                barcode.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 0;

            }
        });
        code39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                ean8.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                barcode.setBackground(null);
                codeType = 4;

            }
        });

        TextView two_qr_code = contentView.findViewById(R.id.two_qr_code);
        TextView two_qr_aztec = contentView.findViewById(R.id.two_qr_aztec);
        TextView two_qr_data_matrix = contentView.findViewById(R.id.two_qr_data_matrix);
        TextView two_qr_pdf417 = contentView.findViewById(R.id.two_qr_pdf417);
        // QR buttons use their own mapping: QR 0, PDF417 1, DATA MATRIX 2, AZTEC 3. The same
        // codeType number therefore means a different code depending on type.
        two_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                two_qr_code.setBackgroundResource(R.drawable.common_btn_bg);
                two_qr_aztec.setBackground(null);
                two_qr_data_matrix.setBackground(null);
                two_qr_pdf417.setBackground(null);
                codeType = 0;

            }
        });
        two_qr_aztec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                two_qr_code.setBackground(null);
                two_qr_aztec.setBackgroundResource(R.drawable.common_btn_bg);
                two_qr_data_matrix.setBackground(null);
                two_qr_pdf417.setBackground(null);
                codeType = 3;
            }
        });
        two_qr_data_matrix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                two_qr_code.setBackground(null);
                two_qr_aztec.setBackground(null);
                two_qr_data_matrix.setBackgroundResource(R.drawable.common_btn_bg);
                two_qr_pdf417.setBackground(null);
                codeType = 2;
            }
        });
        two_qr_pdf417.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                two_qr_code.setBackground(null);
                two_qr_aztec.setBackground(null);
                two_qr_pdf417.setBackgroundResource(R.drawable.common_btn_bg);
                two_qr_data_matrix.setBackground(null);
                codeType = 1;
            }
        });


        TextView mOk = contentView.findViewById(R.id.zh_ok);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With fromEdit false the choice is dropped and the popup just closes.
                if (fromEdit) {

                    String content = temp.getContent();


                    Intent intent = new Intent();
                    intent.putExtra("text_content", content);
                    // If no method was chosen, type is derived from itemViewType: 0 or 4 give
                    // TYPE_TEXT, 1 gives TYPE_ONE, and any other value, -1 included, gives
                    // TYPE_TWO.
                    if (type == -1) {
                        if (itemViewType != 0 && itemViewType != 4) {
                            if (itemViewType == 1) {
                                type = ExcelOpenActivity.TYPE_ONE;
                            } else {
                                type = ExcelOpenActivity.TYPE_TWO;
                            }
                        } else {
                            type = ExcelOpenActivity.TYPE_TEXT;
                        }
                    }


                    temp.setZhType(type);
                    // A missing code type falls back to 3 for barcodes and 0 for QR-style codes,
                    // so type 1 with codeType -1 stores 3. Only the field for the chosen kind is
                    // written, so an entry switched between kinds keeps its old value in the other
                    // field.
                    if (type == ExcelOpenActivity.TYPE_ONE) {
                        if (codeType == -1) codeType = 3;
                        temp.setOnecodeType(codeType);
                    } else if (type == ExcelOpenActivity.TYPE_TWO) {
                        if (codeType == -1) codeType = 0;
                        temp.setTwocodeType(codeType);
                    }
                    // The whole list is redrawn because the tapped entry's position is not known
                    // in this handler.
                    mAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                } else {
                    popupWindow.dismiss();
                }
            }
        });

        // 关闭弹窗时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs however the popup is dismissed, so the window's full opacity is always
                // restored.
                setBackgroundAlpha(1f);
            }
        });

        //设置背景透明度
        setBackgroundAlpha(0.5f);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable, so the popup takes focus and key input while shown. It is anchored to the
        // bottom-left of the root view with no offset.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);//设置layout在PopupWindow中显示的位置
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it while the popup is open, and 1
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onItemLock(ExcelBean excelBean, int position) {
        // Counts the unlocked entries in the adapter, which are the columns load will consider;
        // for example, 5 entries with 2 locked shows 3. Neither argument is used, so the label is
        // recomputed from all entries.
        int count = 0;
        List<ExcelBean> adapterData = mAdapter.getData();
        for (ExcelBean exceldata : adapterData) {
            if (!exceldata.isLock()) count++;
        }
        tvCount.setText(getString(R.string.column_select_data, count));
    }

    /**
     * Opens the shared dialog for the tapped entry.
     */
    @Override
    public void onItemClick(ExcelBean temp) {
        //region dialog实现
        columnDataImportDialog.show(getSupportFragmentManager(), "columnDataDialog");
        // The callback is replaced on every tap, so it captures this tap's temp. type and codeType
        // are fields, so they carry over between taps: Empty keeps the previous entry's choice,
        // and Text leaves codeType as it was, unused for text.
        columnDataImportDialog.setClick(columnData -> {
            if (columnData instanceof ColumnDataType.Main.Text) {
                type = ExcelOpenActivity.TYPE_TEXT;
            } else if (columnData instanceof ColumnDataType.Main.Empty) {
                // 空选项不改变类型
            } else if (columnData instanceof ColumnDataType.SubQrcode) {
                // getValue of the chosen sub-type supplies the code number stored on the entry.
                codeType = ((ColumnDataType.SubQrcode) columnData).getValue();
                type = ExcelOpenActivity.TYPE_TWO;
            } else if (columnData instanceof ColumnDataType.SubBarCode) {
                codeType = ((ColumnDataType.SubBarCode) columnData).getValue();
                type = ExcelOpenActivity.TYPE_ONE;
            }
            // Same write-back as the popup's OK handler: fall back from itemViewType when type is
            // -1, then store the type and, for barcodes or QR, the code type, with defaults 3 and
            // 0.
            if (fromEdit) {

                String content = temp.getContent();


                Intent intent = new Intent();
                intent.putExtra("text_content", content);
                if (type == -1) {
                    if (itemViewType != 0 && itemViewType != 4) {
                        if (itemViewType == 1) {
                            type = ExcelOpenActivity.TYPE_ONE;
                        } else {
                            type = ExcelOpenActivity.TYPE_TWO;
                        }
                    } else {
                        type = ExcelOpenActivity.TYPE_TEXT;
                    }
                }


                temp.setZhType(type);
                if (type == ExcelOpenActivity.TYPE_ONE) {
                    if (codeType == -1) codeType = 3;
                    temp.setOnecodeType(codeType);
                } else if (type == ExcelOpenActivity.TYPE_TWO) {
                    if (codeType == -1) codeType = 0;
                    temp.setTwocodeType(codeType);
                }
                mAdapter.notifyDataSetChanged();

            }
            // The click interface returns a value, so the lambda returns null.
            return null;
        });
        //endregion
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position equals the sheet index, since refreshView added one tab per sheet in order.
        int position = tab.getPosition();

        ExcelSheetBean excelSheetBean1 = mExcelParentBean.sheetBeans.get(position);
        // Switching mDefaultBean also makes load read its columns from this sheet.
        mDefaultBean = excelSheetBean1;
        if (mDefaultBean != null) {
            // Same first-row filtering as in refreshView, so excelBeans and mDefaultBean always
            // describe the same sheet.
            excelBeans = mDefaultBean.excelBeans.get(0);
            //要求 多选列表内容不显示空行
            List<ExcelBean> excelCacheBeans = new ArrayList<>();
            for (ExcelBean excelBean : excelBeans) {
                if (!TextUtils.isEmpty(excelBean.getContent())) {
                    excelCacheBeans.add(excelBean);
                }
            }
            excelBeans = excelCacheBeans;
            updateData();
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
