package com.zaltalor.label.main.view.activity;
import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.view.activity.newedit.LMKeyboardChangeListener;
import com.zaltalor.label.main.view.adapter.EditItemAdapter;
import com.zaltalor.label.main.view.listener.LMOnSingeClickListener;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.zaltalor.label.main.view.widget.LMMyFrameLayout;
import com.zaltalor.label.main.viewmodel.TemplateViewModel;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

// This file is an excerpt of the LMEditNewActivity class. It covers view setup in initView,
// wiring the editing controls, the input panel, page changes, zoom handling and the
// action buttons. The members below are declared elsewhere in the class and are used here:
//
// private ActivityResultLauncher mediaPermissionLauncher
// private void duoKongJianViewInit()
// private void upDuoXuanImage()
// public static Intent getIntent(Context context, boolean isMyLabelUpdate, int tMyLabelId, boolean fromEn13)
// public static Intent getIntent(Context context, Templet template)
// public static Intent getIntent(Context context, Long id)
// private void initGestureDetector()
// public String getLineContent(EditText textView)
// public void hideInput(EditText view)
// public void hideInput()
// private Templet convertToNewTemplet(Templet old, Templet newT)
// private void createYulanBit()
// public void onClickDelete(View v)
// private boolean isCanInputText()
// private boolean isTable()
// private void showDialog(String path, int tid)
// private void showNavBarDeviceInfo()
@AndroidEntryPoint
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener,
        OnDoubleClickListener, OnMultiViewChangedListener {
    private String[] mediaPermissionList = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private TemplateViewModel templateViewModel;
    private RelativeLayout mContainer;
    private TextView tvPageIndex;

    private LinearLayout mMain;
    private LinearLayout mSub;
    private LinearLayout mMainSub;
    private EditText inputEtText;
    private View inputLayoutView;
    private ImageView mPointOne;
    private ImageView mPointTwo;
    private ImageView mPointThree;
    private ViewPager mItemViewPager;
    private LayoutInflater mInflater;
    private Templet mTemplet;
    private TempletDB mTempletDB;
    private TextView tvRevoke;
    private TextView tvRecovery;
    private CheckBox cbMulti;
    private CheckBox cbLock;

    private TextView mPrev;
    private TextView mNext;
    private TextView mCurrent;
    private TextView mTotal;
    private LinearLayout mMultiParent;
    private EditItemAdapter mItemsApdater;
    private ItemView mCurrentView;
    private String oldTempViewString = "";
    private LinearLayout llEditEdit;
    private ConstraintLayout clMainEdit;
    /**
     * When false, the back button closes the screen without checking for unsaved changes.
     */
    private boolean isNeedSave = true;
    private ConfirmDialog mediaPermissionDialog;
    private TextView editBiTv;
    private Button editSort;
    private View edit_page_yu_lan_view;
    private LinearLayoutCompat llItemMenu;
    private GestureDetector lmgestureDetector;
    private LMMyFrameLayout mEditScrollView;
    private LinearLayout mainlmEdit;
    private ScaleGestureDetector scaleGestureDetector;
    private TextView size_tv;
    private LMKeyboardChangeListener softKeyboardStateHelper;
    private TempletView templetView;
    private float mScaleWidth = 0.0F;
    private float mScaleHeight = 0.0F;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_new);
        mContainer = (RelativeLayout) findViewById(R.id.container);
        // Confirming launches the request for both storage permissions. The second callback does
        // nothing, and its button text is empty.
        mediaPermissionDialog = new ConfirmDialog(
                getString(R.string.media_request_title),
                getString(R.string.media_request_tip),
                getString(R.string.confirm),
                "",
                new ConfirmDialog.ConfirmDialogConfigure(),
                () -> {
                    mediaPermissionLauncher.launch(mediaPermissionList);
                    return null;
                },
                () -> null
        );

        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        templateViewModel = new ViewModelProvider(this).get(TemplateViewModel.class);
        mInflater = getLayoutInflater();
        llItemMenu = (LinearLayoutCompat) findViewById(R.id.ll_item_menu);

        duoKongJianViewInit();
        tvRevoke = findViewById(R.id.tv_revoke);
        tvRevoke.setOnClickListener(view ->
                templetView.newRevoke()
        );

        tvRecovery = findViewById(R.id.tv_recovery);
        tvRecovery.setOnClickListener(view ->
                templetView.newRecove()
        );

        cbMulti = findViewById(R.id.cb_multi);
        cbMulti.setOnCheckedChangeListener((button, b) -> {
            // true = 多选, false = 单选
            if(b) {
                Toast.makeText(this, getString(R.string.multi_mode_tip), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.single_mode_tip), Toast.LENGTH_SHORT).show();
            }
            // A checked box means multi-select, so single selection is the inverse.
            templetView.setSingleSelection(!b);
        });

        findViewById(R.id.tv_delete).setOnClickListener(this::onClickDelete);

        findViewById(R.id.tv_rotate).setOnClickListener(view -> templetView.rotate());

        findViewById(R.id.tv_copy).setOnClickListener(view -> templetView.copy());

        cbLock = findViewById(R.id.cb_lock);
        // The label names the next action: once locked it offers unlock, and once unlocked it
        // offers lock.
        cbLock.setOnCheckedChangeListener((button, b) -> {
            if(b) {
                templetView.lock(true);
                button.setText(R.string.edit_unlock);
            } else {
                templetView.lock(false);
                button.setText(R.string.edit_lock);
            }
        });

        // The page preview opens only when the template has more than one page.
        tvPageIndex.setOnClickListener(v -> {
            if(templetView.getTotal() > 1) {
                edit_page_yu_lan_view.setVisibility(View.VISIBLE);
                createYulanBit();
            }
        });

        mTempletDB = new TempletDB(this);
        mTemplet = (Templet) getIntent().getSerializableExtra("templet");
        // getLongExtra returns -1 when the extra is absent, and -1 is the "no stored template"
        // marker checked below.
        Long id = getIntent().getLongExtra("templetId", -1);

        boolean isFromShare = getIntent().getBooleanExtra("from_share", false);
        boolean isFromEN13 = getIntent().getBooleanExtra("from_en13", false);

        // Source order matters: a stored id wins over the "templet" extra, the
        // "intent_extra_lable" extra is read only if nothing was found, and the EN13 and share
        // caches then override whatever came before. When both flags are set, the share template
        // is the one kept.
        if (id != -1L) {
            mTemplet = mTempletDB.queryTempletById(id);
        }
        if (mTemplet == null) {
            mTemplet = (Templet) getIntent().getSerializableExtra("intent_extra_lable");
        }

        if (isFromEN13) {
            mTemplet = CacheDataHelper.getInstance().getEN13Templet();
        }

        //来自分享的模板
        if (isFromShare) {
            mTemplet = CacheDataHelper.getInstance().getShareTemplet();
        }

        // With no template from any source the activity closes here, so none of the views below
        // are wired up.
        if (mTemplet == null) {
            finish();
            return;
        }

        mPrev = (TextView) findViewById(R.id.edit_multi_prev);
        mNext = (TextView) findViewById(R.id.edit_multi_next);
        mCurrent = (TextView) findViewById(R.id.edit_multi_current);
        mTotal = (TextView) findViewById(R.id.edit_multi_total);
        mMultiParent = (LinearLayout) findViewById(R.id.edit_multi_parent);
        initGestureDetector();

        Log.e("qob", "templetView init pre");
        templetView = (TempletView) findViewById(R.id.templetView);
        Log.d("lgq-test", "initEvent templetView: " + templetView);
        // The view reports single-select as true, while the checkbox means multi-select, hence the
        // negation. Calling setChecked with a new state also runs the cbMulti listener, which
        // shows the mode toast and passes the same state back through setSingleSelection.
        subscribe(templetView.getSingleSelectState()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    Log.d("lgq-test", "update MultiSelectMode" + !b);
                    cbMulti.setChecked(!b);
                }));

        // The redo button is enabled only while the redo count is above zero. The result is
        // observed on the main thread because setEnabled touches a view.
        subscribe(templetView.getLmOperationUtil()
                .getRecoverySubject()
                .map(integer -> integer > 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> tvRecovery.setEnabled(b)));

        // Same rule for undo: a count of zero disables the button.
        subscribe(templetView.getLmOperationUtil()
                .getRevokeSubject()
                .map(integer -> integer > 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(b -> tvRevoke.setEnabled(b)));

        templetView.setMultiViewChangedListener(this);
        Log.e("qob", "setTempletFromNet " + isFromEN13 + " fromShare " + isFromShare + " id " + mTemplet.getId());
        // Templates from EN13 or from a share are loaded through setTempletFromNet. Templates from
        // the local database or an intent extra use setTemplet.
        if (isFromEN13 || isFromShare) {
            templetView.setTempletFromNet(mTemplet);
        } else {
            templetView.setTemplet(mTemplet);
        }
        templetView.setFromShare(isFromShare);
        Log.e("qob", "templetView init setFromShare");
        templetView.setTempletDB(mTempletDB);
        mPointOne = (ImageView) findViewById(R.id.point_one);
        mPointTwo = (ImageView) findViewById(R.id.point_two);
        mPointThree = (ImageView) findViewById(R.id.point_three);
        mMain = findViewById(R.id.mainEdit);
        mSub = findViewById(R.id.subEdit);
        mMainSub = findViewById(R.id.mainEditSub);
        // The input panel is inflated without a parent, so it is not attached to the layout at
        // this point.
        inputLayoutView = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        inputEtText = inputLayoutView.findViewById(R.id.et_text_inpet);
        inputLayoutView.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(inputEtText);
                // This keyboard listener fires once: on hide it removes itself and swaps the input
                // panel (mSub) back for the main edit bar.
                softKeyboardStateHelper.setKeyBoardListener(new LMKeyboardChangeListener.KeyBoardListener() {
                    @Override
                    public void keyboardShow() {

                    }

                    @Override
                    public void keyboardHide() {
                        softKeyboardStateHelper.setKeyBoardListener(null);
                        mSub.setVisibility(View.GONE);
                        mainlmEdit.setVisibility(View.VISIBLE);
                    }
                });
                // For a table, the entered text is added to the selected table item and the view
                // is redrawn.
                if (isTable()) {
                    String text = inputEtText.getText().toString();
                    ItemView itemView = templetView.getSelectedView();
                    if (itemView instanceof TableItemView) {
                        if (text != null) {
                            TableItemView tableItemView = (TableItemView) itemView;
                            tableItemView.addText(text);
                            templetView.updateItemView();
                        }
                    }
                }
                // The type check reads mCurrentView, but the text is written to whatever
                // templetView currently has selected. With no selection, nothing is written.
                if (isCanInputText()) {
                    String content = inputEtText.getText().toString();
                    if (mCurrentView.mItem.type == 0) {
                        // For type 0, empty input falls back to the default text. Otherwise the
                        // text is rebuilt line by line through getLineContent.
                        if (TextUtils.isEmpty(content))
                            content = getString(R.string.defalt_textview_content);
                        else {
                            content = getLineContent(inputEtText);
                        }
                    }
                    ItemView view = templetView.getSelectedView();
                    if (view == null)
                        return;
                    // Items with a data list take the text as the current indexed value. Other
                    // items get it as plain content.
                    if (!TextUtils.isEmpty(view.mItem.datas)) {
                        view.setIndexData(content);
                    } else {
                        view.mItem.content = content;
                    }
                    templetView.updateItemView();

                }
            }
        });
        mPrev.setOnClickListener(this);
        mNext.setOnClickListener(this);
        mItemViewPager = (ViewPager) findViewById(R.id.itemViewPager);

        // All three dots are reset first and then the one for the current page is marked. Only
        // positions 0 to 2 light a dot, matching the three pages added below.
        mItemViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mPointOne.setImageResource(R.drawable.edit_point_normal);
                mPointTwo.setImageResource(R.drawable.edit_point_normal);
                mPointThree.setImageResource(R.drawable.edit_point_normal);
                if (position == 0) {
                    mPointOne.setImageResource(R.drawable.edit_point_selected);
                } else if (position == 1) {
                    mPointTwo.setImageResource(R.drawable.edit_point_selected);
                } else if (position == 2) {
                    mPointThree.setImageResource(R.drawable.edit_point_selected);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ImageView backBtn = (ImageView) findViewById(R.id.edit_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving without a prompt happens only when isNeedSave is false or the saved
                // snapshot still ends with the current templetView text. Otherwise the user picks
                // between saving with save(0, true) and discarding.
                if (isNeedSave) {
                    Log.e("liu", "oldTempViewString=" + oldTempViewString);
                    Log.e("liu", "oldTempViewString=" + templetView.toString());
                    if (oldTempViewString.endsWith(templetView.toString())) {
                        finish();
                    } else {
                        WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                            @Override
                            public void sureClickListener() {
                                if (templetView != null) {
                                    templetView.save(0, true);
                                    finish();
                                }
                            }

                            @Override
                            public void cancelClickListener() {
                                finish();
                            }
                        }, getString(R.string.exit_dialog_message), getString(R.string.exit_dialog_save), getString(R.string.exit_dialog_unsave));
                    }
                } else {
                    finish();
                }
            }
        });

        this.findViewById(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LMEditNewActivity.this, LMEditSetActivity.class);
                // The settings screen gets a converted copy rather than mTemplet itself, and its
                // result comes back under request code 60.
                i.putExtra("templet", convertToNewTemplet(mTemplet,new Templet()));
                startActivityForResult(i, 60);
            }
        });
        size_tv = (TextView) findViewById(R.id.size_tv);
        // Both dimensions are cast to int, so a 40.5 x 30 label shows as "40/30mm".
        size_tv.setText((int) mTemplet.getLabelWidth() + "/" + ((int) mTemplet.getLabelHeight()) + "mm");
        mEditScrollView = (LMMyFrameLayout) findViewById(R.id.editScrollView);
        // lmgestureDetector is only non-null after initGestureDetector has run above, so that call
        // must stay before this line.
        mEditScrollView.setGestureDetector(lmgestureDetector);
        mEditScrollView.setTempletView(templetView);
        mEditScrollView.setDoubleListener(this);
        mEditScrollView.setLmOnSingeClickListener(new LMOnSingeClickListener() {
            @Override
            public void onDanClick() {
                upDuoXuanImage();
            }

            @Override
            public void onDanSingeClick() {
                clMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);
            }
        });

        Button upBtn = (Button) findViewById(R.id.edit_zoomin);
        upBtn.setOnClickListener(this);

        Button downBtn = (Button) findViewById(R.id.edit_zoomout);
        downBtn.setOnClickListener(this);

        Button singleModeBtn = (Button) findViewById(R.id.edit_singal);
        singleModeBtn.setOnClickListener(this);

        editSort = (Button) findViewById(R.id.edit_sort);
        editSort.setOnClickListener(this);

        Button translateBtn = (Button) findViewById(R.id.edit_translate);
        translateBtn.setOnClickListener(this);

        Button saveBtn = (Button) findViewById(R.id.edit_save);
        saveBtn.setOnClickListener(this);

        Button previewBtn = (Button) findViewById(R.id.edit_preview);
        previewBtn.setOnClickListener(this);

        Button printBtn = (Button) findViewById(R.id.edit_print);
        printBtn.setOnClickListener(this);

        // The three button pages are inflated with no parent. They are attached only through the
        // adapter set below.
        View pager1 = mInflater.inflate(R.layout.edit_item_buttons_one, null);
        View pager2 = mInflater.inflate(R.layout.edit_item_buttons_two, null);
        View pager3 = mInflater.inflate(R.layout.edit_item_buttons_three, null);
        // 文本
        LinearLayout text = (LinearLayout) pager1.findViewById(R.id.edit_text);
        text.setOnClickListener(this);
        // LOGO
        LinearLayout picture = (LinearLayout) pager1.findViewById(R.id.edit_logo);
        picture.setOnClickListener(this);
        // 一维码
        LinearLayout onecode = (LinearLayout) pager1.findViewById(R.id.edit_onecode);
        onecode.setOnClickListener(this);
        // 二维码
        LinearLayout twocode = (LinearLayout) pager1.findViewById(R.id.edit_twocode);
        twocode.setOnClickListener(this);

        // 表格
        LinearLayout table = (LinearLayout) pager1.findViewById(R.id.edit_table);
        table.setOnClickListener(this);
        // 图片
        LinearLayout manageImg = (LinearLayout) pager2.findViewById(R.id.edit_picture);
        manageImg.setOnClickListener(this);
        // 矩形框
        LinearLayout frame = (LinearLayout) pager2.findViewById(R.id.edit_frame);
        frame.setOnClickListener(this);
        // 序列号
        LinearLayout manageSerial = (LinearLayout) pager2.findViewById(R.id.edit_serial);
        manageSerial.setOnClickListener(this);
        // 导入Excel
        LinearLayout importExcel = (LinearLayout) pager2.findViewById(R.id.edit_excel);
        importExcel.setOnClickListener(this);

        //添加时间
        LinearLayout manageTime = (LinearLayout) pager2.findViewById(R.id.edit_time);
        manageTime.setOnClickListener(this);

        // 矢量图
        LinearLayout shapes = (LinearLayout) pager3.findViewById(R.id.edit_wujiao);
        shapes.setOnClickListener(this);
        // 直线
        LinearLayout line = (LinearLayout) pager3.findViewById(R.id.edit_line);
        line.setOnClickListener(this);
        // 数字
        LinearLayout number = (LinearLayout) pager3.findViewById(R.id.edit_number);
        number.setOnClickListener(this);
        // AI识别
        LinearLayout ai = (LinearLayout) pager3.findViewById(R.id.edit_ai);
        ai.setOnClickListener(this);
        // 扫描
        LinearLayout scan = (LinearLayout) pager3.findViewById(R.id.edit_scan);
        scan.setOnClickListener(this);

        List<View> views = new ArrayList<View>();
        views.add(pager1);
        views.add(pager2);
        views.add(pager3);

        mItemsApdater = new EditItemAdapter(LMEditNewActivity.this, views);
        mItemViewPager.setAdapter(mItemsApdater);

        // These sizes start at 500 by 300 and are multiplied on each scale event. For example, a
        // factor of 1.1 turns them into 550 by 330.
        mScaleWidth = 500;
        mScaleHeight = 300;

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScaleWidth *= detector.getScaleFactor();
                mScaleHeight *= detector.getScaleFactor();
                // Each event passes the incremental factor, not a running total. The label shows
                // the accumulated ratio from getScaleBi with one decimal, formatted in the default
                // locale.
                templetView.setScaleBi(detector.getScaleFactor());
                editBiTv.setText(String.format("%.1f", templetView.getScaleBi()));
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true here is what makes the detector go on to deliver onScale calls.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });

        mEditScrollView.setScaleGestureDetector(scaleGestureDetector);
        showNavBarDeviceInfo();
    }

}
