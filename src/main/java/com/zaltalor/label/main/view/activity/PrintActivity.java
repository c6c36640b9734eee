package com.zaltalor.label.main.view.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.slider.Slider;
import com.google.zxing1.BarcodeFormat;
import com.brilenia.label.printsdk.util.PrinterHelper;
import com.brilenia.sdk.manager.DirectionType;
import com.brilenia.sdk.manager.LabelType;
import com.brilenia.sdk.result.PrinterStatus;
import com.zaltalor.core.CacheUtil;
import com.zaltalor.core.Picture;
import com.zaltalor.label.R;
import com.zaltalor.label.bluetooth.PrintBean;
import com.zaltalor.label.bluetooth.lymansdk.LMPrinter;
import com.zaltalor.label.bluetooth.lymansdk.Printer;
import com.zaltalor.label.bluetooth.lymansdk.PrinterConnection;
import com.zaltalor.label.common.event.BTEvent;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.TopBarActivity;
import com.zaltalor.label.main.util.ZaltalorPrinterHelper;
import com.zaltalor.label.main.view.adapter.PrinterPreviewAdapter;
import com.zaltalor.label.main.view.widget.DeviceConnectTipDialog;
import com.zaltalor.label.main.view.widget.DeviceSearchDialog;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.EncodingUtils;
import com.lanmelor.templet.util.FileUtil;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.rx3.RxConvertKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Clicks on the copy plus and minus icons and on the start button arrive through onClick; the
 * other controls use lambdas or anonymous listeners set up in initView and initEvent.
 */
public class PrintActivity extends TopBarActivity implements View.OnClickListener {

    /**
     * Primary template: the first of templetList when loaded by ids, otherwise the single template
     * found. Its paperType, direction and page count steer the paper fields, the direction radio
     * group and the page range.
     */
    private Templet mTemplet;
    private TextView mPrintStartTv;
    private EditText mPrintNumEdt;
    private RadioGroup mPrintDirTypeRG;
    /**
     * 1-based page bounds for multi-page templates in page-range mode; createTempletiews iterates
     * minPage..maxPage, and initView resets minPage to 1 after loading.
     */
    private int minPage;
    private int maxPage;
    private int totalPage;
    /**
     * Set false when a print request goes out, and back to true on PRINT_FAILED, on the progress
     * dialog button, or when the Finished count reaches printSendCount.
     */
    private boolean isFinished = true;
    /**
     * Mirrors mPrintNum each time the copy count changes.
     */
    private int backupPrintNum = 1;
    /**
     * Copies per page, kept within 1..1000 by the copy field watcher. createTempletiews makes this
     * many views per page, and createPrintBitmapList scales the page fields by it.
     */
    private int mPrintNum = 1;
    /**
     * Written by the density slider and saved per device; sendPrintRequest reads the slider value
     * directly rather than this field.
     */
    private int mPrintDensity = 1;
    private int mPrintSpeed = 1;
    /**
     * Template ids from the templet_ids extra; when present and non-empty they take priority over
     * every other template source in initView.
     */
    private long[] ids = null;
    /**
     * Templates to print in load order; createTempletiews expands each of them into views.
     */
    private List<Templet> templetList = new CopyOnWriteArrayList<>();
    /**
     * Flattened print order with one entry per copy of each page. createTempletiews replaces its
     * contents only when it built at least one view.
     */
    private List<TempletView> templetViewsList = new CopyOnWriteArrayList<>();
    private RelativeLayout mPagesParent;
    private LinearLayout mAABBParent;
    /**
     * True when a single template has more than one page; multi-page templates then use
     * minPage..maxPage instead of 1..getTotal().
     */
    private boolean isMulti;
    private Slider concentrationSlider;
    private Slider speedSlider;
    private TextView tvConcentration;
    private TextView tvSpeed;
    private EditText editTextStart;
    private EditText editTextEnd;
    private TempletDB templetDB;
    /**
     * -1 when the intent carries no templetId, which skips the database lookup.
     */
    private Long templetId;
    /**
     * 1-based bounds over templetViewsList, set to 1 and its size after each non-empty rebuild;
     * getTempletViewsList reads them.
     */
    private int tempMax;
    private int tempMin;
    /**
     * Copy count limits enforced by the copy field watcher and updateCopyNumView, which also
     * switch the plus and minus icons between enabled and disabled looks.
     */
    private final int minCopyNum = 1;
    private final int maxCopyNum = 1000;
    private ImageView ivReduceCopy;
    private ImageView ivAddCopy;
    private TextView pageIndex;
    private ViewPager2 vp2;

    /**
     * Counts PrintingStatus.Finished reports; reset to 0 once it reaches printSendCount.
     */
    private int printDoneCount = 0;
    /**
     * Number of labels the latest sendPrintRequest selected for printing, one per selected view.
     */
    private int printSendCount = 0;
    /**
     * Preview pager adapter, filled with the file paths of rendered pages in templetViewsList
     * order.
     */
    private PrinterPreviewAdapter previewAdapter = new PrinterPreviewAdapter(new ArrayList<>());

