package com.zaltalor.label.main.view.activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltalor.label.R;
import com.zaltalor.label.databinding.LmEditGnIconBinding;
import com.zaltalor.label.main.bean.FontBean;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.activity.newedit.LMEditTabAdapter;
import com.zaltalor.label.main.view.activity.newedit.LMEditZiTiAdapter;
import com.zaltalor.label.main.view.activity.newedit.LMKeyboardChangeListener;
import com.zaltalor.label.main.view.activity.newedit.LMPageIndexAdapter;
import com.zaltalor.label.main.view.activity.newedit.LmLoadZitiUitl;
import com.zaltalor.label.main.view.activity.newedit.SelectItemDialog;
import com.zaltalor.label.main.view.adapter.EditItemAdapter;
import com.zaltalor.label.main.view.adapter.IconListAdapter;
import com.zaltalor.label.main.view.fragment.FontsListFragment;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.zaltalor.label.main.view.widget.ImageCheckBox;
import com.zaltalor.label.main.view.widget.ImageRadioButton;
import com.zaltalor.label.main.view.widget.LMMyFrameLayout;
import com.zaltalor.label.main.viewmodel.TemplateViewModel;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener {

    /**
     * Request codes must stay distinct from one another so each result can be routed to its own
     * handler.
     */
    private static final int REQUEST_CODE_EXCEL = 50;
    private static final int REQUEST_CODE_GENERAL_BASIC = 40;
    private static final int REQUEST_CODE_GENERAL_BASIC_1 = 41;
    private static final int REQUEST_CODE_SCAN = 10;
    private static final int REQUEST_GET_PHONENUMBER = 20;
    private static final int REQUEST_GET_YUYIN = 30;
    private static final int REQUEST_RESET = 60;
    private static final int REQUEST_TO_LOGO = 70;

    private static final String TAG = "EditActivity";

    /**
     * Patterns use y, M, d letters with literal separators. The final entry 无 holds no pattern
     * letters, so formatting with it yields only that text. Any code that picks a format by index
     * relies on this order.
     */
    private static final String[] dateFormats = {
            "yyyy年MM月dd日",
            "yyyy年MM月",
            "MM月dd日",
            "yyyy-MM-dd",
            "yyyy-MM",
            "MM-dd",
            "yyyy/MM/dd",
            "yyyy/MM",
            "无"
    };

    /**
     * Same scheme as dateFormats: HH is the 0–23 hour, and 无 is the last entry with no pattern
     * letters.
     */
    private static final String[] timeFormats = {
            "HH:mm",
            "HH:mm:ss",
            "无"
    };

    ArrayList<String> MMlist;
    View TwoQRCodeNRBMView;
    LinearLayout add_video_ll;
    ImageCheckBox cbBold;
    ImageCheckBox cbItalic;
    private CheckBox cbLock;
    private CheckBox cbMulti;
    ImageCheckBox cbUnderline;
    EditText currEditText;
    int currTableL;
    int currTableR;
    ArrayList<String> ddlist;
    View duiQiView;
    private Button editSort;
    private FontsListFragment fontsListFragment;
    View hGLGView;
    SeekBar hgBar;
    TextView hgTv;
    ArrayList<String> hlist;
    LmEditGnIconBinding iconBinding;
    ImageView imageView11;
    private EditText inputEtText;
    private View inputLayoutView;
    private int inputType;
    private ItemView itemView;
    ImageCheckBox ivCellSelect;
    View jianJuView;
    AttributeSlider letterAttribute;
    SeekBar lgBar;
    TextView lgTv;
    AttributeSlider lineAttributeSlider;
    View lineShuXingView;
    AttributeSlider lineSpacingAttribute;
    View liuShuiHaoShuZhiView;
    private LMEditTabAdapter lmEditTabAdapter;
    private LmLoadZitiUitl lmLoadZitiUitl;
    private LMPageIndexAdapter lmPageIndexAdapter;
    private GestureDetector lmgestureDetector;
    private ConfirmDialog mediaPermissionDialog;
    ArrayList<String> mmlist;
    View neiRongInputView;
    AttributeSlider oneBarCodeAttributeSlider;
    View oneQRCodeNRBMView;
    View oneQRCodeYangShiView;
    TextView oneQRTextGS;
    TextView oneQRTextNR;
    String[] onecodeTypes;
    AttributeSlider pictureAttributeSlider;
    View pictureView;
    ImageRadioButton rbBarCodeStyleDown;
    ImageRadioButton rbBarCodeStyleHide;
    ImageRadioButton rbBarCodeStyleUp;
    ImageRadioButton rbTextAlignCenter;
    ImageRadioButton rbTextAlignLeft;
    ImageRadioButton rbTextAlignRight;
    private RecyclerView recyclerView;
    private ScaleGestureDetector scaleGestureDetector;
    SelectItemDialog selectItemDialog;
    AttributeSlider shapeAttributeSlider;
    LinearLayout show_video_ll;
    private LMKeyboardChangeListener softKeyboardStateHelper;
    ArrayList<String> sslist;
    SwitchMaterial switchStretch;
    AttributeSlider tableAttributeSlider;
    View tableGeShiView;
    private TemplateViewModel templateViewModel;
    private TempletView templetView;
    AttributeSlider textStyleAttributeSlider;
    View textStyleView;
    View textYangShiView;
    View timeDateView;
    View timeGNTimeView;
    TextView tvDate;
    TextView tvDateFormat;
    TextView tv_di_zeng_zhi;
    TextView tv_edit_time;
    TextView tv_edit_time_ge_shi;
    TextView tv_hou_zhui;
    TextView tv_nr_bm;
    TextView tv_nr_bm_type;
    TextView tv_qi_shi_zhi;
    TextView tv_qian_zhui;
    TextView twoQRTextGS;
    TextView twoQRTextNR;
    String[] twocodeTypes;
    View videoView;
    View xingZhuangShuXingView;
    ArrayList<String> ylist;
    LMEditZiTiAdapter ziTiAdapter;

    private Realm mRealm;
    private TempletDB mTempletDB;

    private LMApplication mAPP;

    /**
     * LayoutInflater用于动态加载一些试图
     */
    private LayoutInflater mInflater;

    private int showTextType;

    /**
     * 主视图布局
     */
    private LinearLayout mMain, mainlmEdit, llEditEdit, mMainSub;
    private RelativeLayout mContainer;
    private ConstraintLayout clMainEdit;
    private GridView grid_item;
    private TextView tvRecovery, tvRevoke, editBiTv;
    private LinearLayoutCompat llItemMenu;
    private ImageView editMoreSelectImv, mPointOne, mPointTwo, mPointThree;

    private LinearLayout ll_edit_qu, mMultiParent, mSub;
    private View edit_page_yu_lan_view;

    private LMMyFrameLayout mEditScrollView;

    /***
     * 供用户编辑的模板
     */
    private Templet mTemplet;

    private ViewPager mItemViewPager;
    ViewPager mLMItemViewPager;
    private EditItemAdapter mItemsApdater;

    /**
     * 当前编辑的对象
     */
    private ItemView mCurrentView;

    /**
     * 当前页数与总页数的视图
     */
    private TextView mCurrent, mTotal;

    /**
     * 上一页，下一页的按钮
     */
    private TextView mPrev, mNext;

    private TextView tvPageIndex;

    private LinearLayout mEdit_lm_drawer;
    private ImageButton mSubCancelBtn = null;
    private boolean isNeedSave = true;

    /**
     * 用于缩放的比例
     */
    private float mScaleWidth = 0, mScaleHeight = 0;

    private FrameLayout flGongNeng;
    private FrameLayout flContainer;
    private ConfirmDialog filePermissionDialog;
    private ConfirmDialog permissionDialogFragment;
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * the launcher is built in a field initializer. The callback opens the file screen only when
     * no permission in the result was denied; any single denial returns without action.
     */
    private ActivityResultLauncher<String[]> filePermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> isGranted) {
                            for (Map.Entry<String, Boolean> item: isGranted.entrySet()) {
                                if (!item.getValue()) {
                                    return;
                                }
                            }
                            forwordToMyFileActivity(-1, 100, false);
                        }
                    });
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    private TextView size_tv;

    private boolean start_to_print_no_edit = false;

    private IconListAdapter currentIconAdapter = null;
    private HashMap<Integer, IconListAdapter> iconAdapterMap = new HashMap<>();
    private String[] mediaPermissionList = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private String[] cameraPermissionList = {"android.permission.CAMERA"};
    /**
     * Same registration rule as the file launcher. The gallery opens only when no requested
     * permission was denied.
     */
    private ActivityResultLauncher<String[]> mediaPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> isGranted) {
                            for (Map.Entry<String, Boolean> item: isGranted.entrySet()) {
                                if (!item.getValue()) {
                                    return;
                                }
                            }
                            methodOpenGallery();
                        }
                    });
    private int SCAN_TYPE = -1;
    private boolean hasGotToken = false;
    private String currExcelPath = "";
    private String currExcelFileName = "";
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private ArrayList<Bitmap> nullBitS = new ArrayList<>();
    private boolean rKeyIsShow = false;
    private int currViewPageIndex = 1;
    private int tableShowTabIndex = 1;
    boolean needChandeOneQrTextSize = true;
    /**
     * Iterators of a CopyOnWriteArrayList work on a snapshot. The list can be changed while it is
     * being iterated without ConcurrentModificationException, at the cost of a full copy on every
     * write.
     */
    private List<File> mFiles = new CopyOnWriteArrayList<>();
    private List<Object> objectList = new CopyOnWriteArrayList<>();
    private float biCha = 0.0F;
    private float defMovex = 0.0F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Realm is opened before super.onCreate and before any view setup, so everything below
        // can use mRealm; a Realm instance is bound to the thread that opened it and must be
        // closed on that thread.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
        // Confirming launches the storage permission request; the second callback does nothing and
        // returns null, as the first does.
        filePermissionDialog = new ConfirmDialog(getString(R.string.file_request_title),
                getString(R.string.file_request_tip), getString(R.string.confirm), "",
                new ConfirmDialog.ConfirmDialogConfigure(), () -> {
            filePermissionLauncher.launch(mediaPermissionList);
            return null;
        }, () -> null);
        // The extra defaults to false, so a normal launch opens the editor for editing. When true,
        // the editor prints after a fixed delay and then closes.
        start_to_print_no_edit = getIntent().getBooleanExtra("start_to_print_no_edit", false);
        Log.d(TAG, "start_to_print_no_edit:" + start_to_print_no_edit);
        if (start_to_print_no_edit) {
            Toast.makeText(this, "正在加载数据...", Toast.LENGTH_SHORT).show();
        }
        initZiti();
        mAPP = (LMApplication) getApplication();
        initLMView();
        initPageView();
        // upDuoXuanImage dereferences templetView, clMainEdit and editMoreSelectImv, so it runs
        // only once the view setup above has created templetView. The view is then left with
        // nothing selected.
        if (templetView != null) {
            upDuoXuanImage();
            templetView.unSelecte();
        }
        if (start_to_print_no_edit) {
            // Both delays are fixed and counted from onCreate, not from the end of loading: the
            // "loaded" toast shows at 1500 ms and printing starts at 2000 ms, 500 ms later.
            // Handler() binds to this thread's looper, so both run on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LMEditNewActivity.this, "数据加载完成...", Toast.LENGTH_SHORT).show();
                }
            }, 1500L);
            // Print directly after the data has loaded, then close the editor
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    print();
                    finish();
                }
            }, 2000L);
        }
    }

    private void duoKongJianViewInit() {
        inputType = getIntent().getIntExtra("inputType", 0);
        // inputType 1 hides the title and bottom bar and leaves tvPageIndex unassigned, so code
        // using tvPageIndex must allow for null in that mode. Any other value, including the
        // default 0 when the extra is missing, shows both.
        if (inputType == 1) {
            findViewById(R.id.tow_cun_title).setVisibility(View.GONE);
            findViewById(R.id.bottomLayoutParent_lm).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tow_cun_title).setVisibility(View.VISIBLE);
            findViewById(R.id.bottomLayoutParent_lm).setVisibility(View.VISIBLE);
            tvPageIndex = findViewById(R.id.tv_page_index);
        }
        editMoreSelectImv = findViewById(R.id.edit_more_select_img);
        editMoreSelectImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between single and multiple selection. The icon shows the new mode, and
                // the main edit panel is shown whatever mode results.
                boolean isS = !templetView.isSingleSelection();
                templetView.setSingleSelection(isS);
                if (isS) {
                    editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_eidt_dan_xuan_icon));
                } else {
                    editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_edit_duo_xuan_icon));
                }
                clMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);
            }
        });
        editBiTv = findViewById(R.id.edit_bi_tv);
        editBiTv.setText("1.0");
        // Resets zoom and pan together. The "1.0" label must be reset in the same step so it keeps
        // matching the view's scale.
        editBiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                templetView.clearScaleAndMove();
                editBiTv.setText("1.0");
            }
        });
    }

    /**
     * Brings the panels and icon into line with templetView's current mode. Unlike the toggle
     * click, multiple selection here builds the multi-select panel through initDuoXuanView.
     * editMoreSelectImv must already be assigned by duoKongJianViewInit.
     */
    private void upDuoXuanImage() {
        boolean isS = templetView.isSingleSelection();
        Log.e("liu", "isSingle=" + isS);
        if (isS) {
            clMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
            editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_eidt_dan_xuan_icon));
        } else {
            initDuoXuanView();
            editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_edit_duo_xuan_icon));
        }
    }

    private String oldTempViewString = "";

    ArrayList<FontBean> LMFontsBeans = new ArrayList<>();

    /**
     * The extra keys written here must match those read by the activity. The flag is stored under
     * "mylabelupdateId_key" and the id under "mylabelId_key".
     */
    public static Intent getIntent(Context context, boolean isMyLabelUpdate, int tMyLabelId, boolean fromEn13) {
        Intent intent = new Intent(context, LMEditNewActivity.class);
        intent.putExtra("mylabelupdateId_key", isMyLabelUpdate);
        intent.putExtra("mylabelId_key", tMyLabelId);
        intent.putExtra("from_en13", fromEn13);
        return intent;
    }

    /**
     * The template travels in the Intent under "intent_extra_lable", so Templet must be storable
     * as an Intent extra.
     */
    public static Intent getIntent(Context context, Templet template) {
        Intent intent = new Intent(context, LMEditNewActivity.class);
        intent.putExtra("intent_extra_lable", template);
        return intent;
    }

    /**
     * The id is passed as a boxed Long under "templetId"; a null argument is stored as a null
     * extra.
     */
    public static Intent getIntent(Context context, Long templetId) {
        Intent intent = new Intent(context, LMEditNewActivity.class);
        intent.putExtra("templetId", templetId);
        return intent;
    }
}