    /**
     * 连接提示对话框
     */
    private DeviceConnectTipDialog connectTipDialog = new DeviceConnectTipDialog(
            new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Runs only when the tip dialog fires its callback, after construction, so
                    // deviceSearchDialog declared further down is already assigned; null stands in
                    // for the Unit result.
                    deviceSearchDialog.show(getSupportFragmentManager(), "DEVICE_SEARCH_DIALOG");
                    return null;
                }
            });

    /**
     * 设备搜索弹窗
     */
    private DeviceSearchDialog deviceSearchDialog = new DeviceSearchDialog();

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * 是否有打印任务
     */
    private Boolean isGoingToPrint = false;
    /**
     * Built by initProgressDialog; shown on PRINT_START and dismissed on failure or by its own
     * button.
     */
    private AlertDialog mProgressDialog = null;
    private TextView mProgressText;
    private Button mProgressCancelBtn;

    private ImageView ivTopBarRight;

    /**
     * Chooses how createTempletiews orders copies: true gives A A B B per page, false gives A B A
     * B. Nothing here reassigns it.
     */
    private boolean isAABB = true;
    /**
     * Set from the from_share and from_en13 extras; when set, the cached template from
     * CacheDataHelper replaces any other single-template source, the shared one winning over EN13.
     */
    private boolean fromShare = false;
    private boolean fromEN13 = false;

    /**
     * Registers for BTEvent delivery to onPrintStateChanged; the matching unregister is in
     * onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        templetDB.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Handles printer job events on the main thread. PRINT_START swaps the waiting dialog for the
     * progress dialog, PRINT_SUCCESS records the printed template in TempletDB, PRINT_FAILED shows
     * an error and closes the progress dialog, and PRINT_FINISH re-enables the start button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrintStateChanged(BTEvent event) {
        if (event.state == BTEvent.PRINT_START) {
            WidgetUtil.dismissDialog();
            showProgressDialog();
            mProgressText.setText(getString(R.string.print_run));
        } else if (event.state == BTEvent.PRINT_SUCCESS) {
            final Templet templet = event.templet;
            if (templet != null) {
                TLog.e("SuperActivity", "PrintActivity:templetId11 = " + templet.getId() + "  " + templet.getSaveType());
                // saveType 1 updates the existing local record: it is marked printed, its print
                // count grows by one per success event, and it gets the current time.
                if (templet.getSaveType() == 1) {
                    //本地模板打印，更新保存者数据库
                    if (templet == null || templet.getId() == null) {
                        return;
                    }
                    if (!templet.getIsPrinted()) {
                        templet.setIsPrinted(true);
                    }
                    templet.setPrintNum(templet.getPrintNum() + 1);
                    templet.setTempletTime(TimeUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                    templetDB.updateTempletForPrint(templet);
                } else {
                    TLog.e("SuperActivity", "PrintActivity:templetId22 = " + templet.getId());
                    //网络模板打印，保存到本地
                    if (templet == null || templet.getId() == null) {
                        return;
                    }
                    if (!templet.getIsPrinted()) {
                        templet.setIsPrinted(true);
                    }
                    // Items are copied one by one with copyOne, so the inserted record gets its
                    // own item objects instead of the event's list.
                    List<Item> itemLists = event.itemLists;
                    List<Item> items = new ArrayList<>();
                    for (Item item : itemLists) {
                        items.add(item.copyOne());
                    }
                    // Clearing the id before insertTemplet keeps the saved copy from carrying the
                    // network template's id.
                    templet.setId(null);
                    String localFilePath = FileUtil.getRecentCachePath(this);
                    // The picture is copied into the recent cache path; copy errors are only
                    // printed, so the existence check below decides which path is stored.
                    copyFileUsingFileStreams(new File(templet.getPicPath()), new File(localFilePath));
                    Log.d("SuperActivity", "path:" + localFilePath + " get pic path:" + templet.getPicPath());
                    // If the copy left no file, the original picture path is kept.
                    if (!new File(localFilePath).exists()) {
                        localFilePath = templet.getPicPath();
                    }
                    // 打印文档另存副本
                    templet.setPicPath(localFilePath);
                    templet.setSaveType(1);
                    templet.setTempletTime(TimeUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                    templetDB.insertTemplet(templet, items);
                }
            }
        } else if (event.state == BTEvent.PRINT_FAILED) {
            // A failure ends the job state, so isFinished reads true again and the progress dialog
            // closes.
            WidgetUtil.showToast(getString(R.string.print_error), this);
            isFinished = true;
            mProgressDialog.dismiss();
        } else if (event.state == BTEvent.PRINT_FINISH) {
            mPrintStartTv.setEnabled(true);
        }
    }

    /**
     * Copies source to dest in 1 KB chunks. IOExceptions are printed and swallowed, so callers can
     * only tell success by checking dest. read returns -1 at end of stream and a positive count
     * otherwise for this non-empty buffer, so the > 0 test stops only at the end.
     */
    private static void copyFileUsingFileStreams(File source, File dest) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nulls the database ids on each item and on its table cells, text, barcode, serial, time and
     * logo parts, so the items can be stored as new rows. A null or empty list does nothing.
     */
    private void clearItems(List<Item> items) {
        if (items != null && items.size() > 0) {
            for (Item item : items) {
                item.id = null;
                item.templetId = null;
                if (item.table != null) {
                    TableItem[][] tableItems = item.table.tableItems;
                    // Cells are walked by the table's row and cloum counts, so tableItems must
                    // hold at least that many rows and columns, each cell non-null.
                    for (int j = 0; j < item.table.row; j++) {
                        for (int k = 0; k < item.table.cloum; k++) {
                            tableItems[j][k].setId(null);
                            tableItems[j][k].setTableItemId(null);
                        }
                    }
                }
                if (item.text != null) {
                    item.text.setId(null);
                }
                if (item.barcode != null) {
                    item.barcode.setId(null);
                }
                if (item.serial != null) {
                    item.serial.setId(null);
                }
                if (item.time != null) {
                    item.time.setId(null);
                }
                if (item.logo != null) {
                    item.logo.setId(null);
                }
            }
        }
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        ivTopBarRight = findViewById(R.id.iv_right);
        // The icon starts from the current connection state; the connection flow subscribed in
        // initEvent keeps it updated.
        initConnectIcon(Printer.INSTANCE.isConnecting());
        // The top-right icon opens the device info screen when a printer is connected, otherwise
        // the device search dialog.
        ivTopBarRight.setOnClickListener(v -> {
            if (Printer.INSTANCE.isConnecting()) {
                startActivity(new Intent(this, LMDeviceInfoActivity.class));
            } else {
                deviceSearchDialog.show(getSupportFragmentManager(), "DEVICE_SEARCH_DIALOG");
            }
        });
        tvTitle.setText(getString(R.string.print_preview));
        pageIndex = findViewById(R.id.tv_paper_index);
        pageIndex.setVisibility(View.VISIBLE);

        vp2 = findViewById(R.id.v_pager_content);
        vp2.setAdapter(previewAdapter);
        ImageView view1 = findViewById(R.id.iv_preview_left);
        view1.setOnClickListener(v -> {
            // Previous page, clamped at index 0.
            int page = vp2.getCurrentItem() - 1;
            if (page < 0) {
                page = 0;
            }
            vp2.setCurrentItem(page);
        });

        ImageView view2 = findViewById(R.id.iv_preview_right);
        view2.setOnClickListener(v -> {
            // Next page, clamped to the adapter's last index.
            int page = vp2.getCurrentItem() + 1;
            if (page > (vp2.getAdapter().getItemCount() - 1)) {
                page = vp2.getAdapter().getItemCount() - 1;
            }
            vp2.setCurrentItem(page);
        });

        vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The page label is 1-based: position 0 of 3 shows 1/3.
                int count = vp2.getAdapter().getItemCount();
                pageIndex.setText((position + 1) + "/" + count);
                Log.d("lgq-test", "previewPage:" + (position + 1) + "/" + count);
            }
        });


        ivAddCopy = findViewById(R.id.printer_copy_add_iv);
        ivReduceCopy = findViewById(R.id.printer_copy_less_iv);
        ivAddCopy.setOnClickListener(this);
        ivReduceCopy.setOnClickListener(this);

        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        tvConcentration = (TextView) findViewById(R.id.tv_concentration);
        concentrationSlider = (Slider) findViewById(R.id.slider);
        speedSlider = (Slider) findViewById(R.id.slider_speed);
        editTextStart = findViewById(R.id.et_start);
        editTextEnd = findViewById(R.id.et_end);

        // Density changes update the label and are saved under the key nongdu for the current
        // device name; initEvent reads the same key back with default 8.
        concentrationSlider.addOnChangeListener((slider, value, fromUser) -> {
            mPrintDensity = (int) value;
            tvConcentration.setText(mPrintDensity + "");
            PreferenceUtil.savePrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this), "nongdu", mPrintDensity);
        });

        // Speed is only shown here and is not saved; sendPrintRequest reads the slider value
        // itself.
        speedSlider.addOnChangeListener((slider, value, fromUser) -> {
            mPrintSpeed = (int) value;
            tvSpeed.setText(mPrintSpeed + "");
        });

        // The labels start from the sliders' current values, since the listeners above react to
        // later changes.
        int value = (int) concentrationSlider.getValue();
        tvConcentration.setText(value + "");
        int value2 = (int) speedSlider.getValue();
        tvSpeed.setText(value2 + "");
        editTextStart.addTextChangedListener(new TextWatcher() {
            /**
             * 输入文本前的状态,文本框输入之前的内容
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // 编辑框内容改变之前调用这个方法
            }

            /**
             * 输入文本中的状态
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 编辑框内容改变的时候会调用这个方法
            }

            /**
             * 输入文本后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                // 编辑框内容改变之后调用这个方法
            }
        });
        editTextEnd.addTextChangedListener(new TextWatcher() {
            /**
             * 输入文本前的状态,文本框输入之前的内容
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // 编辑框内容改变之前调用这个方法
            }

            /**
             * 输入文本中的状态
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 编辑框内容改变的时候会调用这个方法
            }

            /**
             * 输入文本后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                // 编辑框内容改变之后调用这个方法
            }
        });
        topBarTitle.setText(getString(R.string.print_detail));
        // Template source extras: templet_ids wins if non-empty, then templetId, then the
        // serialized template, with from_en13 and from_share overriding the single-template
        // result.
        ids = getIntent().getLongArrayExtra("templet_ids");
        templetId = getIntent().getLongExtra("templetId", -1);
        fromShare = getIntent().getBooleanExtra("from_share", false);
        fromEN13 = getIntent().getBooleanExtra("from_en13", false);
        // Opened here and closed in onDestroy.
        templetDB = new TempletDB(this);
        // 获取蓝牙信息
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mPrintStartTv = (TextView) findViewById(R.id.tv_print_start);
        mPrintNumEdt = (EditText) findViewById(R.id.printer_copy_tv);
        // Set before the watcher below is attached, so mPrintNum keeps its initial 1 and the
        // preview built later holds one copy per page.
        mPrintNumEdt.setText(mPrintNum + "");
        mPrintNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the copy count within 1..1000 and updates the plus and minus icons. Writing a
            // clamped value with setText re-enters this watcher; the rewritten value is in range,
            // so the second pass ends without another rewrite. Examples: empty or 0 becomes 1,
            // 1500 becomes 1000, and 7 stays 7 with both icons enabled.
            @Override
            public void afterTextChanged(Editable s) {
                // 监听打印份数修改内容
                Log.d("logq-test", "value :" + s.toString());
                int num;
                if (!s.toString().isEmpty()) {
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // Non-digits and values beyond int range land here and are treated as
                        // above the maximum, so they are clamped to 1000.
                        num = maxCopyNum + 1;
                    }
                    // Negative values and 0 reset the text to 1.
                    if (num < minCopyNum) {
                        mPrintNumEdt.setText(1 + "");
                        num = 1;
                    } else {
                        if (num < maxCopyNum) {
                            ivReduceCopy.setImageDrawable(ContextCompat.getDrawable(PrintActivity.this, R.mipmap.lm_preview_reduce_enable));
                        }
                    }
                    if (num == minCopyNum) {
                        ivReduceCopy.setImageDrawable(ContextCompat.getDrawable(PrintActivity.this, R.mipmap.lm_preview_reduce_disable));
                    }

                    if (num > maxCopyNum) {
                        mPrintNumEdt.setText(1000 + "");
                        ivAddCopy.setImageDrawable(ContextCompat.getDrawable(PrintActivity.this, R.mipmap.lm_preview_add_disable));
                        num = 1000;
                    } else if (num > minCopyNum) {
                        ivAddCopy.setImageDrawable(ContextCompat.getDrawable(PrintActivity.this, R.mipmap.lm_preview_add_enable));
                    }
                    // At exactly 1000 the add icon is disabled, overriding the enable just above.
                    if (num == maxCopyNum) {
                        ivAddCopy.setImageDrawable(ContextCompat.getDrawable(PrintActivity.this, R.mipmap.lm_preview_add_disable));
                    }
                } else {
                    // An empty field is refilled with 1 at once, so the count never stays empty.
                    num = 1;
                    mPrintNumEdt.setText(1 + "");
                }
                // Only the count changes here; views for the new count are rebuilt in
                // sendPrintRequest.
                mPrintNum = num;
                backupPrintNum = mPrintNum;
            }
        });

        mPrintDirTypeRG = (RadioGroup) findViewById(R.id.rg_print_angel);
        // An id array takes priority; templates missing from the database are skipped, and if none
        // load the screen closes.
        if (ids != null && ids.length >= 1) {
            createTemplets(ids);
            if (templetList == null || (templetList != null && templetList.size() < 1)) {
                finish();
                return;
            }
            // The first loaded template drives the shared settings.
            mTemplet = templetList.get(0);
        } else {
            // Otherwise the database id is tried first, then the serialized intent extra.
            if (templetId != -1) {
                mTemplet = templetDB.queryTempletById(templetId);
            }
            if (mTemplet == null) {
                mTemplet = (Templet) getIntent().getSerializableExtra("intent_extra_lable");
            }
            // Cached EN13 and shared templates override whatever was found above; when both flags
            // are set the shared one wins.
            if (fromEN13) {
                mTemplet = CacheDataHelper.getInstance().getEN13Templet();
            }
            if (fromShare) {
                mTemplet = CacheDataHelper.getInstance().getShareTemplet();
            }
            if (mTemplet != null) {
                Log.d("SuperActivity", "mTemplet : " + mTemplet + "  path:" + mTemplet.getPicPath());
                templetList.clear();
                // A single multi-page template switches on page-range mode covering all its pages.
                if (mTemplet.getTotal() > 1) {
                    isMulti = true;
                    minPage = 1;
                    maxPage = mTemplet.getTotal();
                    totalPage = mTemplet.getTotal();
                }
                templetList.add(mTemplet);
            }
        }
        // No template from any source closes the screen before any view setup.
        if (mTemplet == null) {
            finish();
            return;
        }
        // minPage is reset to 1 here for every source.
        minPage = 1;
        tempMin = 1;
        Log.d("SuperActivity", "covertToAndroidTemplet mTemplet " + mTemplet);
        Log.d("SuperActivity", "covertToAndroidTemplet mTempletlist.get(0) " + templetList.get(0));
        // Order matters: the direction radio needs mTemplet, the render step below needs
        // templetViewsList, and the progress dialog must exist before print events show it.
        setDefaultPrinterSettingsLayout();
        createTempletiews();
        initProgressDialog();

        // Each view renders a preview (setPrint(false)) through saveForYP1 as an Observable;
        // concat subscribes them one after another, so preview pages keep the order of
        // templetViewsList.
        List<Observable<CacheUtil.LubanStatus>> lubanStatusList = new ArrayList<>();
        for (TempletView templetView : templetViewsList) {
            templetView.setPrint(false);
            Observable<CacheUtil.LubanStatus> statusObservable = templetView.saveForYP1(templetView.getTemplet().direction, true, 8);
            lubanStatusList.add(statusObservable);
        }

        showMPdDialog(getString(R.string.pic_loading));
        // Rendering runs on the io scheduler and results arrive on the main thread; only Success
        // statuses add a page, and other statuses are ignored. An error closes the loading dialog
        // and keeps the pages added so far.
        subscribe(Observable.concat(lubanStatusList)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (status instanceof CacheUtil.LubanStatus.Success) {
                        Log.d("lgq-test", "preview add");
                        previewAdapter.addItem(((CacheUtil.LubanStatus.Success) status).getFile().getPath());
                    }
                }, e -> {
                    dismissMPdDialog();
                    e.printStackTrace();
                }, () -> {
                    dismissMPdDialog();
                    Log.d("lgq-test", "preview complete: 1/" + lubanStatusList.size());
                    pageIndex.setText("1/" + lubanStatusList.size());
                    RelativeLayout pageLy = findViewById(R.id.rl_page);
                    if (lubanStatusList.size() == 1) {
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        pageLy.setVisibility(View.GONE);
                    } else {
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        pageLy.setVisibility(View.VISIBLE);
                    }
                }));

        // Paper type 2 shows the gap size field and 3 the black mark field; getPaperType parses
        // these fields when printing.
        if (mTemplet.paperType == 2) {
            findViewById(R.id.rl_gap_size).setVisibility(View.VISIBLE);
        } else if (mTemplet.paperType == 3) {
            findViewById(R.id.rl_black_size).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a connected printer this shows the connect tip, whose callback opens device search;
     * otherwise it starts the status check that leads to sendPrintRequest.
     */
    private void print() {
        if (!Printer.INSTANCE.isConnecting()) {
            // 打印机未连接，弹窗提示
            connectTipDialog.show(getSupportFragmentManager(), "DEVICE_CONNECT_TIP_DIALOG");
        } else {
            // 执行打印
            checkPrinterAndPrint();
        }
    }

    /**
     * Maps the template's paperType: 0 continuous, 1 hole mark, 2 gap label with the gap field's
     * value, 3 black mark with the black mark field's value; any other value stays continuous. An
     * empty or non-numeric field throws NumberFormatException, which the caller in initEvent
     * catches and reports as a print error.
     */
    private LabelType getPaperType(int paperType) {
        LabelType paperTypeResult = LabelType.Continuous.INSTANCE;
        switch (paperType) {
            case 0:
                paperTypeResult = LabelType.Continuous.INSTANCE;
                break;
            case 1:
                paperTypeResult = LabelType.HoleMark.INSTANCE;
                break;
            case 2:
                int bowKnifeSize = Integer.parseInt(((EditText) findViewById(R.id.et_gap_size)).getText().toString());
                paperTypeResult = new LabelType.Label(bowKnifeSize, 0);
                break;
            case 3:
                int blackSize = Integer.parseInt(((EditText) findViewById(R.id.et_black_size)).getText().toString());
                paperTypeResult = new LabelType.BlackMark(blackSize, 0);
                break;
        }
        return paperTypeResult;
    }

    private void sendPrintRequest() {
        LabelType paperTypeResult = getPaperType(mTemplet.paperType);
        Printer.INSTANCE.setPaperType(paperTypeResult);

        // 浓度
        int density = (int) concentrationSlider.getValue();
        Printer.INSTANCE.setDensity(density);

        // 速度
        int speed = (int) speedSlider.getValue();
        Printer.INSTANCE.setSpeed(speed);
        // The direction sent to the printer is always RotateVertical; the chosen angle reaches the
        // output through each template's direction, which createPrintBitmapList passes to
        // saveForYP1.
        Printer.INSTANCE.setDirection(DirectionType.RotateVertical.INSTANCE);

        // 获取打印份数
        int printNum = Integer.valueOf(mPrintNumEdt.getText().toString());
        mTemplet.setPrintNum(printNum);

        // Rebuilt so a changed copy count takes effect: it holds one view per copy of each page.
        createTempletiews();
        List<Observable<PrintBean>> lubanStatusList = createPrintBitmapList(templetViewsList);
        // printSendCount is the number of Finished reports the status subscription waits for
        // before declaring the job complete.
        printSendCount = lubanStatusList.size();
        Log.d("lgq-test", "lubanStatusListSize: " + lubanStatusList.size());
        // An empty selection sends nothing and leaves the start button enabled.
        if (lubanStatusList.isEmpty()) {
            return;
        }

        WidgetUtil.showDialog(this, getString(R.string.print_run));
        // Rendered beans are collected first; nothing is printed until every render has completed.
        ArrayList<PrintBean> printPathList = new ArrayList<>();
        subscribe(Observable.concat(lubanStatusList)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(printBean -> {
                    Log.d("lgq-test", "lubanStatusList subscribe add item");
                    printPathList.add(printBean);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        WidgetUtil.dismissDialog();
                        mPrintStartTv.setEnabled(true);
                        WidgetUtil.showDialog(PrintActivity.this, () -> {
                        }, getString(R.string.print_error));
                    }
                }, () -> {
                    // Each bean is printed as its own one-bitmap job with its own label size and
                    // count, then its temporary file is deleted.
                    for (PrintBean bean : printPathList) {
                        ArrayList<Bitmap> bitmapList = new ArrayList<>();
                        bitmapList.add(BitmapFactory.decodeFile(bean.getPrintFile().getPath()));
                        Printer.INSTANCE.setLabelSize(bean.getWidth(), bean.getHeight());
                        Printer.INSTANCE.printMultiPicture(bitmapList, bean.getNum());
                        if (bean.getPrintFile().exists()) {
                            bean.getPrintFile().delete();
                        }
                    }
                    mPrintStartTv.setEnabled(true);
                }));

        // Stays disabled until the completion step, a render error or PRINT_FINISH. isFinished
        // stays false until failure, cancel or the expected count is reached.
        mPrintStartTv.setEnabled(false);
        isFinished = false;
    }

    /**
     * Turns the start and end page fields into a slice of templetViewsList and maps each selected
     * view to a render-and-save pipeline. A non-numeric field throws NumberFormatException out of
     * this method to the catch in initEvent.
     */
    private List<Observable<PrintBean>> createPrintBitmapList(List<TempletView> templetViewsList) {
        int printIndexStart;
        String viewStart = editTextStart.getText().toString();
        if (viewStart.isEmpty()) {
            printIndexStart = 0;
        } else {
            // The start field is a 1-based page, and templetViewsList holds mPrintNum views per page
            // (A A B B). Values below 1 become index 0.
            printIndexStart = (Integer.parseInt(viewStart) - 1) * mPrintNum;
            if (printIndexStart < 0) {
                printIndexStart = 0;
            }
        }
        int printIndexEnd;
        String viewEnd = editTextEnd.getText().toString();
        if (viewEnd.isEmpty()) {
            printIndexEnd = this.templetViewsList.size() - 1;
        } else {
            // The end field is also a 1-based page: its last copy ends the range. A value below 1
            // falls back to index 0, an empty field or one past the last view to the last view.
            printIndexEnd = Integer.parseInt(viewEnd) * mPrintNum - 1;
            if (printIndexEnd < 0) {
                printIndexEnd = 0;
            } else if (printIndexEnd > this.templetViewsList.size() - 1) {
                printIndexEnd = this.templetViewsList.size() - 1;
            }
        }
        // IntRange is inclusive at both ends and both indexes are zero-based. Start "2" and end
        // "3" with 2 copies select views 2..5: pages 2, 2, 3, 3. When start is past end the range
        // is empty, slice returns an empty list, and nothing is sent.
        List<TempletView> printTempViewList = CollectionsKt.slice(templetViewsList, new IntRange(printIndexStart, printIndexEnd));
        List<Observable<PrintBean>> lubanStatusList = new ArrayList<>();
        for (TempletView view : printTempViewList) {
            Templet templet = view.getTemplet();
            // Views are switched to print mode before rendering, unlike the preview pass in
            // initView.
            view.setPrint(true);
            lubanStatusList.add(view.saveForYP1(templet.direction, false, 8).map(lubanStatus -> {
                // Only a Success status becomes a PrintBean: the file is decoded, converted by
                // generateGreyBitmap and saved to the app cache, and that cache file is deleted
                // after printing.
                if (lubanStatus instanceof CacheUtil.LubanStatus.Success) {
                    Bitmap printBitmap = BitmapFactory.decodeFile(((CacheUtil.LubanStatus.Success) lubanStatus).getFile().getPath());
                    Bitmap generateBitmap = Picture.INSTANCE.generateGreyBitmap(printBitmap, 150);
                    if (generateBitmap != null) {
                        File printFile = new File(FileUtil.saveToCache(getApplicationContext(), generateBitmap));
                        // One label each: the copies are views of their own.
                        return new PrintBean(printFile, 1, (int) templet.labelWidth, (int) templet.labelHeight);
                    } else {
                        return null;
                    }
                }
                // Non-Success statuses also map to null and take the same error path in
                // sendPrintRequest.
                return null;
            }));
        }
        return lubanStatusList;
    }

    /**
     * Loads the rendered file, whitens its background, scales it to the printer's pixel size and
     * converts it to grey. Returns null for a missing template, path, file or decode result, and
     * for any exception along the way.
     */
    private Bitmap generatePrintBitmap(TempletView templetView, String filePath, float printBitmapWidth, float printBitmapHeight) {
        Templet templet = templetView.getTemplet();
        if (templet == null) {
            return null;
        }
        if (filePath == null) {
            return null;
        }
        Bitmap generateBitmap = null;
        try {
            File printFile = new File(filePath);
            if (filePath != null && printFile.exists()) {
                Bitmap printBitmap = BitmapFactory.decodeFile(filePath);
                if (printBitmap == null) {
                    return null;
                }

                printBitmap = ZaltalorPrinterHelper.INSTANCE.toWhiteBackground(printBitmap);
                int mPrinterResolving = LMPrinter.getInstance().getPrinterResolving();
                int tempW = (int) printBitmapWidth;
                // Height follows the bitmap's aspect ratio at tempW width, times the resolution
                // factor: width 40.5, height 30 and factor 8 give 40 × 30 × 8 / 40.5 = 237.03,
                // truncated to 237.
                float tempH = tempW * printBitmapHeight * mPrinterResolving / printBitmapWidth;
                int tempHeight = (int) tempH;

                // A nonzero remainder means the division above was truncated, so one pixel is
                // added: 9600 mod 40.5 = 1.5, giving 238 and a 320 by 238 target.
                float tempFloat = tempW * printBitmapHeight * mPrinterResolving % printBitmapWidth;
                if (tempFloat > 0) {
                    tempHeight++;
                }
                Bitmap printTargetBitmap = scaleImage(templetView, printBitmap, tempW * mPrinterResolving, tempHeight);
                if (printTargetBitmap == null) {
                    Log.d("SuperActivity", "targetBitmap is null.");
                    return null;
                } else {
                    generateBitmap = Picture.INSTANCE.generateGreyBitmap(printTargetBitmap, 150);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return generateBitmap;
    }

    /**
     * Converts the bitmap to grey, scales it to the target size without filtering, redraws barcode
     * items at that scale and recycles the input bm, so callers must not use bm afterwards.
     */
    public Bitmap scaleImage(TempletView templetView, Bitmap bm, int newWidth, int newHeight) {
        if (bm == null) {
            return null;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        float newW = (float) newWidth;
        float newH = (float) newHeight;
        // 转灰度图
        Bitmap greyBitmap = PrinterHelper.convertGreyImg(bm);
        Bitmap result = Bitmap.createScaledBitmap(greyBitmap, newWidth, newHeight, false);

        float scaleX;
        float scaleY;
        // The frame's width and height are swapped for 90 and 270: a 400 by 300 frame scaled to
        // 320 by 240 gives 0.8 on both axes at 0 degrees, but 320/300 and 240/400 at 90.
        if (templetView.mTemplet.direction == 90 || templetView.mTemplet.direction == 270) {
            scaleX = newW / templetView.mFrameHeight;
            scaleY = newH / templetView.mFrameWidth;
        } else {
            scaleX = newW / templetView.mFrameWidth;
            scaleY = newH / templetView.mFrameHeight;
        }

        //画条形码
        result = drawOneCode(templetView, result, scaleX, scaleY);
        //回收内存
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
        return result;
    }

    /**
     * 画条形码
     */
    private Bitmap drawOneCode(TempletView templetView, Bitmap result, float scaleX, float scaleY) {
        //画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        // Each type 1 item gets a freshly generated barcode drawn onto result at its scaled
        // position; text size goes through getTextSizedp, and the stored code type through
        // convertToBarcodeFormat and then convertToCodeType. An exception for one item is printed
        // and the loop moves on with the bitmap as it was.
        Iterator<Item> it;
        Item item;
        List<Item> itemList = templetView.getItemList();
        if (itemList != null && itemList.size() > 0) {
            it = itemList.iterator();
            while (it.hasNext()) {
                item = it.next();
                if (item.type == 1) {//条形码
                    try {
                        Canvas canvas = new Canvas(result);
                        Bitmap code = EncodingUtils.createBarcode(getApplicationContext(), item.content, item, scaleX, scaleY,
                                getTextSizedp(item.text.size, templetView),
                                convertToCodeType(convertToBarcodeFormat(item.barcode.codeType))  //将条形码类型转换格式
                        );
                        //旋转矩阵
                        Matrix matrix = new Matrix();
                        // The barcode is rotated about its own center by item.rotate; if building
                        // the rotated bitmap throws, the unrotated one is drawn.
                        matrix.setRotate(item.rotate, code.getWidth() / 2, code.getHeight() / 2);
                        try {
                            //旋转bitmap
                            Bitmap rotatedBitmap = Bitmap.createBitmap(code, 0, 0, code.getWidth(), code.getHeight(), matrix, false);
                            if (rotatedBitmap != null) {
                                code = rotatedBitmap;
                            }
                        } catch (Exception e) {
                        }
                        // Unrotated and half-turn barcodes go at the scaled left and top; other
                        // angles are placed from the item's scaled center, offset by the rotated
                        // bitmap's size.
                        if (item.rotate == 0 || item.rotate == 180 || item.rotate == 360) {
                            canvas.drawBitmap(code, (int) (item.left * scaleX), (int) (item.top * scaleY), paint);
                        } else {
                            canvas.drawBitmap(code, (int) (item.left * scaleX + item.width * scaleX / 2) - code.getHeight() / 2 + (36 + 4) * scaleX, (int) (item.top * scaleY + item.height * scaleY / 2) - (item.width * scaleX) / 2, paint);
                        }

                        // After a barcode is drawn, the whole label is rotated to the template
                        // direction around its center; when the list holds no type 1 items, result
                        // is returned without any rotation.
                        if (templetView.mTemplet.direction == 90) {
                            Matrix matrix2 = new Matrix();
                            matrix2.setRotate(90, result.getWidth() / 2, result.getHeight() / 2);
                            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix2, false);
                        } else if (templetView.mTemplet.direction == 180) {
                            Matrix matrix2 = new Matrix();
                            matrix2.setRotate(180, result.getWidth() / 2, result.getHeight() / 2);
                            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix2, false);
                        } else if (templetView.mTemplet.direction == 270) {
                            Matrix matrix2 = new Matrix();
                            matrix2.setRotate(270, result.getWidth() / 2, result.getHeight() / 2);
                            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix2, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Maps from com.google.zxing.BarcodeFormat to the imported BarcodeFormat of the same name; any
     * format not listed, null included, becomes CODE_128.
     */
    private static BarcodeFormat convertToCodeType(com.google.zxing.BarcodeFormat codeType) {
        if (codeType == com.google.zxing.BarcodeFormat.CODABAR) {
            return BarcodeFormat.CODABAR;
        } else if (codeType == com.google.zxing.BarcodeFormat.CODE_39) {
            return BarcodeFormat.CODE_39;
        } else if (codeType == com.google.zxing.BarcodeFormat.CODE_93) {
            return BarcodeFormat.CODE_93;
        } else if (codeType == com.google.zxing.BarcodeFormat.CODE_128) {
            return BarcodeFormat.CODE_128;
        } else if (codeType == com.google.zxing.BarcodeFormat.EAN_8) {
            return BarcodeFormat.EAN_8;
        } else if (codeType == com.google.zxing.BarcodeFormat.EAN_13) {
            return BarcodeFormat.EAN_13;
        } else if (codeType == com.google.zxing.BarcodeFormat.ITF) {
            return BarcodeFormat.ITF;
        }
        return BarcodeFormat.CODE_128;
    }

    /**
     * 将条形码类型转换成实体
     */
    private com.google.zxing.BarcodeFormat convertToBarcodeFormat(int codeType) {
        // Codes 0 to 5 give CODABAR, CODE_39, CODE_93, CODE_128, EAN_8 and EAN_13 in that order;
        // any other value, negative ones included, gives ITF.
        if (codeType == 0) {
            return com.google.zxing.BarcodeFormat.CODABAR;
        } else if (codeType == 1) {
            return com.google.zxing.BarcodeFormat.CODE_39;
        } else if (codeType == 2) {
            return com.google.zxing.BarcodeFormat.CODE_93;
        } else if (codeType == 3) {
            return com.google.zxing.BarcodeFormat.CODE_128;
        } else if (codeType == 4) {
            return com.google.zxing.BarcodeFormat.EAN_8;
        } else if (codeType == 5) {
            return com.google.zxing.BarcodeFormat.EAN_13;
        } else {
            return com.google.zxing.BarcodeFormat.ITF;
        }
    }

    /**
     * 根据实际宽高和控件宽高换算尺寸
     */
    private float getTextSizedp(float itemTextSize, TempletView templetView) {
        // Scales a template text size by frame width over label width: label width 40, frame width
        // 400 and size 3 give 30. A label width of 0 yields Infinity or NaN rather than an
        // exception, since this is float division.
        float realW = templetView.mTemplet.labelWidth;//实际模板宽度
        float pingW = templetView.mFrameWidth;
        float realValue = pingW / realW * itemTextSize;
        Log.e("liu", "realW=" + realW + "       pingW=" + pingW + "realValue=" + realValue + "   textSize=" + itemTextSize);
        return realValue;
    }


    private void checkPrinterAndPrint() {
        // The flag is raised before the status request, so the SuccessStatus reply handled in
        // initEvent knows a print is pending; status replies without the flag only close the
        // waiting dialog.
        isGoingToPrint = true;
        WidgetUtil.showDialog(this, () -> {
        }, getString(R.string.check_status));
        Printer.INSTANCE.checkStatus();
    }

    /**
     * Returns the templetViewsList entries tempMin..tempMax, 1-based and inclusive, so 1..4 gives
     * indices 0..3. When the bounds fall outside minPage..maxPage it returns an empty list.
     */
    private List<TempletView> getTempletViewsList() {
        List<TempletView> printTempletViews = new CopyOnWriteArrayList<>();
        if (templetViewsList == null || tempMin < minPage || tempMax > maxPage) {
            return printTempletViews;
        }
        for (int i = tempMin; i <= tempMax; i++) {
            printTempletViews.add(templetViewsList.get(i - 1));
        }
        return printTempletViews;
    }

    /**
     * Rebuilds templetViewsList from templetList with mPrintNum entries per page. In grouped order
     * a non-serial 3-page template with 2 copies gives first, first, page 2, page 2, page 3, page
     * 3, where both leading entries are the same firstView object. A zero count returns without
     * touching the list.
     */
    private void createTempletiews() {
        if (mPrintNum == 0) {
            return;
        }
        Log.d("SuperActivity", "templetList.size() : " + templetList.size());
        List<TempletView> tempViews = new CopyOnWriteArrayList<>();
        if (templetList != null && templetList.size() > 0) {
            if (isAABB) {
                for (Templet templet : templetList) {
                    // Single-page non-serial templates get mPrintNum separate views.
                    if (templet.getTotal() == 1) {
                        if (!templet.getIsSerial()) {
                            for (int j = 0; j < mPrintNum; j++) {
                                TempletView templetvView = new TempletView(this);
                                templetvView.setTemplet(templet);
                                templetvView.setPrint(true);
                                tempViews.add(templetvView);
                            }
                            continue;
                        }
                    }
                    // Serial templates get one full view plus mPrintNum - 1 preview views sharing
                    // its items, with current index 2..mPrintNum; a serial template makes one view
                    // per copy whatever its page count.
                    if (templet.getIsSerial()) {// 包含一个有序标签
                        TempletView tempSerialView = new TempletView(this);
                        for (int i = 1; i <= mPrintNum; i++) {
                            if (i == 1) {
                                tempSerialView.setTemplet(templet);
                                tempSerialView.setPrint(true);
                                tempViews.add(tempSerialView);
                            } else {
                                TempletView templetView = new TempletView(this);
                                templetView.setTemppletForPreview(templet);
                                tempSerialView.setPrint(true);
                                templetView.setItemList(tempSerialView.getItems());
                                templetView.setCurrentIndex(i);
                                tempViews.add(templetView);
                            }
                        }
                        continue;
                    }
                    // Multi-page templates: page 1 is the fully set firstView, added once per
                    // copy, and later pages are preview views sharing firstView's items with the
                    // page number as current index. Non-serial templates with fewer than one page
                    // produce no views.
                    if (templet.getTotal() > 1) {// 包含多页
                        TempletView firstView = new TempletView(this);
                        if (!isMulti) {
                            for (int i = 1; i <= templet.getTotal(); i++) {
                                if (i == 1) {
                                    for (int j = 0; j < mPrintNum; j++) {
                                        firstView.setTemplet(templet);
                                        firstView.setPrint(true);
                                        tempViews.add(firstView);
                                    }
                                } else {
                                    for (int j = 0; j < mPrintNum; j++) {
                                        TempletView templetView = new TempletView(this);
                                        templetView.setTemppletForPreview(templet);
                                        firstView.setPrint(true);
                                        templetView.setItemList(firstView.getItems());
                                        templetView.setCurrentIndex(i);
                                        tempViews.add(templetView);
                                    }
                                }
                            }
                        } else {
                            // Page-range mode starts at minPage, so firstView is indexed minPage
                            // instead of 1.
                            int minPage = this.minPage;
                            int maxPage = this.maxPage;
                            for (int i = minPage; i <= maxPage; i++) {
                                if (i == minPage) {
                                    for (int j = 0; j < mPrintNum; j++) {
                                        firstView.setTemplet(templet);
                                        firstView.setPrint(true);
                                        firstView.setCurrentIndex(i);
                                        tempViews.add(firstView);
                                    }
                                } else {
                                    for (int j = 0; j < mPrintNum; j++) {
                                        TempletView templetView = new TempletView(this);
                                        templetView.setTemppletForPreview(templet);
                                        firstView.setPrint(true);
                                        templetView.setItemList(firstView.getItems());
                                        templetView.setCurrentIndex(i);
                                        tempViews.add(templetView);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Interleaved order: each copy pass walks the single-page non-serial and the
                // multi-page templates, so two single-page templates A and B with 2 copies give A
                // B A B; serial templates are appended afterwards, grouped as in the branch above.
                for (int j = 0; j < mPrintNum; j++) {
                    for (Templet templet : templetList) {
                        if (templet.getTotal() == 1) {
                            if (!templet.getIsSerial()) {
                                TempletView templetvView = new TempletView(this);
                                templetvView.setTemplet(templet);
                                templetvView.setPrint(true);
                                tempViews.add(templetvView);
                                continue;
                            }
                        }
                        if (templet.getTotal() > 1) {// 包含多页
                            TempletView firstView = new TempletView(this);
                            if (!isMulti) {
                                for (int i = 1; i <= templet.getTotal(); i++) {
                                    if (i == 1) {
                                        firstView.setTemplet(templet);
                                        firstView.setPrint(true);
                                        tempViews.add(firstView);
                                    } else {
                                        TempletView templetView = new TempletView(this);
                                        templetView.setTemppletForPreview(templet);
                                        firstView.setPrint(true);
                                        templetView.setItemList(firstView.getItems());
                                        templetView.setCurrentIndex(i);
                                        tempViews.add(templetView);
                                    }
                                }
                            } else {
                                int minPage = this.minPage;
                                int maxPage = this.maxPage;
                                for (int i = minPage; i <= maxPage; i++) {
                                    if (i == minPage) {
                                        firstView.setTemplet(templet);
                                        firstView.setPrint(true);
                                        firstView.setCurrentIndex(i);
                                        tempViews.add(firstView);
                                    } else {
                                        TempletView templetView = new TempletView(this);
                                        templetView.setTemppletForPreview(templet);
                                        firstView.setPrint(true);
                                        templetView.setItemList(firstView.getItems());
                                        templetView.setCurrentIndex(i);
                                        tempViews.add(templetView);
                                    }
                                }
                            }
                        }
                    }
                }
                for (Templet templet : templetList) {
                    if (templet.getIsSerial()) {// 包含有序标签
                        TempletView tempSerialView = new TempletView(this);
                        for (int i = 1; i <= mPrintNum; i++) {
                            if (i == 1) {
                                tempSerialView.setTemplet(templet);
                                tempSerialView.setPrint(true);
                                tempViews.add(tempSerialView);
                            } else {
                                TempletView templetView = new TempletView(this);
                                templetView.setTemppletForPreview(templet);
                                tempSerialView.setPrint(true);
                                templetView.setItemList(tempSerialView.getItems());
                                templetView.setCurrentIndex(i);
                                tempViews.add(templetView);
                            }
                        }
                    }
                }
            }
        }
        TLog.e("SuperActivity", "templetViews = " + tempViews.size());
        // An empty result leaves the previous list and bounds untouched.
        if (tempViews.size() > 0) {
            templetViewsList.clear();
            templetViewsList.addAll(tempViews);
            tempMax = tempViews.size();
            tempMin = 1;
        }
    }

    /**
     * Loads each id from TempletDB in order, skipping ids with no record. isMulti is set only when
     * exactly one id was given and its template has several pages; page bounds follow the last
     * multi-page template loaded.
     */
    private void createTemplets(long[] ids) {
        templetList.clear();
        Templet templet;
        for (long id : ids) {
            templet = templetDB.queryTempletById(id);
            if (templet != null && templet.getTotal() > 1) {
                if (ids.length == 1) {
                    isMulti = true;
                }
                minPage = 1;
                maxPage = templet.getTotal();
                totalPage = templet.getTotal();
            }
            if (templet != null) {
                templetList.add(templet);
            }
        }
    }

    private void showProgressDialog() {
        // Shown only after initProgressDialog has built it and only if not already visible; a tap
        // outside cancels it.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    private void initProgressDialog() {
        // Builds the progress dialog from select_dialog: the negative button is relabeled as pause
        // and hidden, the positive button becomes cancel, and the text view shows printing and
        // completion messages.
        View mDialogView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        mProgressText = (TextView) mDialogView.findViewById(R.id.select_dialog_content_tv);
        Button cancelBtn = (Button) mDialogView.findViewById(R.id.select_dialog_negative_btn);
        mProgressCancelBtn = (Button) mDialogView.findViewById(R.id.select_dialog_positive_btn);

        cancelBtn.setText(getString(R.string.print_pause));
        mProgressCancelBtn.setText(getString(R.string.print_cancel));

        // 暂停
        cancelBtn.setVisibility(View.GONE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // 取消 or 确定
        mProgressCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either branch ends with the dialog closed and isFinished true.
                if (mProgressCancelBtn.getText().equals("\u786e\u5b9a")) {
                    mProgressDialog.dismiss();
                } else {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
                isFinished = true;
            }
        });
        // Built after the listeners, which read mProgressDialog only when clicked, by which time
        // it is assigned.
        mProgressDialog = new AlertDialog.Builder(this).setView(mDialogView).create();
    }

    private void initConnectIcon(boolean isConnected) {
        // Sets the inherited top-bar icon to the connected or disconnected image.
        if (isConnected) {
            topBarRightIcon.setImageDrawable(
                    AppCompatResources.getDrawable(this, R.mipmap.lm_home_printer_connected));
        } else {
            topBarRightIcon.setImageDrawable(
                    AppCompatResources.getDrawable(this, R.mipmap.lm_home_printer_disconnect));
        }
    }

    /**
     * Clamps value into 1..1000, sets the reduce and add icons for the ends of that range, stores
     * it in mPrintNum and backupPrintNum, and writes it to the copy field, which also runs that
     * field's watcher. 0 becomes 1 with reduce disabled; 1200 becomes 1000 with add disabled.
     */
    private void updateCopyNumView(int value) {
        if (value <= minCopyNum) {
            ivReduceCopy.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.lm_preview_reduce_disable));
            value = minCopyNum;
        } else {
            ivReduceCopy.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.lm_preview_reduce_enable));
        }
        if (value >= maxCopyNum) {
            ivAddCopy.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.lm_preview_add_disable));
            value = maxCopyNum;
        } else {
            ivAddCopy.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.lm_preview_add_enable));
        }
        mPrintNum = value;
        backupPrintNum = value;
        mPrintNumEdt.setText("" + value);
    }

    @Override
    protected void initEvent() {
        // The start button goes through onClick to print.
        findViewById(R.id.tv_print_start).setOnClickListener(this);
        // Changing the radio sets mTemplet.direction, which createPrintBitmapList passes to
        // saveForYP1 for views built on that template; displayPreview only logs the picture path.
        mPrintDirTypeRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.editset_0) {
                displayPreview(0);
                mTemplet.direction = 0;
            } else if (checkedId == R.id.editset_90) {
                displayPreview(90);
                mTemplet.direction = 90;
            } else if (checkedId == R.id.editset_180) {
                displayPreview(180);
                mTemplet.direction = 180;
            } else if (checkedId == R.id.editset_270) {
                displayPreview(270);
                mTemplet.direction = 270;
            }

        });
        // Density is restored from preferences under the same key the slider listener writes, with
        // default 8.
        int printDensity = PreferenceUtil.getPrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this), "nongdu", 8);
        mPrintDensity = printDensity;
        concentrationSlider.setValue(printDensity);

        // Coroutine flows are bridged to Observables with RxConvertKt. Connection changes update
        // the top-bar icon; other connection states leave it as it is.
        subscribe(RxConvertKt.asObservable(Printer.INSTANCE.getConnectionFlow(), EmptyCoroutineContext.INSTANCE).subscribe(new Consumer<PrinterConnection>() {
            @Override
            public void accept(PrinterConnection printerConnection) throws Throwable {
                if (printerConnection instanceof PrinterConnection.Connected) {
                    initConnectIcon(true);
                } else if (printerConnection instanceof PrinterConnection.ConnectFailure) {
                    initConnectIcon(false);
                } else if (printerConnection instanceof PrinterConnection.Disconnected) {
                    initConnectIcon(false);
                }
            }
        }));
        subscribe(RxConvertKt.asObservable(Printer.INSTANCE.getReceivedFlow(), EmptyCoroutineContext.INSTANCE)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(printerStatus -> {
                    // SuccessStatus is the reply to checkStatus. Only with a pending print does it
                    // call sendPrintRequest; a NumberFormatException from any parsed field
                    // (copies, gap, black mark, start, end) becomes an error dialog. The flag is
                    // cleared either way, so a later status reply does not print again.
                    if (printerStatus instanceof PrinterStatus.SuccessStatus) {
                        WidgetUtil.dismissDialog();

                        if (isGoingToPrint) {
                            try {
                                sendPrintRequest();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                WidgetUtil.showDialog(this, () -> {
                                }, getString(R.string.print_error));
                            }
                            isGoingToPrint = false;
                        }
                    } else if (printerStatus instanceof PrinterStatus.PaperLeak || printerStatus instanceof PrinterStatus.PrintingStatus.PaperLeak) {
                        WidgetUtil.dismissDialog();

                        isGoingToPrint = false;
                        WidgetUtil.showDialog(this, () -> {
                        }, getString(R.string.bluetooth_error_paper));
                    } else if (printerStatus instanceof PrinterStatus.PrintingStatus.Finished) {
                        // Each finished label counts once; with printSendCount 3 the third report
                        // shows the completion dialog, relabels the progress dialog, sets
                        // isFinished and resets the counter.
                        printDoneCount++;
                        // Expected number of Finished reports: the labels the last request sent.
                        // This local shadows the field of the same name and leaves the field
                        // untouched.
                        int mPrintNum = printSendCount;
                        if (printDoneCount >= mPrintNum) {
                            WidgetUtil.dismissDialog();
                            WidgetUtil.showDialog(this, () -> {
                            }, getString(R.string.print_complete));
                            mProgressCancelBtn.setText(R.string.yes);
                            mProgressText.setText(getString(R.string.print_complete));
                            isFinished = true;
                            printDoneCount = 0;
                        }
                        Log.d("lgq-test", "received printing-finished" + "mPrintNum:" + mPrintNum + " printDoneCount:" + printDoneCount);
                    } else if (printerStatus instanceof PrinterStatus.PrintingStatus.CoverOpened || printerStatus instanceof PrinterStatus.CoverOpened) {
                        isGoingToPrint = false;
                        WidgetUtil.dismissDialog();
                        WidgetUtil.showDialog(this, () -> {
                        }, getString(R.string.bluetooth_cover_opened));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void setDefaultPrinterSettingsLayout() {
        // Checks the radio button matching mTemplet's direction and previews with that angle; a
        // direction other than 0, 90, 180 or 270 checks nothing and uses 0. The radio listener is
        // attached in initEvent, so this check does not reach it when initView runs first.
        float rotation = 0;
        if (mTemplet.getDirection() == 0) {
            mPrintDirTypeRG.check(R.id.editset_0);
        } else if (mTemplet.getDirection() == 90) {
            mPrintDirTypeRG.check(R.id.editset_90);
            rotation = 90;
        } else if (mTemplet.getDirection() == 180) {
            mPrintDirTypeRG.check(R.id.editset_180);
            rotation = 180;
        } else if (mTemplet.getDirection() == 270) {
            mPrintDirTypeRG.check(R.id.editset_270);
            rotation = 270;
        }
        displayPreview(rotation);
    }

    private void displayPreview(float rotation) {
        // Picks the network picture path when it starts with http, else the local path, and logs
        // it.
        if (mTemplet.getNetworkPicPath() != null && mTemplet.getNetworkPicPath().startsWith("http")) {
            String filePath = mTemplet.getNetworkPicPath();
            Log.e("SuperActivity", "templet pic net dir = " + filePath);
        } else {
            String filePath = mTemplet.getPicPath();
            Log.e("SuperActivity", "templet pic dir = " + filePath);
        }
    }

    @Override
    public void onClick(View v) {
        // Plus and minus only rewrite the copy field; its watcher clamps and stores the value, so
        // minus at 1 writes 0, which becomes 1, and plus at 1000 writes 1001, which becomes 1000.
        switch (v.getId()) {
            case R.id.printer_copy_add_iv:
                mPrintNumEdt.setText(("" + (mPrintNum + 1)));
                break;
            case R.id.printer_copy_less_iv:
                mPrintNumEdt.setText(("" + (mPrintNum - 1)));
                break;
            case R.id.tv_print_start:
                print();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_print;
    }
}
