/*
 * Runs the label editor. It loads one template into the TempletView canvas, turns touches on the
 * canvas into selection, dragging and pinch zoom, and fills the bottom area with controls that
 * match the type of the selected item. Each control writes straight into the selected ItemView's
 * mItem, or into the selected cells of a table, and then asks templetView to redraw through
 * updateItemView or invalidate. mCurrentView is the state that nearly every handler shares:
 * showSelectItemLayout, showSubView and getCurrItem set it, and the cached panel getters and the
 * is* type checks read it. Excel imports, page stepping across data-bound items, saving, printing
 * and server upload also go through templetView. initLMView must run before any handler touches
 * clMainEdit, llEditEdit, mainlmEdit, flGongNeng or the tab adapter, because that method assigns
 * them.
 */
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
import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gardevio.common.utils.SizeUtils;
import com.gardevio.common.utils.ToastUtils;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.templet.LineItemView;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.ShapeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TimeItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.util.LMOperationInfo;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TempletUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaltalor.core.CacheUtil;
import com.zaltalor.core.Permission;
import com.zaltalor.label.common.db.FontsBeanRealm;
import com.zaltalor.label.common.db.MyFontLanguageItem;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.scan.android.CaptureActivity;
import com.zaltalor.label.common.scan.android.ScanType;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.DownloadImgUtils;
import com.zaltalor.label.common.utils.ExcelUtil;
import com.zaltalor.label.common.utils.FileDownByNetCallback;
import com.zaltalor.label.common.utils.FileUtil;
import com.zaltalor.label.common.utils.PictureSelectorHelper;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.UnitUtils;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.bean.CategoriesResponse;
import com.zaltalor.label.main.bean.Category;
import com.zaltalor.label.main.bean.CategoryRequest;
import com.zaltalor.label.main.bean.CategoryType;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.bean.ExcelParentBean;
import com.zaltalor.label.main.bean.FilesUploadResult;
import com.zaltalor.label.main.bean.IconRequest;
import com.zaltalor.label.main.bean.PreviewBean;
import com.zaltalor.label.main.bean.UploadTempletBean;
import com.zaltalor.label.main.bean.UploadTempletResultBean;
import com.zaltalor.label.main.controller.CommBusiness;
import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView;
import com.zaltalor.label.main.view.activity.newedit.LMQrBandVideoDiaLog;
import com.zaltalor.label.main.view.activity.newedit.LmCreateBaseViewUtil;
import com.zaltalor.label.main.view.activity.newedit.LmCreateTextViewUtil;
import com.zaltalor.label.main.view.activity.newedit.LmDateTimeUtils;
import com.zaltalor.label.main.view.activity.newedit.LmRecyclerViewOnItemClickListener;
import com.zaltalor.label.main.view.bean.FontsBean;
import com.zaltalor.label.main.view.listener.LMOnSingeClickListener;
import com.zaltalor.label.main.view.widget.AmountView;
import com.zaltalor.label.main.view.widget.CommonViewData;
import com.zaltalor.label.main.viewmodel.UIStatus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx3.RxConvertKt;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import dagger.hilt.android.AndroidEntryPoint;
import com.zaltalor.label.main.base.SuperActivity;

/**
 * Label editor screen. It starts the contact picker and several in-app screens for a result and
 * handles what they return in onActivityResult, keyed by request code.
 *
 * Label editing screen. The bottom area switches between the main component menu (clMainEdit) and
 * a per-item settings area (llEditEdit), whose tabs in recyclerView choose the panel shown in
 * flGongNeng.
 *
 * This is the label editor screen. It keeps one current item and swaps item-specific panels in and
 * out of mainlmEdit and mSub. Each panel is inflated lazily and reused afterwards.
 *
 * The item editor keeps a single sub-panel container, mSub. While any picker or editor is open in
 * mSub, the main edit panel is hidden.
 */
@AndroidEntryPoint(SuperActivity.class)
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener {

    /**
     * Request codes. The start calls and onActivityResult write the same numbers as literals (50
     * for the file screen, 60 for settings, 20 for the contact picker, 10 for the scanner), so a
     * value changed here must also change at those call sites and in the switch cases.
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
     * Patterns offered by the date-format wheel in showDateGeShi. The wheel index selects the
     * entry directly. When the chosen entry equals the time_date_no string resource, an empty
     * dateFormat is stored instead, and updateDateStr shows blanks for it.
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
     * Patterns offered by the time-format wheel in showTimeGeShi. The same rule as dateFormats
     * applies: an entry equal to the time_date_no resource is stored as an empty timeFormat, and
     * updateTimeStr shows a single space for it.
     */
    private static final String[] timeFormats = {
            "HH:mm",
            "HH:mm:ss",
            "无"
    };

    /**
     * Month labels "01" to "12" for the date wheel, built once in showTimeYYYYMMDD. Index 0 holds
     * "01", so the wheel index equals the zero-based month kept in ITime, and the OK handler
     * subtracts one from the parsed label to store it.
     */
    ArrayList<String> MMlist;
    /**
     * Content panel for QR items. It is inflated from the same layout as the barcode content panel
     * but is wired to showTwoQRGeShi. It is built once and cached like the other panels.
     */
    View TwoQRCodeNRBMView;
    /**
     * The add-video row of the video panel. It is swapped with show_video_ll so that only one of
     * them is visible, depending on whether the QR content looks like an uploaded mp4 URL.
     */
    LinearLayout add_video_ll;
    // cbItalic 对应下划线控件, cbUnderline 对应斜体控件
    ImageCheckBox cbBold;
    ImageCheckBox cbItalic;
    /**
     * Shows the lock state of the selected item. showSelectItemLayout sets it from mItem.lock;
     * when that changes the checked state, its listener runs and applies templetView.lock again,
     * with the label naming the opposite action.
     */
    private CheckBox cbLock;
    /**
     * Checked means multi-select. The single-select stream from templetView keeps it in step, and
     * user toggles pass the inverse to setSingleSelection, so the box and the canvas mode stay
     * mirrored.
     */
    private CheckBox cbMulti;
    ImageCheckBox cbUnderline;
    /**
     * The edit field currently shown in mSub. Keyboard hiding uses it for the right window token,
     * and showSelectItemLayout compares it with inputEtText to tell whether the shared text input
     * is open for a table cell.
     */
    EditText currEditText;
    /**
     * Local column and row counters for the table panel's plus and minus buttons.
     * getTableGeShiView reloads both from the table each time it is shown. Each click
     * pre-increments or pre-decrements the counter and passes the new count to addCloum or addRow;
     * for example, a 3-row table and one plus click ask for 4 rows.
     */
    int currTableL;
    int currTableR;
    /**
     * Day labels for the date wheel. The list is cleared and refilled whenever the year or month
     * wheel stops, so its length matches the days that LmDateTimeUtils.updateDay reports for that
     * year and month.
     */
    ArrayList<String> ddlist;
    /**
     * Alignment and move panel. getDuiQiView builds it once, and it is reused for every item type
     * and for multi-select, so its click handler decides per click whether it acts on one item or
     * on the selection.
     */
    View duiQiView;
    private Button editSort;
    /**
     * Font list shown in flContainer. getTextStyleView finds it by the tag "fontsListFragment", so
     * an existing instance is shown again and its click callback is replaced instead of adding a
     * second one.
     */
    private FontsListFragment fontsListFragment;
    View hGLGView;
    /**
     * Row-height bar in tenths of a millimetre. The maximum of 200 means 20.0 mm. Each change
     * converts i / 10 mm with mmTopx and applies the rounded pixel height through setRowHeight.
     */
    SeekBar hgBar;
    TextView hgTv;
    /**
     * Hour labels "00" to "23" for the time wheel. They are built together with mmlist and sslist
     * the first time showTimeHHmmss runs. Because the lists start at "00", a wheel index equals
     * the numeric value it shows.
     */
    ArrayList<String> hlist;
    /**
     * Sticker panel binding, created once by getIconView. Its category radio buttons come from the
     * first category list received, and later lists do not rebuild it.
     */
    LmEditGnIconBinding iconBinding;
    /**
     * Preview image inside the video panel. It stays null until getVideoView has run, and
     * addVideoShowPicture checks for that before loading into it.
     */
    ImageView imageView11;
    /**
     * Edit field of the shared text input. Text items and table cells both use it, and the done
     * button wired in initView writes its text back to whichever of those is selected.
     */
    private EditText inputEtText;
    /**
     * Shared text input layout, inflated once in initView. showTextEditView and
     * showTableTextEditView add it to mSub after emptying mSub, so it never has two parents.
     */
    private View inputLayoutView;
    /**
     * Read from the "inputType" extra. The value 1 hides the title bar and the bottom layout in
     * duoKongJianViewInit, and tvPageIndex is then never looked up.
     */
    private int inputType;
    private ItemView itemView;
    /**
     * Cell selection box of the table panel. Checked means several cells can be selected: its
     * listener stores the inverse in table.single and resets the table's selection.
     */
    ImageCheckBox ivCellSelect;
    View jianJuView;
    /**
     * Its slider value is written unchanged to text.spacing, or to the spacing of every selected
     * table cell, and is shown as text next to the slider.
     */
    AttributeSlider letterAttribute; //字距
    /**
     * Column-width bar in tenths of a millimetre. The maximum of 600 means 60.0 mm, and
     * setAllCloumWidth applies the value to every column.
     */
    SeekBar lgBar;
    TextView lgTv;
    /**
     * Line thickness slider in millimetres. mmTopx converts the value to pixels, and the rounded
     * result is stored as shape.lineWidth.
     */
    AttributeSlider lineAttributeSlider;
    View lineShuXingView;
    AttributeSlider lineSpacingAttribute; //行距
    /**
     * Serial-number value panel showing prefix, profix, start and step. Each row opens
     * showLiuShuiHaoTextEditView with type 1, 2, 3 or 4, in that order.
     */
    View liuShuiHaoShuZhiView;
    private LMEditTabAdapter lmEditTabAdapter; //功能空间模块的适配器
    private LmLoadZitiUitl lmLoadZitiUitl;
    /**
     * Adapter of the page preview grid. It starts with the bitmaps list; createYulanBit swaps in
     * freshly rendered lists, and disMissYuLan points it at the empty nullBitS before the old
     * bitmaps are recycled.
     */
    private LMPageIndexAdapter lmPageIndexAdapter;
    /**
     * Receives the canvas touch stream through mEditScrollView. initGestureDetector builds it, and
     * initView then hands it to the scroll view.
     */
    private GestureDetector lmgestureDetector;
    /**
     * Explains the storage request before the gallery opens. Confirming launches
     * mediaPermissionLauncher with both storage permissions.
     */
    private ConfirmDialog mediaPermissionDialog;
    ArrayList<String> mmlist;
    View neiRongInputView;
    /**
     * Barcode text size slider. Its value indexes LmCreateTextViewUtil.ziTiSizeReal and runs from
     * 0 to ziTiSize.length - 1.
     */
    AttributeSlider oneBarCodeAttributeSlider;
    View oneQRCodeNRBMView;
    View oneQRCodeYangShiView;
    TextView oneQRTextGS;
    TextView oneQRTextNR;
    /**
     * Names from the onecode_type array resource. A barcode's codeType is used directly as an
     * index into it, both for the label and for the format wheel.
     */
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
    /**
     * Pinch zoom detector. initView creates it and passes it to mEditScrollView, which forwards
     * touches to it.
     */
    private ScaleGestureDetector scaleGestureDetector;
    SelectItemDialog selectItemDialog;
    AttributeSlider shapeAttributeSlider;
    LinearLayout show_video_ll;
    /**
     * Watches keyboard visibility. Each done button installs a listener that waits for
     * keyboardHide, then hides mSub, shows mainlmEdit and removes itself, so the panels change
     * only after the keyboard has gone.
     */
    private LMKeyboardChangeListener softKeyboardStateHelper;
    ArrayList<String> sslist;
    /**
     * Stretch switch of the picture panel. Checked means free stretching: its listener stores the
     * inverse through setDengBiLasheng.
     */
    SwitchMaterial switchStretch;
    /**
     * Table border width slider in millimetres. The value is stored on the table as whole pixels.
     */
    AttributeSlider tableAttributeSlider;
    View tableGeShiView;
    /**
     * Supplies the sticker category and icon paging flows that initEvent observes. onClick sends
     * the category request through it.
     */
    private TemplateViewModel templateViewModel;
    private TempletView templetView; //绘图空间
    AttributeSlider textStyleAttributeSlider;
    View textStyleView;
    View textYangShiView;
    View timeDateView;
    View timeGNTimeView;
    TextView tvDate;
    TextView tvDateFormat;
    /**
     * The prev/next and format labels below are set when their panels are built or refreshed.
     * dealExcelInput writes to tv_nr_bm and tv_nr_bm_type only when they are non-null, which means
     * only after getNeiRongInputView has built its panel.
     */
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
    /**
     * Names from the twocode_type array resource. getTwoQRCodeNRBMView shows entry 0 for any code
     * type above 3.
     */
    String[] twocodeTypes;
    View videoView;
    View xingZhuangShuXingView;
    /**
     * Year labels from 50 years before to 99 years after the current year. They are built once,
     * together with MMlist and ddlist, the first time the date wheel opens.
     */
    ArrayList<String> ylist;
    LMEditZiTiAdapter ziTiAdapter;

    /**
     * Obtained in onCreate and closed in onDestroy. initZiti reads the stored font records through
     * it and inserts newly found network fonts.
     */
    private Realm mRealm;
    /**
     * Opened in initView and closed in onDestroy. It looks up a template by id when the screen
     * starts and again after print saves a copy.
     */
    private TempletDB mTempletDB;

    private LMApplication mAPP;

    /**
     * LayoutInflater用于动态加载一些试图
     */
    private LayoutInflater mInflater;

    private int showTextType;

    // llEditEdit 模版下编辑模式视图布局
    // mainLmEdit 整体布局
    /**
     * 主视图布局
     */
    private LinearLayout mMain, mainlmEdit, llEditEdit, mMainSub;
    /**
     * Root container of the layout. Popups are anchored to it through
     * findViewById(R.id.container).
     */
    private RelativeLayout mContainer;
    private ConstraintLayout clMainEdit; //template 编辑模式布局容器
    /**
     * Page preview grid. Tapping cell n moves every multi item and every serial item to page n +
     * 1.
     */
    private GridView grid_item;
    /**
     * The undo and redo labels are enabled from the revoke and recovery counts, and editBiTv shows
     * the canvas zoom ratio to one decimal.
     */
    private TextView tvRecovery, tvRevoke, editBiTv;
    /**
     * Per-item toolbar. showSelectItemLayout shows it; it is hidden when a single-mode tap hits
     * empty canvas or when the last item is deleted through onClickDelete.
     */
    private LinearLayoutCompat llItemMenu;
    private ImageView editMoreSelectImv, mPointOne, mPointTwo, mPointThree;

    /**
     * ll_edit_qu is the bottom menu that the drawer handle toggles, mMultiParent is the prev/next
     * row for multi-page data, and mSub is the single container for pickers and editors.
     */
    private LinearLayout ll_edit_qu, mMultiParent, mSub;
    /**
     * Page preview overlay. tvPageIndex opens it, and onBackPressed, the grid and the overlay's
     * back image close it.
     */
    private View edit_page_yu_lan_view;

    /**
     * Frame that receives the raw canvas touches. It feeds both gesture detectors and reports
     * single taps and double taps back to this activity.
     */
    private LMMyFrameLayout mEditScrollView;

    /***
     * 供用户编辑的模板
     */
    private Templet mTemplet;

    /**
     * Three pages of add-item buttons. Their dots are mPointOne to mPointThree as assigned in
     * initView.
     */
    private ViewPager mItemViewPager;
    /**
     * Two pages of the main component menu, whose buttons onClick handles in its switch block.
     */
    ViewPager mLMItemViewPager;
    private EditItemAdapter mItemsApdater;

    /**
     * 当前编辑的对象
     */
    private ItemView mCurrentView; //当前正在编辑的视图

    /**
     * 当前页数与总页数的视图
     */
    private TextView mCurrent, mTotal;

    /**
     * 上一页，下一页的按钮
     */
    private TextView mPrev, mNext;

    private TextView tvPageIndex;

    /**
     * Drawer handle. It toggles ll_edit_qu and tells mEditScrollView about the height change; it
     * is disabled in print-only mode.
     */
    private LinearLayout mEdit_lm_drawer;
    private ImageButton mSubCancelBtn = null;
    /**
     * When false, the back button closes the screen without checking for unsaved changes.
     *
     * Cleared after a save or a print, after which back exits without asking to save.
     */
    private boolean isNeedSave = true;

    /**
     * 用于缩放的比例
     */
    private float mScaleWidth = 0, mScaleHeight = 0;

    private FrameLayout flGongNeng; //功能空间
    private FrameLayout flContainer; //功能空间的容器布局
    /**
     * Created in onCreate. It is shown when the Excel file screen needs storage access, and its
     * confirm action launches filePermissionLauncher.
     */
    private ConfirmDialog filePermissionDialog;
    private ConfirmDialog permissionDialogFragment;
    /**
     * Registered in a field initializer so the launcher exists before the activity is started, as
     * registerForActivityResult requires. The callback returns as soon as any requested permission
     * comes back denied. An all-granted map, or an empty one, falls through and reopens the file
     * screen.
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
                            // Uses the Excel menu's own arguments (type -1, zhType 100, not
                            // multi-view), whatever call first asked for the permission.
                            forwordToMyFileActivity(-1, 100, false);
                        }
                    });
    /**
     * Created on the thread that builds the activity, so posted runnables run on that thread's
     * looper. It is used only for postDelayed.
     *
     * Created as a field while the activity is built, so it posts to the main looper;
     * handleMessage is empty and it only serves to post runnables.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * Shows label width and height cut to whole millimetres by int casts; for example 40.5 by 30
     * shows "40/30mm". It is set in initView and refreshed after the settings result.
     */
    private TextView size_tv;

    /**
     * Read from the intent before initLMView runs, which depends on it. When true, onCreate prints
     * after 2000 ms and finishes, and initLMView disables the drawer and hides mainlmEdit.
     */
    private boolean start_to_print_no_edit = false;

    /**
     * Adapter of the currently checked sticker category. Icon paging data from initEvent goes only
     * to this adapter and is dropped while it is null.
     */
    private IconListAdapter currentIconAdapter = null;
    /**
     * Adapters keyed by the generated view id of each category radio button, so the checked id
     * picks the adapter without a search.
     */
    private HashMap<Integer, IconListAdapter> iconAdapterMap = new HashMap<>();
    /**
     * Both storage permissions. The gallery and file paths check all of them before proceeding.
     */
    private String[] mediaPermissionList = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private String[] cameraPermissionList = {"android.permission.CAMERA"};
    /**
     * Same all-granted rule as filePermissionLauncher, but a full grant opens the gallery through
     * methodOpenGallery.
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
    /**
     * An empty string means no Excel file is bound yet. The request-code-50 result compares new
     * picks against this path.
     *
     * Empty string, not null, means no Excel file has been chosen in this screen. The
     * TextUtils.isEmpty checks rely on this.
     */
    private String currExcelPath = "";
    /**
     * Display name paired with currExcelPath. Both are set together in the request-code-50 branch,
     * and getNeiRongInputView shows the name when the item has no file of its own.
     */
    private String currExcelFileName = "";
    /**
     * Page bitmaps shown by the preview grid. They are recycled when a newer list replaces them or
     * when the preview closes, so the grid must be pointed elsewhere before that happens.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Empty list handed to the grid when the preview closes, so the adapter no longer refers to
     * bitmaps that are about to be recycled.
     */
    private ArrayList<Bitmap> nullBitS = new ArrayList<>();
    /**
     * While true, handlers leave mainlmEdit hidden and showInputMethod does not request the
     * keyboard again.
     */
    private boolean rKeyIsShow = false;
    /**
     * One-based page last picked in the preview grid. The overlay's back image applies it again to
     * multi and serial items before closing.
     */
    private int currViewPageIndex = 1;
    private int tableShowTabIndex = 1; //记录Table创建或编辑时 底部TAB选择对应的id [0:对齐或间距 1:表格 2:汉格 3:文本样式 4:字体 5:间距]
    /**
     * Guard for the barcode text size slider. After a rejected size the slider is set back, and
     * the next callback only resets this flag to true, so the rollback is not checked as a new
     * user choice.
     */
    boolean needChandeOneQrTextSize = true;
    /**
     * Iterators of a CopyOnWriteArrayList work on a snapshot. The list can be changed while it is
     * being iterated without ConcurrentModificationException, at the cost of a full copy on every
     * write.
     *
     * Files to upload, kept parallel to objectList. Entry i here is the file for entry i there.
     */
    private List<File> mFiles = new CopyOnWriteArrayList<>();
    /**
     * Holds a Templet for the template picture and an ItemDB for each picture item.
     * handleUploadFileResult assigns the uploaded URLs by position in this list.
     */
    private List<Object> objectList = new CopyOnWriteArrayList<>();
    /**
     * Fraction by which the canvas is shrunk so that the label fits above mainlmEdit.
     * initDefScanBI sets it; 0 means no shrink.
     */
    private float biCha = 0.0F;
    /**
     * Horizontal offset that re-centres the shrunk canvas. It is half of the drawable width
     * multiplied by biCha.
     */
    private float defMovex = 0.0F;

    /**
     * Builds the screen in a fixed order: Realm, the file dialog, the print-only flag, fonts, the
     * bottom area and the add-item pager. It then aligns the bottom area with the canvas selection
     * mode and, in print-only mode, schedules a print and closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
        // The confirm action requests both storage permissions, and the result returns to
        // filePermissionLauncher, which reopens the file screen. The empty cancel action only
        // closes the dialog.
        filePermissionDialog = new ConfirmDialog(getString(R.string.file_request_title),
                getString(R.string.file_request_tip), getString(R.string.confirm), "",
                new ConfirmDialog.ConfirmDialogConfigure(), () -> {
            filePermissionLauncher.launch(mediaPermissionList);
            return null;
        }, () -> null);
        // When this extra is set the editor works as a print pass-through: it shows loading
        // toasts, prints after two seconds and finishes, with the drawer disabled so the user
        // cannot edit meanwhile.
        start_to_print_no_edit = getIntent().getBooleanExtra("start_to_print_no_edit", false);
        Log.d(TAG, "start_to_print_no_edit:" + start_to_print_no_edit);
        if (start_to_print_no_edit) {
            Toast.makeText(this, "正在加载数据...", Toast.LENGTH_SHORT).show();
        }
        // Collects the default font, local font files and stored font records into LMFontsBeans.
        // The network part arrives later through the loader callback.
        initZiti();
        mAPP = (LMApplication) getApplication();
        // Assigns clMainEdit, llEditEdit, mainlmEdit, flGongNeng, flContainer and the tab strip.
        // The panel switches and click handlers below depend on these fields.
        initLMView();
        initPageView();
        // initView assigns templetView only after a template has been found, so it stays null when
        // none was and the screen is already finishing.
        if (templetView != null) {
            // Matches the bottom area and the selection icon to the canvas mode, then clears any
            // selection so that no item starts out highlighted.
            upDuoXuanImage();
            templetView.unSelecte();
        }
        if (start_to_print_no_edit) {
            // Both delays are measured from this point on the main looper, so the print runnable
            // fires 500 ms after the "loaded" toast and not 2000 ms after it.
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
                    // print returns early for an empty template and catches its own failures, and
                    // finish runs in every case, so the screen always closes here.
                    print();
                    finish();
                }
            }, 2000L);
        }
    }

    /**
     * Applies the inputType extra to the title and bottom bars, then wires the selection-mode icon
     * and the zoom label. tvPageIndex is looked up only when those bars stay visible, so with
     * inputType 1 it remains null and callers must check it.
     */
    private void duoKongJianViewInit() {
        inputType = getIntent().getIntExtra("inputType", 0);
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
                // Flips the canvas between single and multi selection and shows the icon of the
                // new mode. The bottom area returns to the component menu in both cases.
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
        editBiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the ratio label resets zoom and pan on the canvas and shows "1.0" again,
                // matching the reset scale.
                templetView.clearScaleAndMove();
                editBiTv.setText("1.0");
            }
        });
    }

    /**
     * Aligns the bottom area with the canvas mode: single mode shows the component menu, and multi
     * mode opens the alignment-only panel through initDuoXuanView. The icon is updated to match.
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

    /**
     * Snapshot of templetView.toString() taken in onResume after a short delay. The back paths
     * compare the canvas against it to decide whether there are unsaved changes. While it is
     * empty, onResume takes a new snapshot.
     */
    private String oldTempViewString = "";

    /**
     * Font entries in load order: the built-in default first, then font files found on disk, then
     * network fonts merged by name, then stored records whose file still exists.
     */
    ArrayList<FontBean> LMFontsBeans = new ArrayList<>();

    /**
     * Intent for editing a saved label. The two label extras are read back only in
     * handleUploadFileResult, where they choose between modifying and adding the server template.
     * from_en13 makes initView load CacheDataHelper.getEN13Templet.
     */
    public static Intent getIntent(Context context, boolean isMyLabelUpdate, int tMyLabelId, boolean fromEn13) {
        Intent intent = new Intent(context, LMEditNewActivity.class);
        intent.putExtra("mylabelupdateId_key", isMyLabelUpdate);
        intent.putExtra("mylabelId_key", tMyLabelId);
        intent.putExtra("from_en13", fromEn13);
        return intent;
    }

    /**
     * Passes the template as a serializable extra. initView falls back to it only when neither the
     * "templet" extra nor a database id produced a template.
     */
    public static Intent getIntent(Context context, Templet template) {
        Intent intent = new Intent(context, LMEditNewActivity.class);
        intent.putExtra("intent_extra_lable", template);
        return intent;
    }

    /**
     * The id is resolved through TempletDB in initView. A template found that way overrides the
     * "templet" extra but not the cached shared or EN13 templates.
     */
    public static Intent getIntent(Context context, Long templetId) {
        Intent intent = new Intent(context, LMEditNewActivity.class);
        intent.putExtra("templetId", templetId);
        return intent;
    }

    /**
     * Inflates the layout, chooses the template and loads it into the canvas, subscribes the
     * selection and undo streams, and wires every button, pager and gesture. When no template can
     * be found the screen finishes before any canvas wiring.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_new);
        mContainer = (RelativeLayout) findViewById(R.id.container);
        // Shown from the picture popup when a storage permission is missing. Confirming requests
        // both permissions through mediaPermissionLauncher, which opens the gallery only if all
        // are granted.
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

        templateViewModel = new ViewModelProvider(this).get(TemplateViewModel.class);
        mInflater = getLayoutInflater();
        llItemMenu = (LinearLayoutCompat) findViewById(R.id.ll_item_menu);

        // Must run before the tvPageIndex listener below, because duoKongJianViewInit is what
        // assigns tvPageIndex.
        duoKongJianViewInit();
        tvRevoke = findViewById(R.id.tv_revoke);
        // Undo and redo go through templetView's operation history. Their enabled state comes from
        // the revoke and recovery streams subscribed further down.
        tvRevoke.setOnClickListener(view ->
                templetView.newRevoke()
        );

        tvRecovery = findViewById(R.id.tv_recovery);
        tvRecovery.setOnClickListener(view ->
                templetView.newRecove()
        );

        cbMulti = findViewById(R.id.cb_multi);
        // Checked means multi-select. The toast names the new mode, and the inverse goes to
        // setSingleSelection.
        cbMulti.setOnCheckedChangeListener((button, b) -> {
            // true = 多选, false = 单选
            if(b) {
                Toast.makeText(this, getString(R.string.multi_mode_tip), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.single_mode_tip), Toast.LENGTH_SHORT).show();
            }
            templetView.setSingleSelection(!b);
        });

        findViewById(R.id.tv_delete).setOnClickListener(this::onClickDelete);

        findViewById(R.id.tv_rotate).setOnClickListener(view -> templetView.rotate());

        findViewById(R.id.tv_copy).setOnClickListener(view -> templetView.copy());

        cbLock = findViewById(R.id.cb_lock);
        // The label shows the action the next tap performs: "unlock" while the item is locked and
        // "lock" while it is not.
        cbLock.setOnCheckedChangeListener((button, b) -> {
            if(b) {
                templetView.lock(true);
                button.setText(R.string.edit_unlock);
            } else {
                templetView.lock(false);
                button.setText(R.string.edit_lock);
            }
        });

        // The preview opens only for more than one page, and createYulanBit then renders every
        // page off the main thread.
        if (tvPageIndex != null) tvPageIndex.setOnClickListener(v -> {
            if(templetView.getTotal() > 1) {
                edit_page_yu_lan_view.setVisibility(View.VISIBLE);
                createYulanBit();
            }
        });

        mTempletDB = new TempletDB(this);
        // Template precedence from lowest to highest: the "templet" extra, a database id, the
        // "intent_extra_lable" extra (used only while still null), the cached EN13 template, and
        // the shared template. An id whose lookup returns null clears the "templet" extra, which
        // leaves the fallback extra.
        mTemplet = (Templet) getIntent().getSerializableExtra("templet");
        // getLongExtra returns -1 when the extra is missing. The comparison with -1L unboxes the
        // Long, so the values are compared rather than the references.
        Long id = getIntent().getLongExtra("templetId", -1);

        boolean isFromShare = getIntent().getBooleanExtra("from_share", false);
        boolean isFromEN13 = getIntent().getBooleanExtra("from_en13", false);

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

        // Nothing to edit: the screen closes and the rest of initView is skipped, so templetView
        // and the later listeners stay unset.
        if (mTemplet == null) {
            finish();
            return;
        }

        mPrev = (TextView) findViewById(R.id.edit_multi_prev);
        mNext = (TextView) findViewById(R.id.edit_multi_next);
        mCurrent = (TextView) findViewById(R.id.edit_multi_current);
        mTotal = (TextView) findViewById(R.id.edit_multi_total);
        mMultiParent = (LinearLayout) findViewById(R.id.edit_multi_parent);
        // Must run before mEditScrollView.setGestureDetector below, which receives
        // lmgestureDetector.
        initGestureDetector();

        Log.e("qob", "templetView init pre");
        templetView = (TempletView) findViewById(R.id.templetView);
        Log.d("lgq-test", "initEvent templetView: " + templetView);
        // The canvas publishes its single-select state and the checkbox shows the inverse. Results
        // are observed on the main thread because the handler changes a view.
        subscribe(templetView.getSingleSelectState()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    Log.d("lgq-test", "update MultiSelectMode" + !b);
                    cbMulti.setChecked(!b);
                }));

        // Redo is enabled whenever the recovery count is above zero; for example, a count of 0
        // after a fresh edit disables it.
        subscribe(templetView.getLmOperationUtil()
                .getRecoverySubject()
                .map(integer -> integer > 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> tvRecovery.setEnabled(b)));

        // Undo is enabled whenever the revoke count is above zero, using the same mapping as redo.
        subscribe(templetView.getLmOperationUtil()
                .getRevokeSubject()
                .map(integer -> integer > 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(b -> tvRevoke.setEnabled(b)));

        // The activity receives chenged callbacks, which keep the page indicator and the
        // template's index and total in step with the multi-page items.
        templetView.setMultiViewChangedListener(this);
        Log.e("qob", "setTempletFromNet " + isFromEN13 + " fromShare " + isFromShare + " id " + mTemplet.getId());
        // Templates taken from the network-side caches are loaded through setTempletFromNet, and
        // all others through setTemplet.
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
        // The shared text input is inflated once and reused. Its done handler below serves both
        // text items and table cells, choosing by the current item type.
        inputLayoutView = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        inputEtText = inputLayoutView.findViewById(R.id.et_text_inpet);
        inputLayoutView.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is swapped only after the keyboard has actually hidden: the one-shot
                // listener installed here closes mSub and shows mainlmEdit on keyboardHide, then
                // removes itself.
                hideInput(inputEtText);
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
                // For a table, the whole input text is passed to the table view's addText and the
                // canvas is refreshed.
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
                // For a text item (type 0), newlines are stored as "--" by getLineContent, and an
                // empty box falls back to the default text resource, so the item never becomes
                // empty.
                if (isCanInputText()) {
                    String content = inputEtText.getText().toString();
                    if (mCurrentView.mItem.type == 0) {
                        if (TextUtils.isEmpty(content))
                            content = getString(R.string.defalt_textview_content);
                        else {
                            content = getLineContent(inputEtText);
                        }
                    }
                    ItemView view = templetView.getSelectedView();
                    if (view == null)
                        return;
                    // An item bound to Excel data keeps a list in mItem.datas. In that case the
                    // edit replaces only the current record through setIndexData and leaves
                    // content unchanged.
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

        // Marks the dot for the selected page of the three-page add-item pager; the other dots are
        // first reset to normal.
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
                // Unsaved-change check for the title back button. The screen closes at once when
                // the current canvas string ends with the snapshot; otherwise the user chooses
                // between save-and-exit and exit without saving.
                if (isNeedSave) {
                    Log.e("liu", "oldTempViewString=" + oldTempViewString);
                    Log.e("liu", "oldTempViewString=" + templetView.toString());
                    if (oldTempViewString.endsWith(templetView.toString())) {
                        finish();
                    } else {
                        // Save-and-exit uses save mode 0, like the plain save button. Exit without
                        // saving only finishes.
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
                // The settings screen receives a new Templet that carries only the label-level
                // fields convertToNewTemplet copies. Its result returns as request code 60.
                Intent i = new Intent(LMEditNewActivity.this, LMEditSetActivity.class);
                i.putExtra("templet", convertToNewTemplet(mTemplet,new Templet()));
                startActivityForResult(i, 60);
            }
        });
        size_tv = (TextView) findViewById(R.id.size_tv);
        // Label size in whole millimetres; for example 50.8 by 30 shows "50/30mm".
        size_tv.setText((int) mTemplet.getLabelWidth() + "/" + ((int) mTemplet.getLabelHeight()) + "mm");
        mEditScrollView = (LMMyFrameLayout) findViewById(R.id.editScrollView);
        // The scroll view forwards touches to lmgestureDetector and, further down, to the pinch
        // detector. Its single-tap callbacks realign the bottom area with the selection mode.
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

        // The other handle buttons that onClick serves.
        for (int handleId : new int[]{R.id.edit_copy, R.id.edit_delete, R.id.edit_revoke, R.id.edit_recove, R.id.edit_rotate}) {
            findViewById(handleId).setOnClickListener(this);
        }

        Button saveBtn = (Button) findViewById(R.id.edit_save);
        saveBtn.setOnClickListener(this);

        Button previewBtn = (Button) findViewById(R.id.edit_preview);
        previewBtn.setOnClickListener(this);

        Button printBtn = (Button) findViewById(R.id.edit_print);
        printBtn.setOnClickListener(this);

        // The three pages of add-item buttons. Every button routes to onClick through its view id.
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

        // Starting size for the pinch listener. Each factor scales it, but only templetView's own
        // ratio is displayed.
        mScaleWidth = 500;
        mScaleHeight = 300;

        // Each pinch step passes its factor to templetView.setScaleBi and shows the resulting
        // ratio to one decimal; for example, a ratio of 1.08 shows as "1.1".
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScaleWidth *= detector.getScaleFactor();
                mScaleHeight *= detector.getScaleFactor();
                templetView.setScaleBi(detector.getScaleFactor());
                editBiTv.setText(String.format("%.1f", templetView.getScaleBi()));
                // Returning true tells ScaleGestureDetector the step was consumed, so the next
                // factor is measured from this step.
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });

        mEditScrollView.setScaleGestureDetector(scaleGestureDetector);
        showNavBarDeviceInfo();
    }

    /**
     * Encodes the field's text for storage. The returned string is the text with every newline
     * replaced by "--"; for example "A\nB\n" becomes "A--B--". showTextEditView reverses this with
     * replace("--", "\n").
     */
    public String getLineContent(EditText textView) {
        Layout layout = textView.getLayout();
        String text = textView.getText().toString();
        String lineStr = "";
        int lineEnd = 0;
        int textLength = textView.getLineCount();
        for (int i = 0; i < textLength; i++) {
            int lineStart = lineEnd;
            lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            if ("".equals(line) || line == null || "\n".equals(line)) {
                line = "null";
            }
            if (i != textLength - 1) {
                lineStr = lineStr + line + "--";
            } else {
                lineStr = lineStr + line;
            }
        }
        lineStr = text.replace("\n", "--");

        return lineStr;
    }

    /**
     * Builds the canvas gesture detector. Single-select mode hit-tests on onDown, multi-select on
     * onSingleTapUp through moreSelectionClick, and drags either move the selection or pan the
     * canvas. A double tap in single mode opens the item's text or code editor.
     */
    private void initGestureDetector() {
        lmgestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                Log.e("liu", "onDown");
                // In single mode the hit test happens as soon as the finger goes down. A miss
                // closes mSub, shows mainlmEdit again unless rKeyIsShow is set, hides the item
                // toolbar and hides the keyboard.
                if (templetView.isSingleSelection()) {
                    if (templetView.click(motionEvent)) {

                        showSelectItemLayout(templetView.getSelectedView());
                    } else {
                        mSub.setVisibility(View.GONE);
                        if(!rKeyIsShow){
                            mainlmEdit.setVisibility(View.VISIBLE);
                        }
                        llItemMenu.setVisibility(View.GONE);
                        hideInput();
                    }
                    return true;
                }

                return false;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                Log.e("liu", "onSingleTapUp");
                // Multi-select toggles items on release. A miss closes mSub and restores
                // mainlmEdit like the single-mode miss, but leaves the item toolbar as it is.
                if (!templetView.isSingleSelection()) {
                    if (templetView.moreSelectionClick(motionEvent)) {
                        showSelectItemLayout(templetView.getSelectedView());
                    } else {
                        mSub.setVisibility(View.GONE);
                        if(!rKeyIsShow){
                            mainlmEdit.setVisibility(View.VISIBLE);
                        }
                        hideInput();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
                // When mEditScrollView is selected the drag moves items, but any step larger than
                // 100 px on the vertical axis is ignored; for example distanceY 150 is skipped.
                // When it is not selected, the distances pan the canvas through setMXY.
                if (mEditScrollView.isSelected()) {
                    if (distanceY < 100 && distanceY > -100) {
                        templetView.scroll(motionEvent, motionEvent1, distanceX, distanceY);
                        templetView.setNeedShowRele(true);
                    }
                } else {
                    //设置本次和上次移动坐标
                    templetView.setMXY(distanceX, distanceY);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
            }

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
                return false;
            }
        });

        lmgestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            // In single mode, a double tap that canClick accepts either selects the item first, if
            // nothing was selected yet, or opens its editor through showSubView. Every other
            // double tap falls back to a plain click on the canvas.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (templetView.isSingleSelection()) {
                    if (templetView.canClick(e, 0)) {
                        ItemView selectedView = templetView.getSelectedView();
                        if (selectedView == null) {
                            templetView.click(e);
                        } else {
                            showSubView(selectedView);
                        }
                        return true;
                    }

                }
                return templetView.click(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });


    }


    /**
     * Observes the two view-model flows as Rx observables on the main thread. Every category
     * status first dismisses the progress dialog: Loading shows it again, NoNetWork shows a toast,
     * and Loaded with a CategoriesResponse builds the sticker panel.
     */
    @Override
    protected void initEvent() {
        subscribe(RxConvertKt.asObservable(templateViewModel.getCategoriesFlow(), EmptyCoroutineContext.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(uiStatusIntegerEntry -> {
            dismissMPdDialog();
            if (uiStatusIntegerEntry instanceof UIStatus.Loading) {
                showMPdDialog();
            } else if (uiStatusIntegerEntry instanceof UIStatus.NoNetWork) {
                WidgetUtil.showToast(getString(R.string.network_is_unconnect), this);
            } else if (uiStatusIntegerEntry instanceof UIStatus.Loaded) {
                Object data = ((UIStatus.Loaded) uiStatusIntegerEntry).getData();
                if (data instanceof CategoriesResponse) {
                    CategoriesResponse categoryResponse = (CategoriesResponse) data;
                    initIcon(categoryResponse.getCategories());
                }

            }
        }));
        // Icon paging data goes to whichever category adapter is current, bound to this activity's
        // lifecycle. While no category is checked it is dropped.
        subscribe(RxConvertKt.asObservable(templateViewModel.getIconFlow(), EmptyCoroutineContext.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(pagingDataUIStatus -> {
            if (currentIconAdapter != null) {
                currentIconAdapter.submitData(getLifecycle(), pagingDataUIStatus);
            }
        }));
    }

    /**
     * Closes the template database helper, if it was created, and the Realm instance opened in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTempletDB != null) {
            mTempletDB.close();
        }
        mRealm.close();
    }


    /**
     * Takes the unsaved-change snapshot once, 150 ms after resuming so that layout has had a
     * chance to measure the views. initDefScanBI needs those heights and returns early while
     * either is still 0. A further 20 ms later the canvas is redrawn with the default scale.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(oldTempViewString)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    oldTempViewString = templetView.toString();
                    initDefScanBI();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            templetView.invalidate();
                        }
                    }, 20);
                }
            }, 150);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Dispatches clicks from the handle buttons, the add-item pages and the component menu. The if
     * chain and the switch below run for every click, but no id appears in both, so at most one
     * action fires. Each add in the switch selects the new item and opens its panel.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.edit_onecode) {
            templetView.addItem(1);
        } else if (id == R.id.edit_frame) {
            showFrameSubView();
        } else if (id == R.id.edit_delete) {
            // After a delete, an empty canvas falls back to the component menu; otherwise the
            // panel follows the canvas's new selection. mSub is emptied in both cases.
            templetView.deleteItem();
            if (templetView.getItems() == null || templetView.getItems().size() == 0) {
                clMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);
            } else {
                showSelectItemLayout(templetView.getSelectedView());
            }
            hideSubView();
        } else if (id == R.id.edit_zoomin) {
            templetView.zoomIn();
        } else if (id == R.id.edit_zoomout) {
            templetView.zoomOut();
        } else if (id == R.id.edit_rotate) {
            templetView.rotate();
        } else if (id == R.id.edit_singal) {
            // The button shows the mode that was just entered. Entering multi mode also empties
            // mSub, because a single-item editor no longer applies.
            boolean isSingle = templetView.isSingleSelection();
            templetView.setSingleSelection(!isSingle);
            Button handle = (Button) findViewById(R.id.edit_singal);
            if (!isSingle) {
                handle.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.edit_handle_singal_normal), null, null);
                handle.setText(R.string.edit_singal);
            } else {
                hideSubView();
                handle.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.edit_handle_multi_normal), null, null);
                handle.setText(R.string.edit_multi);
            }
        } else if (id == R.id.edit_revoke) {
            // Undo and redo both return the bottom area to the component menu.
            templetView.newRevoke();
            clMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
        } else if (id == R.id.edit_recove) {
            templetView.newRecove();
            clMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
        } else if (id == R.id.edit_copy) {
            templetView.copy();
        } else if (id == R.id.edit_sort) {
            openSortPop(editSort);
        } else if (id == R.id.edit_translate) {
            openTranslatePop();
        } else if (id == R.id.edit_save) {
            showSaveDialog();
        } else if (id == R.id.edit_preview) {
            preview();
        } else if (id == R.id.edit_excel) {
            forwordToMyFileActivity(-1, 100, false);
        } else if (id == R.id.edit_ai) {
            showAIPop();
        } else if (id == R.id.edit_number) {
            choosePhoneNumber();
        } else if (id == R.id.edit_print) {
            print();
        } else if (id == R.id.edit_multi_prev) {
            multiPrev();
        } else if (id == R.id.edit_multi_next) {
            multiNext();
        }

        switch (id) {
            case R.id.ll_main_edit_sao_miao:
                showScanSubView();
                break;
            // addItem takes the type codes listed in showSelectItemLayout, for example 1 for a
            // barcode and 2 for a QR code. The new item becomes the canvas selection and its panel
            // opens.
            case R.id.ll_main_edit_qr_one:
                templetView.addItem(1);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_qr_two:
                templetView.addItem(2);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_text:
                templetView.addItem(0);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_picture:
                showPicPop();
                break;
            case R.id.ll_main_edit_su_cai:
                // Requests sticker categories. The answer arrives through the categories flow in
                // initEvent, which then calls initIcon.
                templateViewModel.sendCategoriesRequest(new CategoryRequest(1, 100, CategoryType.STICKER));
                break;
            case R.id.ll_main_edit_xing_zhuang:
                templetView.addItem(5);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_liu_shui_hao:
                templetView.addItem(9);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_time:
                templetView.addItem(8);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_line:
                templetView.addItem(6);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_table:
                templetView.addItem(4);
                mCurrentView = templetView.getSelectedView();
                showSelectItemLayout(mCurrentView);
                break;
            case R.id.ll_main_edit_excel_input:
                forwordToMyFileActivity(-1, 100, false);
                break;
        }
    }

    /**
     * Hands the template and its item views to EditPreviewActivity through the CacheDataHelper
     * singleton rather than through the intent.
     */
    private void preview() {
        Templet templet = templetView.getTemplet();
        List<ItemView> items = templetView.getItems();
        PreviewBean previewBean = new PreviewBean(templet, items);
        CacheDataHelper.getInstance().setPreviewBean(previewBean);
        Intent intent = new Intent(this, EditPreviewActivity.class);
        startActivity(intent);
    }

    /**
     * Empties mSub but leaves its visibility unchanged.
     */
    private void hideSubView() {
        mSub.removeAllViews();
    }

    /**
     * Wires a panel's cancel button to empty and hide mSub. mainlmEdit is not shown again by this
     * path.
     */
    private void initCancelBtn(View action) {
        ImageButton cancel = action.findViewById(R.id.edit_sub_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSub.removeAllViews();
                mSub.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the settings area with a single sticker tab and shows the sticker panel. After the
     * first call getIconView returns the cached binding, so later category lists are not applied.
     */
    private void initIcon(List<Category> categories) {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        String[] tabNames = {getString(R.string.edit_lm_su_cai)};
        changeGNView(() -> getIconView(categories));
        lmEditTabAdapter.setTabNames(tabNames, index -> {
            lmEditTabAdapter.setSelectIndex(index);
            if (index == 0) {
                changeGNView(() -> getIconView(categories));
            }
        });
        lmEditTabAdapter.setSelectIndex(0);
    }

    /**
     * Hides the keyboard using the given field's window token.
     */
    public void hideInput(EditText edit) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard using mSub's window token, for cases where no specific field is known.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSub.getWindowToken(), 0);
    }

    /**
     * Focuses the field and moves the cursor to the end; after "abc" it sits at index 3. The
     * keyboard is requested only while rKeyIsShow is false.
     */
    public void showInputMethod(EditText edit) {
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        edit.setSelection(edit.getText().length());
        if(!rKeyIsShow){
            InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit, 0);
        }
    }


    /**
     * Bottom popup that opens the gallery. The window is dimmed to half while the popup is up, and
     * the dismiss listener restores it, so every way of closing the popup undims the window.
     */
    public void showPicPop() {
        final View popView = LayoutInflater.from(this).inflate(R.layout.activity_edit_picture_pop, null);
        final View root = findViewById(R.id.container);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView photo = popView.findViewById(R.id.pic_photo);
        TextView cancel = popView.findViewById(R.id.pic_cancel);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every storage permission must be granted. Otherwise the explanation dialog leads
                // to mediaPermissionLauncher, which opens the gallery only after a full grant.
                boolean hasMediaPermissions = true;
                for (String permission : mediaPermissionList) {
                    if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(LMEditNewActivity.this, permission)) {
                        hasMediaPermissions = false;
                        break;
                    }
                }
                if (hasMediaPermissions) {
                    methodOpenGallery();
                } else {
                    mediaPermissionDialog.show(getSupportFragmentManager(), "mediaoPermissionDialog");
                }


                popupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        setBackgroundAlpha(0.5f);
        // A non-null background together with setFocusable lets the popup close on outside touches
        // and on the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Dims the whole activity window: 0.5 while a popup is open and 1 to restore it.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = f;
        getWindow().setAttributes(params);
    }

    //选择一张图片，压缩后添加到模板
    private void showPicGallery() {
        // Lets the user pick one picture. The size limit is checked first, then the picture is
        // compressed with Luban and the compressed file is added to the canvas as a picture item.
        PictureSelectorHelper.INSTANCE.generatePictureSelector(this)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        if (result != null && result.size() > 0) {
                            // The limit is checked with integer arithmetic: the length is divided
                            // by 1000 twice before the 0.5 comparison, so only files of at least
                            // 1,000,000 bytes are refused. For example 999,999 bytes gives 0 and
                            // passes, while 1,200,000 bytes gives 1 and is refused.
                            String compressPath = result.get(0).getCompressPath();
                            File oldFile = new File(compressPath);
                            long fileLength = oldFile.length() / 1000 / 1000;
                            if ((float) fileLength > 0.5) {
                                Toast.makeText(LMEditNewActivity.this, getString(R.string.pic_size_tip), Toast.LENGTH_SHORT).show();
                            }else{
                                // Luban writes the compressed copy into the app's Luban cache
                                // directory. The path of that copy, not the original, is what the
                                // new picture item stores.
                                Luban.with(LMEditNewActivity.this)
                                        .load(compressPath)
                                        .setTargetDir(CacheUtil.INSTANCE.getLubanCacheDir(LMEditNewActivity.this).getPath())
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                BitmapFactory.decodeFile(file.getPath());
                                                templetView.addPicItem(file.getPath(), false);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Toast.makeText(LMEditNewActivity.this, R.string.fail_text, Toast.LENGTH_SHORT).show();
                                            }
                                        }).launch();
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens the video picker. Only a QR item takes the result: its data binding is cleared, the
     * page label resets to 1, the video panel switches to its shown state, and upVideo uploads the
     * file and stores the URL as content.
     */
    private void showCameraVideo(int requstCode) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {

                            LocalMedia localMedia = result.get(0);
                            // A cut video uses its cut path, and any other video its original
                            // path.
                            String cutPath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                            if (isTwoQrCode()) {
                                mCurrentView.setDatas(null);
                                if (tvPageIndex != null) tvPageIndex.setText(1 + "/" + templetView.getTotal());
                                Toast.makeText(LMEditNewActivity.this, R.string.edit_lm_video_upload, Toast.LENGTH_LONG).show();
                                show_video_ll.setVisibility(View.VISIBLE);
                                add_video_ll.setVisibility(View.GONE);
                                upVideo(cutPath, mCurrentView);
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Shows the item's stored date with its pattern, and blanks for an empty or null pattern.
     * month goes unchanged into Calendar.set, which counts months from 0, so with pattern "MM" a
     * stored 0 prints "01".
     */
    private void updateDateStr(ITime itime, TextView tvDate) {
        if (itime.dateFormat == null || "".equals(itime.dateFormat)) {
            tvDate.setText("  ");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(itime.year, itime.month, itime.day);
            SimpleDateFormat format = new SimpleDateFormat(itime.dateFormat);
            Date time = calendar.getTime();
            String str = format.format(time);
            tvDate.setText(str);
        }
    }

    /**
     * Builds a Calendar from every stored field and formats it with timeFormat; hour 9 and minute
     * 5 with "HH:mm" give "09:05". An empty or null pattern shows a single space.
     */
    private void updateTimeStr(ITime itime, TextView tvTime) {
        if (itime.timeFormat == null || "".equals(itime.timeFormat)) {
            tvTime.setText(" ");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(itime.year, itime.month, itime.day, itime.hour, itime.minute, itime.second);
            SimpleDateFormat format = new SimpleDateFormat(itime.timeFormat);
            Date time = calendar.getTime();
            String str = format.format(time);
            tvTime.setText(str);
        }
    }

    /**
     * Opens the frame picker in mSub and makes mSub visible if it was hidden.
     */
    private void showFrameSubView() {
        mSub.removeAllViews();
        if (mSub.getVisibility() == View.GONE) {
            mSub.setVisibility(View.VISIBLE);
        }
        mSub.removeAllViews();
        View mFrames = getLayoutInflater().inflate(R.layout.edit_frame_sub, null);
        initFrameSubView(mFrames);
        mSub.addView(mFrames);
    }

    /**
     * The two tab buttons swap their icons and text colours and reload the grid. The first tab is
     * loaded when the picker opens.
     */
    private void initFrameSubView(View mFrames) {

        Button jdbk = mFrames.findViewById(R.id.title_jdbk);
        Button ktbk = mFrames.findViewById(R.id.title_ktbk);
        GridView frames = mFrames.findViewById(R.id.frame_gradview);
        initFrameSubContentView(frames, true);
        initCancelBtn(mFrames);
        jdbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable leftDrawable = getResources().getDrawable(R.drawable.edit_text_jianpan_selected);//获取drawable资源
                jdbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                leftDrawable = getResources().getDrawable(R.drawable.edit_text_ziti_normal);//获取drawable资源
                ktbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                jdbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
                ktbk.setTextColor(0xFF000000);
                initFrameSubContentView(frames, true);
            }
        });
        ktbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable leftDrawable = getResources().getDrawable(R.drawable.edit_text_jianpan_normal);//获取drawable资源
                jdbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                leftDrawable = getResources().getDrawable(R.drawable.edit_text_ziti_selected);//获取drawable资源
                ktbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                ktbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
                jdbk.setTextColor(0xFF000000);
                initFrameSubContentView(frames, false);
            }
        });
    }

    /**
     * Grid positions map by index to ffss_names, so position 0 adds the frame named "biankuang_1"
     * through addFrameItem.
     */
    private void initFrameSubContentView(GridView frames, boolean isJdbk) {
        if (isJdbk) {
            int[] ffss_ids = {R.drawable.biankuang_1, R.drawable.biankuang_2, R.drawable.biankuang_3, R.drawable.biankuang_4,
                    R.drawable.biankuang_5, R.drawable.biankuang_6, R.drawable.biankuang_7, R.drawable.biankuang_8};
            String[] ffss_names = {"biankuang_1", "biankuang_2", "biankuang_3", "biankuang_4",
                    "biankuang_5", "biankuang_6", "biankuang_7", "biankuang_8"};
            List<Map<String, Object>> dataList_jdbk = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < 8; i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("ids", ffss_ids[i]);
                dataList_jdbk.add(map);
            }
            SimpleAdapter adapter_jdbk = new SimpleAdapter(this, dataList_jdbk, R.layout.logo_shjy_gradview_item,
                    new String[]{"ids"},
                    new int[]{R.id.logo_shjy_gradview_item});
            frames.setAdapter(adapter_jdbk);
            frames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    templetView.addFrameItem(ffss_names[position], false);
                }
            });
        } else {
            List<Map<String, Object>> dataList_kt = new ArrayList<Map<String, Object>>();
            SimpleAdapter adapter_kt = new SimpleAdapter(this, dataList_kt, R.layout.logo_shjy_gradview_item,
                    new String[]{"ids"},
                    new int[]{R.id.logo_shjy_gradview_item});
            frames.setAdapter(adapter_kt);
        }
    }

    /**
     * With camera permission the scanner opens at once. Otherwise an explanation dialog runs
     * methodRequiresCameraPermission on confirm, which asks through EasyPermissions.
     */
    private void showScanSubView() {
        boolean flag = true;
        for (String per : cameraPermissionList) {
            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        if (flag) {
            methodRequiresCameraPermission();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(getString(R.string.camera_request_title), getString(R.string.camera_request_tip), "确定", "",
                    new ConfirmDialog.ConfirmDialogConfigure(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    methodRequiresCameraPermission();
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            });
            confirmDialog.show(getSupportFragmentManager(), "permissionDialog");
        }
    }

    /**
     * Opens the file screen for an Excel pick when storage access is held, and otherwise shows the
     * explanation dialog. The result returns as request code 50 and ends in dealExcelInput.
     */
    private void forwordToMyFileActivity(int type, int
            zhType, boolean isMuti) {
        if (Permission.INSTANCE.checkPermission(this, mediaPermissionList)) {
            Intent out = new Intent(LMEditNewActivity.this, MyFilesActivity.class);
            out.putExtra("from_edit", true);
            out.putExtra("to_type", type);
            out.putExtra("zh_type", zhType);
            out.putExtra("is_mutilview", isMuti);
            startActivityForResult(out, 50);
        } else {
            filePermissionDialog.show(getSupportFragmentManager(), "filePermissionDialog");
        }
    }

    /**
     * Reopens the file screen on an Excel file already chosen in this screen (to_type 3), so that
     * only a column has to be picked. The result also returns as request code 50.
     */
    private void forLieToMyFileActivity(int zhType, String file_path, String file_name) {
        Intent out = new Intent(LMEditNewActivity.this, MyFilesActivity.class);
        out.putExtra("from_edit", true);
        out.putExtra("to_type", 3);
        out.putExtra("zh_type", zhType);
        out.putExtra("file_path", file_path);
        out.putExtra("file_name", file_name);
        startActivityForResult(out, 50);
    }

    /**
     * Fills a table format panel from the item's table: row and column steppers limited to 1 to
     * 10, then one height stepper per row and one width stepper per column in millimetres. Every
     * change is converted back to pixels and applied to the table view.
     */
    private void initTableGeshiView(View mTabelGeshis, ItemView itemView) {
        AmountView mHx = mTabelGeshis.findViewById(R.id.table_hx);
        AmountView mLs = mTabelGeshis.findViewById(R.id.table_ls);
        LinearLayout mHp = mTabelGeshis.findViewById(R.id.table_hp);
        LinearLayout mLp = mTabelGeshis.findViewById(R.id.table_lp);
        Button mDanx = mTabelGeshis.findViewById(R.id.table_danx);
        Button mDuox = mTabelGeshis.findViewById(R.id.table_duox);
        Button mHb = mTabelGeshis.findViewById(R.id.table_hb);
        Button mCf = mTabelGeshis.findViewById(R.id.table_cf);

        if (itemView.mItem.table.single) {
            mDanx.setBackgroundResource(R.drawable.edit_sub_btn_selected);
            mDuox.setBackgroundResource(R.drawable.edit_sub_btn_normal);
        } else {
            mDanx.setBackgroundResource(R.drawable.edit_sub_btn_normal);
            mDuox.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        // Stepper arguments are value, minimum, maximum and step, so a 3-row table starts at 3
        // within 1 to 10.
        mHx.setValue(itemView.mItem.table.row, 1, 10, 1, null, true);
        mLs.setValue(itemView.mItem.table.cloum, 1, 10, 1, null, true);
        mHx.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, float amount) {
                ((TableItemView) itemView).addRow((int) amount);
                templetView.updateItemView();
            }
        });
        mLs.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, float amount) {
                ((TableItemView) itemView).addCloum((int) amount);
                templetView.updateItemView();
            }
        });

        mHp.removeAllViews();
        mLp.removeAllViews();
        for (int i = 1; i <= itemView.mItem.table.row; i++) {
            View mSub = mInflater.inflate(R.layout.edit_table_sub_geshi_item, null);
            AmountView mZh = mSub.findViewById(R.id.table_item_amount);
            TextView mName = mSub.findViewById(R.id.table_item_name);
            mName.setText(i + "");
            float mHeight = itemView.mItem.table.tableItems[i - 1][0].height;
            mZh.setValue(UnitUtils.convertPXToMM(this, mHeight), 0.1f, mHeight * 2, 1, "mm", false);
            // The row number is copied into an effectively final local so that each listener
            // captures its own row instead of the loop variable.
            int rowIndex = i;
            mZh.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, float amount) {
                    ((TableItemView) itemView).setRowHeight(rowIndex - 1, (int) UnitUtils.convertMMToPX(LMEditNewActivity.this, amount));
                    templetView.updateItemView();
                }
            });
            mHp.addView(mSub);
        }

        for (int i = 1; i <= itemView.mItem.table.cloum; i++) {
            View mSub = mInflater.inflate(R.layout.edit_table_sub_geshi_item, null);
            AmountView mZh = mSub.findViewById(R.id.table_item_amount);
            TextView mName = mSub.findViewById(R.id.table_item_name);
            mName.setText(i + "");
            float mWidth = itemView.mItem.table.tableItems[0][i - 1].width;
            mZh.setValue(UnitUtils.convertPXToMM(this, mWidth), 0.2f, mWidth * 2, 0.1f, "mm", false);
            // Same capture as for rows: each width listener keeps its own column index.
            int columnIndex = i;
            mZh.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, float amount) {
                    ((TableItemView) itemView).setCloumWidth(columnIndex - 1, (int) UnitUtils.convertMMToPX(LMEditNewActivity.this, amount));
                    templetView.updateItemView();
                }
            });
            mLp.addView(mSub);
        }

        mDanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDanx.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                mDuox.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.table.single = true;
                ((TableItemView) itemView).resetSelectState();
                templetView.updateItemView();
            }
        });
        mDuox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDanx.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                mDuox.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.table.single = false;
                ((TableItemView) itemView).resetSelectState();
                templetView.updateItemView();
            }
        });
        mHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TableItemView) itemView).merge();
                templetView.updateItemView();
            }
        });

        mCf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TableItemView) itemView).split();
                templetView.updateItemView();
            }
        });
    }

    @AfterPermissionGranted(3)
    private void choosePhoneNumber() {
        // The picked contact's phone numbers are read from the phone table, which needs the
        // contacts permission; once granted, this runs again.
        String[] perms = {Manifest.permission.READ_CONTACTS};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "", 3, perms);
            return;
        }
        try {
            // The picked contact's URI returns as request code 20 and is resolved by
            // getPhoneContacts.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 20);
        } catch (Exception e) {
            WidgetUtil.showToast("未找到相关应用", this);
        }
    }

    public void showAIPop() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popView = layoutInflater.inflate(R.layout.activity_edit_ai_pop, null);
        View parentView = findViewById(R.id.container);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView yuyin = popView.findViewById(R.id.ai_yuyin);
        TextView tupian = popView.findViewById(R.id.ai_tupian);
        TextView cancel = popView.findViewById(R.id.ai_cancel);
        yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Fixed file "pic.jpg" in the app's internal files directory; every call returns the same
     * path.
     */
    public static File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    /**
     * Handles results from the start calls by request code. Any result other than RESULT_OK,
     * including a cancelled picker, is ignored before the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Contact pick: both the name and the number must be present for a text item "name
            // number" (two spaces) to be added.
            case 20:
                if (data == null) return;
                String[] contact = getPhoneContacts(data.getData());
                if (contact[0] == null || contact[1] == null) return;
                templetView.addTextItem(contact[0] + "  " + contact[1]);
                break;
            // Codes 30 and 41 share this branch. The processed text falls back to the plain
            // result, and an empty plain result ends the branch before the choice dialog opens.
            case 30:
            case 41:
                String resultContent = data.getStringExtra("yuyin_result");
                String resultDealText = data.getStringExtra("yuyin_resultDealText");
                if (TextUtils.isEmpty(resultDealText)) resultDealText = resultContent;
                if (resultContent == null || "".equals(resultContent)) return;
                showSelectItemDialog(resultContent, resultDealText);
                break;
            case 50: {
                String path = data.getStringExtra("file_path");
                String name = data.getStringExtra("file_name");
                // Choosing a different Excel file while items are still bound asks first.
                // Confirming unbinds every multi item (clearing data and title and restoring the
                // default content for text, barcode and QR items) before the new file is applied.
                // The first file, or the same path again, is applied directly.
                if (!TextUtils.isEmpty(currExcelPath) && !currExcelPath.equals(path) && templetView.getMultiView().size() != 0) {
                    WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void sureClickListener() {
                            currExcelPath = path;
                            currExcelFileName = name;
                            for (ItemView itemView : templetView.getMultiView()) {
                                itemView.setDatas("");
                                itemView.mItem.setExcelTitle("");
                                if (itemView instanceof TextItemView) {
                                    itemView.mItem.content = getApplicationContext().getString(R.string.defalt_textview_content);
                                } else if (itemView instanceof OneBarcodeItemView) {
                                    itemView.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                } else if (itemView instanceof TwoBarcodeItemView) {
                                    itemView.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                }
                            }
                            dealExcelInput(data);
                        }

                        @Override
                        public void cancelClickListener() {

                        }
                    }, getString(R.string.excel_chage_hint), getString(R.string.zh_ok), getString(R.string.cancel));
                } else {
                    currExcelPath = path;
                    currExcelFileName = name;
                    dealExcelInput(data);
                }
            }
            break;
            // Settings result: only the label-level fields are copied onto the live template, and
            // the size label and the canvas are refreshed.
            case 60:
                Templet temp = (Templet) data.getSerializableExtra("templet");
                mTemplet = convertToNewTemplet(temp, mTemplet);
                float width = mTemplet.getLabelWidth();
                float height = mTemplet.getLabelHeight();
                size_tv.setText((int) width + "/" + (int) height + "mm");
                templetView.updateItemView();
                break;
            // Both the local and the network path must be present for the network logo item to be
            // added.
            case 70:
                String logo_local_path = data.getStringExtra("logo_local_path");
                String net_work_path = data.getStringExtra("network_path");
                if (logo_local_path != null && net_work_path != null) {
                    templetView.addLogoItemFromNetwork(logo_local_path, net_work_path, false);
                }
                break;
            // Scan result: the decoded text is offered as a text item, a barcode or a QR code.
            case 10:
                String codedContent = data.getStringExtra("codedContent");
                showSelectItemDialog(codedContent, codedContent);
                break;
        }
    }

    /**
     * Uploads the video and, on success, writes the first returned URL into the item's content and
     * shows a preview of it. The progress dialog closes on error or on completion.
     */
    private void upVideo(String tempPath, ItemView showVideoItem) {
        File uploadFile = new File(tempPath);
        List<File> files = new ArrayList<>();
        files.add(uploadFile);
        showMPdDialog();
        LMHttpHelper.uploadVideo(LMApplication.getSystemL(), files).subscribe(data -> {
                    Log.e("liu", "uploadFiles " + (data.getData().getFileUploadResponseList().get(0)).getUrl());
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (showVideoItem != null) {
                                showVideoItem.mItem.content = data.getData().getFileUploadResponseList().get(0).getUrl();
                                addVideoShowPicture(showVideoItem.mItem.content);
                                templetView.invalidate();
                            }
                        }
                    });
                },
                e -> {
                    Log.e("liu", ">>>>>>>" + e.getMessage());
                    dismissMPdDialog();
                    Toast.makeText(LMEditNewActivity.this, R.string.fail_text, Toast.LENGTH_SHORT).show();
                }, () -> {
                    dismissMPdDialog();
                });
    }

    /**
     * Loads the URL into the video preview with Glide, skipping the memory cache and fitting the
     * image to the view. Nothing happens before getVideoView has created the view.
     */
    private void addVideoShowPicture(String db) {
        if (imageView11 != null) {
            Uri uri = Uri.parse(db);
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter();
            Glide.with(this).setDefaultRequestOptions(options).load(uri).into(imageView11);
        }
    }


    /**
     * 字符串转list
     *
     * @param datas JSON 数组字符串
     * @return 解析后的列表，datas 为 null 时返回 null
     */
    public List<String> convetToListStr(String datas) {
        // Gson throws on malformed JSON, and the literal "null" yields null.
        if (datas != null) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            Gson gson = new Gson();
            List<String> stringList = gson.fromJson(datas, listType);
            return stringList;
        }
        return null;
    }

    /**
     * list转字符串
     *
     * @param datas 字符串列表
     * @return JSON 字符串，列表为 null 或为空时返回 null
     */
    public String convertToStr(List<String> datas) {
        // For example ["a","b"] becomes the JSON text ["a","b"], while an empty list gives null.
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(datas);
            return s;
        }
        return null;
    }

    /**
     * 处理excel筛选后的数据
     *
     * @param context JSON 数组字符串，首位为标题
     * @return [0] 标题 和 数据转化 List  成String 类型
     */
    public String[] dealExcelData(String context) {
        // For example ["Name","A","B"] gives {"Name", "[\"A\",\"B\"]"}. A list holding only the
        // title gives {"Name", null}, because convertToStr returns null for an empty list, and
        // "[]" gives {"", null}. A null input makes stringList null and the size call throws.
        String[] obj = new String[]{"", "[]"};
        List<String> stringList = convetToListStr(context);
        if (stringList.size() > 0) {
            obj[0] = stringList.get(0);
            stringList.remove(0);//删除首位标题
        }
        String result = convertToStr(stringList);
        obj[1] = result;
        return obj;
    }



    /**
     * Closes layers in order: an open mSub, then the page preview, then the screen itself. Only
     * the last step checks for unsaved changes, and here the canvas string must equal the snapshot
     * exactly for the screen to close without asking.
     */
    @Override
    public void onBackPressed() {

        Log.e("liu","onBackPressed");
        if (mSub.getVisibility() == View.VISIBLE) {
            mSub.setVisibility(View.GONE);
            return;
        }
        if (edit_page_yu_lan_view != null) {
            if (edit_page_yu_lan_view.getVisibility() != View.GONE) {
                edit_page_yu_lan_view.setVisibility(View.GONE);
                return;
            }
        }

        Log.e("liu","11111111111111111");
        if (isNeedSave) {
            if (templetView != null) {
                if (oldTempViewString.equals(templetView.toString())) {
                    finish();
                    return;
                }
            }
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
        } else
            finish();
    }

    private String[] getPhoneContacts(Uri uri) {
        // Index 0 holds the display name and index 1 the phone number; the number stays null if
        // the phone query yields no cursor or no row.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            // Only the first row of the picked contact is read.
            cursor.moveToFirst();
            //取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Numbers are looked up by contact id in the phone table, and the first matching
            // number is taken.
            Cursor phone = cr.query(Phone.CONTENT_URI, null,
                    Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(Phone.NUMBER));
                }
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    /**
     * Lets the user turn scanned or recognised text into a text item (showing textItemShowText), a
     * barcode (position 1) or a QR code (position 2); both codes use the raw text.
     */
    public void showSelectItemDialog(String text, String textItemShowText) {
        selectItemDialog = new SelectItemDialog(LMEditNewActivity.this, text, position -> {
            switch (position) {
                case 0:
                    templetView.addTextItem(textItemShowText);
                    break;
                case 1:
                    templetView.addOneCodeItem(text);
                    ItemView itemView = templetView.getSelectedView();
                    if (itemView != null) {
                        // The barcode width is computed now and again 100 ms later through a
                        // posted runnable, and the canvas is redrawn each time.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                itemView.upWidth();
                                templetView.invalidate();
                            }
                        }, 100);
                        itemView.mItem.content = text;
                        itemView.upWidth();
                        templetView.invalidate();
                    }
                    break;
                case 2:
                    templetView.addTwoCodeItem(text);
                    break;
            }
        });
        selectItemDialog.show();
    }

    /**
     * 处理在excel文件里导入信息
     */
    private void dealExcelInput(Intent data) {
        // Applies an Excel result to the canvas. itemview_type 100 adds new text, barcode and QR
        // items for every cached column, each carrying its column title and the file. Types 0, 1,
        // 2 and 4 bind the first cached column to the selected item of that kind. The page
        // counters then show page 1 of the resulting total.
        String content = data.getStringExtra("content");
        String filePath = data.getStringExtra("file_path");
        String fileName = data.getStringExtra("file_name");
        int resultType = data.getIntExtra("result_type", -1);
        int toType = data.getIntExtra("to_type", -1);
        int itemviewType = data.getIntExtra("itemview_type", -1);
        int oneCodeType = data.getIntExtra("onecodeType", -1);
        if (itemviewType != -1) {
            // Each cached string is a JSON list whose first entry is the column title, which
            // dealExcelData splits off.
            if (itemviewType == 100) {
                List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                if (excelDatas != null && excelDatas.size() > 0) {
                    for (String str : excelDatas) {
                        Log.e("liu", "str=" + str);
                        String[] strings = dealExcelData(str);
                        ItemView itemView = templetView.addTextItemFromDatas(strings[1]);
                        if (itemView != null) {
                            itemView.mItem.setExcelTitle(strings[0]);
                            itemView.setFileName(fileName);
                            itemView.setFilePath(filePath);
                        }
                    }
                }
                List<String> excelDatasOne = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                if (excelDatasOne != null && excelDatasOne.size() > 0) {
                    int i = 0;
                    for (String str : excelDatasOne) {
                        String[] strings = dealExcelData(str);
                        // The i-th cached barcode column takes the i-th cached code type, so both
                        // cached lists must hold as many entries as there are barcode columns.
                        ItemView itemView = templetView.addOneCodeItemFromDatas(strings[1], (int) CacheDataHelper.getInstance().getCodeType().get(i));
                        itemView.setFileName(fileName);
                        itemView.setFilePath(filePath);
                        itemView.mItem.setExcelTitle(strings[0]);
                        i++;
                    }
                }
                List<String> excelDatasTwo = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                if (excelDatasTwo != null && excelDatasTwo.size() > 0) {
                    int i = 0;
                    for (String str : excelDatasTwo) {
                        String[] strings = dealExcelData(str);
                        ItemView itemView = templetView.addTwoCodeItemFromDatas(strings[1]);
                        // QR columns take their code types from the separate QR code-type list,
                        // indexed the same way.
                        itemView.setCodeType((int) CacheDataHelper.getInstance().getTwoCodeType().get(i));
                        itemView.setFileName(fileName);
                        itemView.setFilePath(filePath);
                        itemView.mItem.setExcelTitle(strings[0]);
                        i++;
                    }
                }
                templetView.updateItemView();
                int total = templetView.getTotal();
                Log.e("liu", "total=" + total);
                // More than one page shows the prev/next row at page 1 of the total, and a single
                // page hides it.
                if (total > 1) {
                    int multiViewVisible = mMultiParent.getVisibility();
                    if (multiViewVisible == View.GONE) {
                        mMultiParent.setVisibility(View.VISIBLE);
                    }
                    mTotal.setText(total + "");
                    mCurrent.setText("" + 1);
                } else {
                    if (mMultiParent.getVisibility() == View.VISIBLE) {
                        mMultiParent.setVisibility(View.GONE);
                    }
                }
            } else if (itemviewType == 0) { //文本
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof TextItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String str = excelDatas.get(0);
                        Log.e("liu", "datas=" + str);
                        String[] strings = dealExcelData(str);
                        TextItemView textItemView = (TextItemView) templetView.getSelectedView();
                        textItemView.setDatas(strings[1]);
                        textItemView.mItem.setExcelTitle(strings[0]);
                        mTemplet.setTotal(textItemView.getTotal());
                        mTemplet.setIndex(textItemView.getCurrentIndex());
                        textItemView.setFileName(fileName);
                        textItemView.setFilePath(filePath);
                        int multiViewVisible = mMultiParent.getVisibility();
                        if (multiViewVisible == View.GONE) {
                            mMultiParent.setVisibility(View.VISIBLE);
                        }
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(textItemView);
                        templetView.updateItemView();
                        if (tv_nr_bm_type!= null){
                            tv_nr_bm_type.setText(strings[0]);
                        }
                    }
                    if (tv_nr_bm!= null){
                        tv_nr_bm.setText(fileName);
                    }
                }
            } else if (itemviewType == 1) { // 一维码
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof OneBarcodeItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                    OneBarcodeItemView barcodeItemView = (OneBarcodeItemView) templetView.getSelectedView();
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String[] strings = dealExcelData(excelDatas.get(0));
                        barcodeItemView.setDatas(strings[1]);
                        barcodeItemView.mItem.setExcelTitle(strings[0]);
                        // For to_type 3 or 0 the barcode keeps its current code type; for other
                        // sources the first cached code type is applied.
                        if (toType == 3 || toType == 0) {
                        } else {
                            barcodeItemView.mItem.barcode.codeType = (int) CacheDataHelper.getInstance().getCodeType().get(0);
                        }
                        mTemplet.setTotal(barcodeItemView.getTotal());
                        mTemplet.setIndex(barcodeItemView.getCurrentIndex());
                        barcodeItemView.setFileName(fileName);
                        barcodeItemView.setFilePath(filePath);
                        int multiViewVisible = mMultiParent.getVisibility();
                        if (multiViewVisible == View.GONE) {
                            mMultiParent.setVisibility(View.VISIBLE);
                        }
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(barcodeItemView);
                        templetView.updateItemView();
                        if (tv_nr_bm_type!= null){
                            tv_nr_bm_type.setText(strings[0]);
                        }
                    }
                    if (tv_nr_bm!= null){
                        tv_nr_bm.setText(fileName);
                    }
                }
            } else if (itemviewType == 2) { // 二维码
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof TwoBarcodeItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                    TwoBarcodeItemView twoBarcodeItemView = (TwoBarcodeItemView) templetView.getSelectedView();
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String[] strings = dealExcelData(excelDatas.get(0));
                        twoBarcodeItemView.setDatas(strings[1]);
                        twoBarcodeItemView.mItem.setExcelTitle(strings[0]);
                        mTemplet.setTotal(twoBarcodeItemView.getTotal());
                        mTemplet.setIndex(twoBarcodeItemView.getCurrentIndex());
                        int multiViewVisible = mMultiParent.getVisibility();
                        if (multiViewVisible == View.GONE) {
                            mMultiParent.setVisibility(View.VISIBLE);
                        }
                        twoBarcodeItemView.setFileName(fileName);
                        twoBarcodeItemView.setFilePath(filePath);
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(twoBarcodeItemView);
                        templetView.updateItemView();
                        if (tv_nr_bm_type!= null){
                            tv_nr_bm_type.setText(strings[0]);
                        }
                    }
                    if (tv_nr_bm!= null){
                        tv_nr_bm.setText(fileName);
                    }
                }
            } else if (itemviewType == 4) { //表格
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof TableItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String str = excelDatas.get(0);
                        TableItemView textItemView = (TableItemView) templetView.getSelectedView();
                        // A table receives the raw cached string, title entry included, whereas
                        // the other types receive the string after dealExcelData has removed the
                        // title.
                        textItemView.setDatas(str);
                        mTemplet.setTotal(textItemView.getTotal());
                        mTemplet.setIndex(textItemView.getCurrentIndex());
                        int multiViewVisible = mMultiParent.getVisibility();
                        if (multiViewVisible == View.GONE) {
                            mMultiParent.setVisibility(View.VISIBLE);
                        }
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(textItemView);
                        templetView.updateItemView();
                    }
                }
            }
        }
        // After every import the page label resets to page 1 of the canvas's total.
        if (tvPageIndex != null) tvPageIndex.setText(1 + "/" + templetView.getTotal());
    }


    /**
     * 关闭预览布局
     */
    private void disMissYuLan() {
        // Closes the preview. The grid is pointed at the empty list before the bitmaps are
        // recycled, so it never draws a recycled bitmap, and the canvas is told to clear through
        // setNeedClear.
        edit_page_yu_lan_view.setVisibility(View.GONE);
        lmPageIndexAdapter.setArrayList(nullBitS);
        templetView.setNeedClear(true);
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
    }

    /**
     * 创建预览图
     */
    private void createYulanBit() {
        // Rendering every page can be slow, so it runs off the main thread; the list swap and the
        // adapter update are posted back through mHandler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Renders pages 1 through getTotal() on this background thread; an empty result
                // leaves the grid unchanged.
                final ArrayList<Bitmap> list = templetView.createBitMap(1, templetView.getTotal(), templetView.getTotal());
                if (list.size() != 0) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A preview closed in the meantime no longer needs these pages.
                            if (edit_page_yu_lan_view.getVisibility() == View.GONE) {
                                for (Bitmap bitmap : list) {
                                    bitmap.recycle();
                                }
                                return;
                            }
                            // The new list is shown before the old one is recycled and cleared, so
                            // the grid never holds recycled bitmaps.
                            ArrayList<Bitmap> old = bitmaps;
                            bitmaps = list;
                            lmPageIndexAdapter.setArrayList(bitmaps);
                            for (Bitmap bitmap : old) {
                                bitmap.recycle();
                            }
                            old.clear();
                        }
                    }, 50);

                }
            }
        }.start();
    }


    /**
     * Refuses an empty template with a toast, clears the selection, saves a copy for printing and
     * opens PrintActivity with that copy's id. A failure in saveForPrint or in the lookup shows
     * print_error and leaves isNeedSave unchanged.
     */
    private void print() {
        if (templetView.getItemList().size() < 1) {
            Toast.makeText(this, R.string.lm_temple_item_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        templetView.unSelecte();
        Templet templet;
        try {
            long id = templetView.saveForPrint();
            Log.e("EditActivity", "-w:" + templetView.mFrameWidth + "  -h:" + templetView.mFrameHeight);
            templet = mTempletDB.queryTempletById(id);
            isNeedSave = false;
            Intent intent = new Intent(this, PrintActivity.class);
            intent.putExtra("templet_ids", new long[]{id});
            startActivity(intent);
        } catch (Exception e) {
            TLog.e("EditActivity", "" + e.getMessage());
            Toast.makeText(this, R.string.print_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 对之前的标签进行复制
     */
    private Templet convertToNewTemplet(Templet old, Templet newT) {
        // Copies only label-level settings (device, name, size, tail, direction, background,
        // paper, line label, colour) from old into newT and returns newT; items are not touched. A
        // null for either argument returns null.
        if (old == null || newT == null)
            return null;
        newT.setDeviceName(old.getDeviceName());
        newT.setLabelName(old.getLabelName());
        newT.setLabelWidth(old.getLabelWidth());
        newT.setLabelHeight(old.getLabelHeight());
        newT.setTailDiretion(old.getTailDiretion());
        newT.setTailLength(old.getTailLength());
        newT.setDirection(old.getDirection());
        newT.setOnBackgroud(old.getOnBackgroud());
        newT.setPaperType(old.getPaperType());
        newT.setLineLabel(old.getLineLabel());
        newT.setColorValue(old.getColorValue());
        return newT;
    }

    /**
     * Called by mEditScrollView when a double click is detected; in multi-select it does nothing.
     */
    @Override
    public void onDoubleClick() {
        if (templetView.isSingleSelection())
            showSubView(templetView.getSelectedView()); // 双击 显示二级菜单
    }

    /**
     * 打开对齐popupwindow
     *
     * @param v 点击的view
     */
    private void openSortPop(View v) {
        // Popup with four sort buttons: left sends 0, right 1, ver 2 and hor 3. getDuiQiView uses
        // the same codes for its matching buttons.
        View view = mInflater.inflate(R.layout.edit_handle_sort_item, null);
        Button edit_sort_left_btn = (Button) view
                .findViewById(R.id.edit_sort_left);
        Button edit_sort_right_btn = (Button) view
                .findViewById(R.id.edit_sort_right);
        Button edit_sort_ver_btn = (Button) view
                .findViewById(R.id.edit_sort_ver);
        Button edit_sort_hor_btn = (Button) view
                .findViewById(R.id.edit_sort_hor);

        edit_sort_left_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(0);

            }
        });
        edit_sort_right_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(1);
            }
        });
        edit_sort_ver_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(2);
            }
        });
        edit_sort_hor_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(3);
            }
        });
        // The content is measured first so the popup can sit above and to the left of the anchor.
        // The offsets passed are the anchor's x minus the popup width minus the anchor width, and
        // the anchor's y minus the popup height; an anchor at (800, 1500) that is 120 wide, with a
        // 200 by 300 popup, gives (480, 1200).
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        v.getLocationOnScreen(location);
        popupWindow.showAtLocation(v, Gravity.TOP, location[0] - width - v.getWidth(), location[1] - height);

    }

    /**
     * 打开平移popupwindow
     */
    private void openTranslatePop() {
        // Nudges the selection with translate 0 for left, 1 right, 2 top and 3 bottom. The popup
        // stays open for repeated taps until its exit button or an outside touch closes it.
        View view = mInflater.inflate(R.layout.edit_handle_translate_item,
                null);
        View rootView = findViewById(R.id.container);
        PopupWindow popup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        ImageButton edit_translate_left_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_left);
        ImageButton edit_translate_right_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_right);
        ImageButton edit_translate_top_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_top);
        ImageButton edit_translate_bottom_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_bottom);
        ImageButton exit_btn = (ImageButton) view.findViewById(R.id.edit_translate_exit);

        edit_translate_left_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(0);

            }
        });
        edit_translate_right_btn
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        templetView
                                .translate(1);
                    }
                });
        edit_translate_top_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(2);

            }
        });
        edit_translate_bottom_btn
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        templetView
                                .translate(3);
                    }
                });
        exit_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Steps every data-bound item back one record. The label and the template index then follow
     * the item that getMaxMultiView returns.
     */
    private void multiPrev() {
        List<ItemView> itemViews = templetView.getMultiView();
        for (ItemView itemView : itemViews) {
            itemView.showPrev(); // 上一页
        }
        ItemView maxTotal = templetView.getMaxMultiView(); // 最大Total 的ItemView
        if (maxTotal != null) {
            mCurrent.setText(maxTotal.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotal.getCurrentIndex());
        }

    }

    /**
     * Steps every data-bound item forward one record, then follows getMaxMultiView as multiPrev
     * does.
     */
    private void multiNext() {
        List<ItemView> itemViews = templetView.getMultiView();
        for (ItemView itemView : itemViews) {
            itemView.showNext(); // 下一页
        }

        ItemView maxTotal = templetView.getMaxMultiView(); // 最大Total 的ItemView
        if (maxTotal != null) {
            mCurrent.setText(maxTotal.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotal.getCurrentIndex());
        }
    }

    /**
     * Listener callback from templetView with the current multi items. The indicator shows the max
     * item's index over its total, or "1/1" when the list is empty or that total is 0, and the
     * template's index and total are kept in step.
     */
    @Override
    public void chenged(List<ItemView> itemView) {
        if (itemView != null && itemView.size() > 0) {
            ItemView maxTotal = templetView.getMaxMultiView(); // 最大Total 的ItemView
            if (maxTotal != null) {
                mTemplet.setTotal(maxTotal.getTotal());
                mTemplet.setIndex(maxTotal.getCurrentIndex());
                if (maxTotal.getTotal() != 0)
                    tvPageIndex.setText(maxTotal.getCurrentIndex() + "/" + maxTotal.getTotal());
                else
                    tvPageIndex.setText("1" + "/" + "1");
            }
        } else
            tvPageIndex.setText("1" + "/" + "1");
    }

    /**
     * 显示保存Dialog
     */
    private void showSaveDialog() {
        // Refuses an empty template, clears the selection and offers save (mode 0), new save (mode
        // 5) or cancel. Either save clears isNeedSave, so the back paths stop asking about unsaved
        // changes.
        if (templetView.getItemList().size() < 1) {
            Toast.makeText(this, R.string.lm_temple_item_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        templetView.unSelecte();
        LayoutInflater mInflater = LayoutInflater.from(this);
        View contentView = mInflater.inflate(R.layout.activity_edit_save_pop, null);
        View rootView = findViewById(R.id.container);
        PopupWindow popup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView edit_save_btn = (TextView) contentView.findViewById(R.id.edit_save_btn);
        TextView edit_newsave_btn = (TextView) contentView.findViewById(R.id.edit_newsave_btn);
        TextView edit_cancel_btn = (TextView) contentView.findViewById(R.id.edit_cancel_btn);
        edit_save_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.save(0, true);
                isNeedSave = false;
                popup.dismiss();
            }
        });
        edit_newsave_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.save(5, true);
                isNeedSave = false;
                popup.dismiss();
            }
        });
        edit_cancel_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha((float) 1.0);
            }
        });
        setBackgroundAlpha((float) 0.5);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);
        popup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Offers the login screen when no token is cached. Cancelling does nothing.
     */
    private void showDontLoginDialog() {
        WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                Intent intent = new Intent(LMEditNewActivity.this, LMLoginActivity.class);
                intent.putExtra("intent_extra_login_enter", 1);
                startActivity(intent);
            }

            @Override
            public void cancelClickListener() {

            }
        }, getString(R.string.lm_dont_login_must_login));
    }

    /**
     * Wires the bottom area: the page preview grid, the save, print and upload buttons, the
     * settings tab strip and its two containers, and the drawer handle. In print-only mode the
     * drawer is disabled and mainlmEdit is hidden.
     */
    private void initLMView() {
        grid_item = findViewById(R.id.grid_item);
        lmPageIndexAdapter = new LMPageIndexAdapter(bitmaps, LMEditNewActivity.this);
        grid_item.setAdapter(lmPageIndexAdapter);
        // Tapping preview cell n moves every multi item and every serial item to page n + 1 (cell
        // 0 gives page 1), so serial numbers follow the chosen record. The preview then closes.
        grid_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ItemView item : templetView.getMultiView()) {
                    item.setIndex(position+1);
                }
                for (ItemView item : templetView.getItems()) {
                    if(item instanceof SerialItemView) {
                        item.setIndex(position+1);
                    }
                }
                currViewPageIndex = position+1;
                tvPageIndex.setText(currViewPageIndex+"/"+templetView.getTotal());
                templetView.invalidate();
                disMissYuLan();
            }
        });
        findViewById(R.id.edit_save_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });
        findViewById(R.id.edit_print_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print();
            }
        });
        // Upload asks for confirmation through showDialog, then uploads the canvas picture and the
        // picture items.
        findViewById(R.id.edit_upload_lm).setOnClickListener(v -> showDialog(null, 0));
        edit_page_yu_lan_view = findViewById(R.id.edit_page_yu_lan_view);

        findViewById(R.id.edit_back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing the preview with its back image applies currViewPageIndex again to the
                // same items as a grid tap does.
                for (ItemView item : templetView.getMultiView()) {
                    item.setIndex(currViewPageIndex);
                }
                for (ItemView item : templetView.getItems()) {
                    if(item instanceof SerialItemView) {
                        item.setIndex(currViewPageIndex);
                    }
                }
                disMissYuLan();
            }
        });

        onecodeTypes = getResources().getStringArray(R.array.onecode_type);
        twocodeTypes = getResources().getStringArray(R.array.twocode_type);
        flGongNeng = findViewById(R.id.fl_gn_qu);
        flContainer = findViewById(R.id.fl_container);
        recyclerView = findViewById(R.id.rv_tab_qu);

        // 创建 LinearLayoutManager 并设置为横向滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // 设置 RecyclerView 的 Adapter
        lmEditTabAdapter = new LMEditTabAdapter(this);
        recyclerView.setAdapter(lmEditTabAdapter);
        clMainEdit = findViewById(R.id.cl_main_edit);
        llEditEdit = findViewById(R.id.ll_edit_edit_lm);
        ll_edit_qu = findViewById(R.id.ll_bottom_menu);

        mainlmEdit = findViewById(R.id.mainlmEdit);

        mEdit_lm_drawer = findViewById(R.id.edit_lm_drawer);
        // The empty listener makes mainlmEdit consume taps, so they do not fall through to the
        // canvas underneath.
        mainlmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mEdit_lm_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the bottom menu gives the space to the scroll view, and updateHeight
                // tells it which state is now in effect.
                if (ll_edit_qu.getVisibility() == View.VISIBLE) {
                    ll_edit_qu.setVisibility(View.GONE);
                    mEditScrollView.updateHeight(false);
                } else {
                    ll_edit_qu.setVisibility(View.VISIBLE);
                    mEditScrollView.updateHeight(true);
                }
            }
        });


        if (start_to_print_no_edit) {
            mEdit_lm_drawer.setEnabled(false);
            mainlmEdit.setVisibility(View.GONE);
        }

        softKeyboardStateHelper = new LMKeyboardChangeListener(this);

    }

    /**
     * Builds the two-page component menu pager and its dots. Its buttons route to onClick by id,
     * and the dots mark the selected page.
     */
    private void initPageView() {
        mPointOne = findViewById(R.id.point_one_lm);
        mPointTwo = findViewById(R.id.point_two_lm);
        mLMItemViewPager = (ViewPager) findViewById(R.id.itemlmViewPager);
        mLMItemViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPointOne.setImageResource(R.color.transparent);
                mPointTwo.setImageResource(R.color.transparent);
                if (i == 0) {
                    mPointOne.setImageResource(R.drawable.lm_shape_rectangle_3_e52713);
                } else if (i == 1) {
                    mPointTwo.setImageResource(R.drawable.lm_shape_rectangle_3_e52713);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        View view_one = mInflater.inflate(R.layout.edit_gongneng_page_view_one, null);
        //文字  条形码  二维码  表格  图片  扫描  流水号  excel输入

        view_one.findViewById(R.id.ll_main_edit_text).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_qr_one).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_qr_two).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_table).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_picture).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_sao_miao).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_liu_shui_hao).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_excel_input).setOnClickListener(this);

        View view_two = mInflater.inflate(R.layout.edit_gongneng_page_view_twe, null);
        // 时间 形状 素材  线条  图片识别 语音识别
        view_two.findViewById(R.id.ll_main_edit_time).setOnClickListener(this);
        view_two.findViewById(R.id.ll_main_edit_xing_zhuang).setOnClickListener(this);
        view_two.findViewById(R.id.ll_main_edit_su_cai).setOnClickListener(this);
        view_two.findViewById(R.id.ll_main_edit_line).setOnClickListener(this);
        view_two.findViewById(R.id.ll_picture_recognition).setOnClickListener(this);
        view_two.findViewById(R.id.ll_voice_recognition).setOnClickListener(this);

        List<View> list = new ArrayList<>();
        list.add(view_one);
        list.add(view_two);
        EditItemAdapter itemViewPagerAdapter = new EditItemAdapter(LMEditNewActivity.this, list);
        mLMItemViewPager.setAdapter(itemViewPagerAdapter);
    }



    /**
     * Forces single-select and returns to the component menu, then lets upDuoXuanImage sync the
     * icon.
     */
    public void onClickZuJian(View v) {

        clMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);

        templetView.setSingleSelection(true);

        upDuoXuanImage();
    }

    public void onClickXuanZhuan(View v) {
        templetView.rotate();
    }

    public void onClickCopy(View v) {
        templetView.copy();
    }

    /**
     * Undo, then back to the component menu, as in onClick.
     */
    public void onClickCheXiao(View v) {
        templetView.newRevoke();

        clMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    /**
     * Redo, then back to the component menu, as in onClick.
     */
    public void onClickHuiFu(View v) {
        templetView.newRecove();

        clMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    /**
     * Also serves the tv_delete button from initView. Unlike the edit_delete path in onClick, an
     * empty canvas also hides the item toolbar here.
     */
    public void onClickDelete(View v) {
        templetView.deleteItem();

        if (templetView.getItems() == null ||  templetView.getItems().size() == 0) {
            clMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
            llItemMenu.setVisibility(View.GONE);
        } else {
            showSelectItemLayout(templetView.getSelectedView());
        }
        hideSubView();
    }


    /**
     * Shows flGongNeng instead of the font container and installs the supplier's view. The
     * visibility switch runs before the supplier, so a supplier that changes visibility itself and
     * returns null (getTextStyleView) wins. removeAllViews must come first because the panels are
     * cached, and adding a view that still has a parent throws.
     */
    private void changeGNView(Function0<View> viewSupplier) {
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        View view = viewSupplier.invoke();
        if (view != null) {
            flGongNeng.removeAllViews();
            flGongNeng.addView(view);
        }

    }

    /**
     * Tabs for time items: alignment, date, time and text style. The date tab (index 1) opens
     * first.
     */
    private void initTimeView() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_date),
                getString(R.string.edit_lm_time),
                getString(R.string.edit_lm_text_style)};
        changeGNView(() -> getTimeDateView());

        lmEditTabAdapter.setTabNames(ss, (pos) -> {
            lmEditTabAdapter.setSelectIndex(pos);
            switch (pos) {
                case 0: {
                    changeGNView(() -> getDuiQiView());
                    break;
                }
                case 1: {
                    changeGNView(() -> getTimeDateView());
                    break;
                }
                case 2: {
                    changeGNView(() -> getTimeGNTimeView());
                    break;
                }
                case 3: {
                    changeGNView(() -> getTextYangShiView());
                    break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);

    }

    /**
     * Tabs for barcodes: alignment, content, style and content input. The content tab (index 1)
     * opens first.
     */
    private void initOneQRCode() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_nei_rong_input)};
        changeGNView(() -> getOneQRCodeNRBMView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(new Function0<View>() {

                            @Override
                            public View invoke() {
                                return getDuiQiView();
                            }
                        });
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getOneQRCodeNRBMView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getOneQRCodeYangShiView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getNeiRongInputView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);

    }

    /**
     * Tabs for QR codes: alignment, content and content input. The content tab (index 1) opens
     * first.
     */
    private void initTweQRCode() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_nei_rong_input)};
        changeGNView(() -> getTwoQRCodeNRBMView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getTwoQRCodeNRBMView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getNeiRongInputView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getVideoView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);


    }

    /**
     * Tabs for lines: alignment and properties. The properties tab (index 1) opens first.
     */
    private void initLine() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)};
        changeGNView(() -> getLineShuXingView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getLineShuXingView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);


    }

    /**
     * Tabs for shapes: alignment and properties. The properties tab (index 1) opens first.
     */
    private void initXingZhuang() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)};
        changeGNView(() -> getXingZhuangShuXingView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getXingZhuangShuXingView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);


    }

    /**
     * Multi-select gets only the alignment tab, because that panel's handler works on every
     * selected item.
     */
    private void initDuoXuanView() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {getString(R.string.edit_lm_dui_qi)};
        changeGNView(() -> getDuiQiView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                }
            }
        });

    }

    /**
     * Tabs for text items: alignment, text style, font, spacing and content input. Text style
     * (index 1) is both highlighted and installed on open.
     */
    private void initEditTextUi() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),
                getString(R.string.edit_lm_nei_rong_input)};


        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getTextYangShiView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getTextStyleView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getJianJuView());
                        break;
                    }
                    case 4: {
                        changeGNView(() -> getNeiRongInputView());
                        break;
                    }
                }
            }
        });


        changeGNView(() -> getTextYangShiView());
        lmEditTabAdapter.setSelectIndex(1);
    }

    /**
     * Tabs for serial numbers: alignment, values, text style and font. The values tab (index 1) is
     * both highlighted and installed on open.
     */
    private void initLiuShuiHaoUi() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_zhi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti)};

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getLiuShuiHaoShuZhiView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getTextYangShiView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getTextStyleView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(() -> getLiuShuiHaoShuZhiView());
    }


    /**
     * 图片编辑视图初始化
     */
    private void initPictureUi(){

        // Used for item types 7 and 11. The properties tab is highlighted and installed on open.
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);

        flContainer.setVisibility(View.GONE); //隐藏功能空间的容器布局

        flGongNeng.setVisibility(View.VISIBLE); // 显示功能空间

        String[] pictureTabNames = new String[]{
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing),
        };

        lmEditTabAdapter.setTabNames(pictureTabNames, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int position) {
                lmEditTabAdapter.setSelectIndex(position);
                switch (position){
                    case 0: //对齐或间距
                        changeGNView(() -> getDuiQiView());
                        break;
                    case 1: //属性
                        changeGNView(() -> getPictureView());
                        break;
                }
            }
        });

        lmEditTabAdapter.setSelectIndex(1); //默认选中属性

        changeGNView(() -> getPictureView());

    }



    /**
     * 表格模式初始化ui
     */
    private void initTableUi(){
        // Each tab click records its index in tableShowTabIndex, so that showSelectItemLayout can
        // refresh the style (3) or spacing (5) panel in place when the user moves between cells of
        // the same table.
        clMainEdit.setVisibility(View.GONE);

        llEditEdit.setVisibility(View.VISIBLE);

        flContainer.setVisibility(View.GONE); //隐藏功能空间的容器布局

        flGongNeng.setVisibility(View.VISIBLE); // 显示功能空间

        String[] tableTabNames= new String[]{
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_table),
                getString(R.string.edit_lm_text_hglg),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),
        };

        lmEditTabAdapter.setTabNames(tableTabNames, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int position) {
                lmEditTabAdapter.setSelectIndex(position);

                switch (position){
                    case 0: //对齐或间距
                        tableShowTabIndex = 0;
                        changeGNView(() -> getDuiQiView());
                        break;
                    case 1: //表格
                        tableShowTabIndex = 1;
                        changeGNView(()-> getTableGeShiView());
                        break;
                    case 2: //汉格
                        tableShowTabIndex = 2;
                        changeGNView(() -> getHGLGView());
                        break;

                    case 3: //文本样式
                        tableShowTabIndex = 3;
                        changeGNView(() -> getTextYangShiView());
                        break;
                    case 4: //字体
                        tableShowTabIndex = 4;
                        changeGNView(() -> getTextStyleView());
                        break;
                    case 5: //间距
                        tableShowTabIndex = 5;
                        changeGNView(() -> getJianJuView());
                        break;

                }
            }
        });

        lmEditTabAdapter.setSelectIndex(1); //默认选中表格

        changeGNView(()-> getTableGeShiView());

    }


    /**
     * 获取icon视图
     */
    private View getIconView(List<Category> categories){

        // Four icons per row, and the category radio buttons are created once together with the
        // binding.
        if (iconBinding == null){
            iconBinding = LmEditGnIconBinding.inflate(LayoutInflater.from(this),null,false);

            //初始化列表尺寸
            GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
            iconBinding.rvContent.setLayoutManager(linearLayoutManager);

            Map<Integer,Category> map = new HashMap<>();
            //初始化类目
            initIconTopic(iconBinding.rgTopic,map,categories);


            // The recent-items button is ignored. Any other category swaps in its own adapter and
            // requests that category's icons by id; the results reach the adapter through
            // initEvent.
            RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
                if (checkedId == R.id.rb_recent){ //(最近使用)
                    return;
                }

                // 切换到对应类目下的adapter
                currentIconAdapter = iconAdapterMap.get(checkedId);
                iconBinding.rvContent.setAdapter(currentIconAdapter);

                //获取类目
                Category category = map.get(checkedId);
                if (category != null){
                    int id = category.getId();

                    templateViewModel.sendIconRequest(new IconRequest(1,30,id,""));
                }
            };
            iconBinding.rgTopic.setOnCheckedChangeListener(onCheckedChangeListener);

        }

        return iconBinding.getRoot();
    }


    /**
     * Icon图标初始化类目
     */
    private void initIconTopic(RadioGroup rgTopic,Map<Integer,Category> map,List<Category> categories){
        // Creates one radio button per category with a generated view id, and records id to
        // category in map and id to adapter in iconAdapterMap, so the checked id selects both.
        for (Category category:categories){
            RadioButton radioButton = new RadioButton(this);
            int id = View.generateViewId();
            map.put(id,category);

            radioButton.setId(id);
            radioButton.setPadding(SizeUtils.dp2px(12.0f),SizeUtils.dp2px(3.0f),SizeUtils.dp2px(12.0f),SizeUtils.dp2px(3.0f));
            radioButton.setBackground(AppCompatResources.getDrawable(this,R.drawable.lm_selector_icon_title));
            radioButton.setTextColor(AppCompatResources.getColorStateList(this,R.color.selector_e52713_666666_check));
            radioButton.setButtonDrawable(null);
            radioButton.setText(category.getName());

            rgTopic.addView(radioButton);

            // Clicking an icon shows the progress dialog, downloads its picture to a file named
            // "logo" and adds it as a network logo item, keeping the picture URL as the network
            // path.
            IconListAdapter iconListAdapter = new IconListAdapter(data -> {
                // 显示加载进度框
                showMPdDialog();

                String fileName = "logo";
                String url = data.getPicture();
                DownloadImgUtils.downloadImageByNet(this, fileName, url, new FileDownByNetCallback() {
                    @Override
                    public void success(String filePath) {
                        Log.d("edit-test","图片下载成功");
                        //通知进行logo图片的加载
                        templetView.addLogoItemFromNetwork(filePath,data.getPicture(),false);
                        // 关闭加载进度框的显示
                        dismissMPdDialog();
                    }
                    @Override
                    public void failed() {
                        Log.d("edit-test","图片下载失败");
                    }
                });
                return null;
            });
            iconAdapterMap.put(id,iconListAdapter);
        }
    }



    /**
     * Alignment and move panel shared by all item types. Each press takes a snapshot first: single
     * mode copies the selected item's Item through getCurrItem, and multi mode wraps each selected
     * view with its copy in an LMOperationInfo. After the move or sort, modifyItemView receives
     * the before and after states; in single mode this happens only when the Item's string form
     * changed.
     */
    private View getDuiQiView(){
        if (duiQiView == null){
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getCurrItem also sets mCurrentView to the canvas selection, and the
                    // comparison below relies on that.
                    Item cItem = getCurrItem();

                    ArrayList<LMOperationInfo> oldInfos = new ArrayList<>();
                    if (!templetView.isSingleSelection()) {
                        ArrayList<ItemView> mSelectItems = templetView.getmSelectItems();
                        for (ItemView itemView : mSelectItems) {
                            LMOperationInfo info = new LMOperationInfo(itemView, itemView.copyToOld());
                            oldInfos.add(info);
                        }
                    }

                    //不管是单选还是多选的都需要进行下列操作
                    switch (v.getId()) {

                        // The translate codes match openTranslatePop (0 left, 1 right, 2 top, 3
                        // bottom). Sort codes 0 to 3 match openSortPop, and 4 and 5 are used only
                        // by this panel.
                        case R.id.bt_move_shang:
                            templetView.translate(2);
                            break;
                        case R.id.bt_move_xia:
                            templetView.translate(3);

                            break;
                        case R.id.bt_move_zuo:
                            templetView.translate(0);

                            break;
                        case R.id.bt_move_you:
                            templetView.translate(1);

                            break;
                        case R.id.iv_v_ju_zh:
                            templetView.sort(2);

                            break;
                        case R.id.iv_h_ju_zh:
                            templetView.sort(3);

                            break;
                        case R.id.iv_shang_dui_qi:
                            templetView.sort(4);

                            break;
                        case R.id.iv_xia_dui_qi:
                            templetView.sort(5);

                            break;
                        case R.id.iv_zuo_dui_qi:
                            templetView.sort(0);

                            break;
                        case R.id.iv_you_dui_qi:
                            templetView.sort(1);

                            break;
                    }

                    if (templetView.isSingleSelection()) {
                        if (cItem != null) {
                            if (!cItem.toString().equals(mCurrentView.getmItem().toString())) {
                                templetView.modifyItemView(mCurrentView, cItem);
                            }
                        }
                    }else {
                        for (LMOperationInfo info : oldInfos) {
                            info.initNewItem();

                        }
                        templetView.modifyItemView(oldInfos);
                    }
                }

            };
            duiQiView = LmCreateBaseViewUtil.createDuiQiView(this, onClickListener);

        }


        return duiQiView;
    }

    /**
     * Text style panel shared by text, table, serial and time items; every callback returns early
     * for any other type. For a table the change goes to every selected cell, and otherwise to
     * mItem.text. The size slider's value is an index into ziTiSizeReal.
     */
    private View getTextYangShiView(){
        if (textYangShiView == null){
            textYangShiView = LmCreateTextViewUtil.createTextStyle(this, new LmCreateTextViewUtil.TextStyleListener() {
                @Override
                public void boldCheckChange(boolean isChecked) {
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectTableItem.size() > 0){
                            for (TableItem tableItem:selectTableItem){
                                tableItem.B = isChecked;
                            }
                        }
                    }else {
                        mCurrentView.mItem.text.B = isChecked;
                    }
                    templetView.updateItemView();
                }

                @Override
                public void italicCheckChange(boolean isChecked) {
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectTableItem.size() > 0){
                            for (TableItem tableItem:selectTableItem){
                                tableItem.I = isChecked;
                            }
                        }
                    }else {
                        mCurrentView.mItem.text.I = isChecked;
                    }
                    templetView.updateItemView();
                }

                @Override
                public void underlineCheckChange(boolean isChecked) {
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;
                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectTableItem.size() > 0){
                            for (TableItem tableItem:selectTableItem){
                                tableItem.U = isChecked;
                            }
                        }
                    }else {
                        mCurrentView.mItem.text.U = isChecked;
                    }
                    templetView.updateItemView();
                }

                @Override
                public void alignLeft() { //left
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;
                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            tableItem.sort = 0;
                        }
                    }else {
                        mCurrentView.mItem.text.sort = 0;
                    }
                    templetView.updateItemView();

                }

                @Override
                public void alignCenter() { //center
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            tableItem.sort = 1;
                        }
                    }else {
                        mCurrentView.mItem.text.sort = 1;
                    }

                    templetView.updateItemView();
                }

                @Override
                public void alignRight() { //right
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            tableItem.sort = 2;
                        }
                    }else {
                        mCurrentView.mItem.text.sort = 2;
                    }
                    templetView.updateItemView();
                }
            }, new Slider.OnChangeListener() {
                @Override
                public void onValueChange(Slider slider, float value, boolean fromUser) {

                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;
                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            tableItem.size = LmCreateTextViewUtil.ziTiSizeReal[(int) value];
                        }
                    }else {
                        mCurrentView.mItem.text.size = LmCreateTextViewUtil.ziTiSizeReal[(int) value];
                    }
                    templetView.updateItemView();
                }
            });


            cbBold = (ImageCheckBox) textYangShiView.findViewById(R.id.cb_text_bold);
            cbItalic = (ImageCheckBox) textYangShiView.findViewById(R.id.cb_text_underline);
            cbUnderline = (ImageCheckBox) textYangShiView.findViewById(R.id.cb_text_italic);
            rbTextAlignLeft = (ImageRadioButton) textYangShiView.findViewById(R.id.rb_text_align_left);
            rbTextAlignCenter = (ImageRadioButton) textYangShiView.findViewById(R.id.rb_text_align_center);
            rbTextAlignRight = (ImageRadioButton) textYangShiView.findViewById(R.id.rb_text_align_right);
            textStyleAttributeSlider = (AttributeSlider) textYangShiView.findViewById(R.id.attribute_slider);

        }

        // Runs on every show because the panel is cached across items and must show the current
        // item's values.
        initTextStyeValue();

        return textYangShiView;
    }

    /**
     * Loads the controls from the current item. A table with no selected cells keeps the flags off
     * and the alignment unchanged, and puts the slider at index 4. cbItalic is set from underline
     * and cbUnderline from italic, matching the views they are bound to.
     */
    private void initTextStyeValue(){
        if (textYangShiView == null) return;
        if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()){
            boolean bold = false;
            boolean italic = false;
            boolean underline = false;
            int sort = 0;
            if (isTable()){
                ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                int size = selectTableItem.size();
                if (size > 0){
                    TableItem tableItem = selectTableItem.get(0);
                    bold = tableItem.B;
                    italic = tableItem.I;
                    underline = tableItem.U;
                    sort = tableItem.sort;
                    textStyleAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(tableItem.size));
                }else {
                    textStyleAttributeSlider.setSliderValue(4.0f);
                }
            }else {
                bold = mCurrentView.mItem.text.B;
                italic = mCurrentView.mItem.text.I;
                underline = mCurrentView.mItem.text.U;
                sort = mCurrentView.mItem.text.sort;

                textStyleAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size));
            }

            cbBold.setChecked(bold);
            cbItalic.setChecked(underline);
            cbUnderline.setChecked(italic);

            // A sort value other than 0, 1 or 2 leaves the previous radio choice in place.
            switch (sort){
                case 0:
                    rbTextAlignLeft.setChecked(true);
                    break;
                case 1:
                    rbTextAlignCenter.setChecked(true);
                    break;
                case 2:
                    rbTextAlignRight.setChecked(true);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Reloads the spacing sliders from the first selected cell, truncated to whole numbers so that
     * 2.7 shows as 2. Without selected cells both sliders show 0.
     */
    private void initTableZiJuUI(){
        if (jianJuView == null) return;

        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
        if (selectTableItem.size() > 0){
            TableItem tableItem = selectTableItem.get(0);

            int spaceIndex = (int) tableItem.spacing;
            int rowIndex = (int) tableItem.hang;

            letterAttribute.setSliderValue(spaceIndex);
            lineSpacingAttribute.setSliderValue(rowIndex);

        }else {
            letterAttribute.setSliderValue(0f);
            lineSpacingAttribute.setSliderValue(0);
        }


    }

    /**
     * 文字编辑-行距字距
     */
    private View getJianJuView() {
        // Spacing panel. Both sliders write their raw value into a text item or into every
        // selected table cell and show it as text, and each show reloads them from the item.
        if (jianJuView == null) {
            jianJuView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_text_hang_ju, null, false);
            lineSpacingAttribute = jianJuView.findViewById(R.id.attribute_line_spacing);
            lineSpacingAttribute.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(Slider slider, float v, boolean b) {
                    lineSpacingAttribute.getTvValue().setText(String.valueOf(v));
                    if (haveHangAndZiJianJu()) {
                        mCurrentView.mItem.text.hang = v;
                    } else if (isTable()) {
                        TableItemView tableItemView = (TableItemView) mCurrentView;
                        ArrayList<TableItem> list = tableItemView.getSelectTableItem();
                        if (list.size() > 0) {
                            for (TableItem ti : list) {
                                ti.hang = v;
                            }
                        }
                    }
                    templetView.updateItemView();
                }
            });
            letterAttribute = jianJuView.findViewById(R.id.attribute_letter_spacing);
            letterAttribute.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(Slider slider, float v, boolean b) {
                    letterAttribute.getTvValue().setText(String.valueOf(v));
                    if (haveHangAndZiJianJu()) {
                        mCurrentView.mItem.text.spacing = v;
                    } else if (isTable()) {
                        TableItemView tableItemView = (TableItemView) mCurrentView;
                        ArrayList<TableItem> list = tableItemView.getSelectTableItem();
                        if (list.size() > 0) {
                            for (TableItem ti : list) {
                                ti.spacing = v;
                            }
                        }
                    }
                    templetView.updateItemView();
                }
            });
        }
        if (haveHangAndZiJianJu()) {
            Log.e("liu", "mCurrentView.mItem.text.spacing=" + mCurrentView.mItem.text.spacing);
            Log.e("liu", "mCurrentView.mItem.text.hang=" + mCurrentView.mItem.text.hang);
            letterAttribute.setSliderValue((int) mCurrentView.mItem.text.spacing);
            lineSpacingAttribute.setSliderValue((int) mCurrentView.mItem.text.hang);
        } else if (isTable()) {
            TableItemView tableItemView = (TableItemView) mCurrentView;
            ArrayList<TableItem> list = tableItemView.getSelectTableItem();
            if (list.size() > 0) {
                TableItem ti = list.get(0);//设置第一个item的值
                int spacing = (int) ti.spacing;
                int hang = (int) ti.hang;
                letterAttribute.setSliderValue(spacing);
                lineSpacingAttribute.setSliderValue(hang);
            } else {
                letterAttribute.setSliderValue(0);
                lineSpacingAttribute.setSliderValue(0);
            }
        }

        return jianJuView;

    }

    /**
     * 表格编辑-行高列宽
     */
    private View getHGLGView() {
        // Height and width panel for tables. Both bars count tenths of a millimetre converted with
        // mmTopx, so progress 85 is 8.5 mm. Opening reads the first cell's size back into the
        // bars.
        if (hGLGView == null) {
            hGLGView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_table_hg_lg, null, false);
            hgTv = hGLGView.findViewById(R.id.tv_text_hang_jian_ju);
            hgBar = hGLGView.findViewById(R.id.sb_text_hang_jian_ju);
            hgBar.setMax(200);
            hgBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    hgTv.setText(i / 10f + "");//设置高
                    // setRowHeight gets a single height here, while setAllCloumWidth below applies
                    // a single width to every column.
                    if (isTable()) {
                        ((TableItemView) mCurrentView).setRowHeight(Math.round(mmTopx(i / 10f)));
                        templetView.invalidate();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            lgTv = hGLGView.findViewById(R.id.tv_text_zi_jian_ju);
            lgBar = hGLGView.findViewById(R.id.sb_text_zi_jian_ju);
            lgBar.setMax(600);
            lgBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    lgTv.setText(i / 10f + "");//设置宽
                    if (isTable()) {
                        ((TableItemView) mCurrentView).setAllCloumWidth(Math.round(mmTopx(i / 10f)));
                        templetView.invalidate();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        if (isTable()) {
            TableItemView tableItemView = (TableItemView) mCurrentView;
            Log.e("liu", "tableItemView.mItem.table.cloum=" + tableItemView.mItem.table.cloum);
            // Cell [0][0] is converted from pixels to millimetres and multiplied by 10 with
            // rounding, so 8.46 mm gives progress 85. setProgress calls the listener whenever the
            // value changes, and the listener then applies that size to the table.
            float pxTomm = pxTomm(tableItemView.mItem.table.tableItems[0][0].width);
            float pxTomm1 = pxTomm(tableItemView.mItem.table.tableItems[0][0].height);
            int l = Math.round(pxTomm * 10f);
            int h = Math.round(pxTomm1 * 10f);
            hgBar.setProgress(h);
            lgBar.setProgress(l);
            hgTv.setText(String.format("%.1f", pxTomm1));
            lgTv.setText(String.format("%.1f", pxTomm));
        }

        return hGLGView;

    }

    /**
     * Content panel: the content row opens the text editor, and the format row opens the barcode
     * format wheel at the current code type (0 for non-barcodes).
     */
    private View getOneQRCodeNRBMView() {
        if (oneQRCodeNRBMView == null) {
            oneQRCodeNRBMView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_nr_bm, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_nr_bm:
                            showOneQrEditView();
                            break;
                        case R.id.ll_nr_bm_type:
                            if (isOneQrCode()) {
                                showOneQRGeShi(mCurrentView.getmItem().barcode.codeType);
                            } else {
                                showOneQRGeShi(0);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            oneQRTextNR = oneQRCodeNRBMView.findViewById(R.id.tv_nr_bm);
            oneQRTextGS = oneQRCodeNRBMView.findViewById(R.id.tv_nr_bm_type);
            oneQRCodeNRBMView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            oneQRCodeNRBMView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);

        }
        if (isOneQrCode()) {
            oneQRTextNR.setText(mCurrentView.mItem.content);
            // codeType indexes onecodeTypes directly.
            oneQRTextGS.setText(onecodeTypes[mCurrentView.mItem.barcode.codeType]);
        }else if(isTwoQrCode()){
            oneQRTextNR.setText(mCurrentView.mItem.content);
        }

        return oneQRCodeNRBMView;

    }

    /**
     * QR variant of the content panel, using the same layout. Its format row opens showTwoQRGeShi.
     */
    private View getTwoQRCodeNRBMView() {
        if (TwoQRCodeNRBMView == null) {
            TwoQRCodeNRBMView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_nr_bm, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_nr_bm:
                            showOneQrEditView();
                            break;
                        case R.id.ll_nr_bm_type:
                            if (isTwoQrCode()) {
                                showTwoQRGeShi(mCurrentView.getmItem().barcode.codeType);
                            } else {
                                showTwoQRGeShi(0);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            twoQRTextNR = TwoQRCodeNRBMView.findViewById(R.id.tv_nr_bm);
            twoQRTextGS = TwoQRCodeNRBMView.findViewById(R.id.tv_nr_bm_type);
            TwoQRCodeNRBMView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            TwoQRCodeNRBMView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);

        }
        if (isTwoQrCode()) {
            twoQRTextNR.setText(mCurrentView.mItem.content);
            // Code types above 3 show the first QR format name, so codeType 5 displays
            // twocodeTypes[0].
            if (mCurrentView.mItem.barcode.codeType > 3) {
                twoQRTextGS.setText(twocodeTypes[0]);
            } else {
                twoQRTextGS.setText(twocodeTypes[mCurrentView.mItem.barcode.codeType]);
            }

        }

        return TwoQRCodeNRBMView;

    }

    /**
     * Barcode text position and size. For code types 4 and 5 any position press only shows the
     * barcode_unsupport toast. The position buttons store textLocation 0 for up, 1 for hide and 2
     * for down.
     */
    private View getOneQRCodeYangShiView() {
        if (oneQRCodeYangShiView == null) {

            oneQRCodeYangShiView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_style, null, false);

            View.OnClickListener listener = v -> {
                if (mCurrentView.mItem.barcode.codeType == 4 || mCurrentView.mItem.barcode.codeType == 5) {
                    WidgetUtil.showToast(getString(R.string.barcode_unsupport), this);
                } else {
                    switch (v.getId()) {
                        case R.id.rb_barcode_style_down:
                            // 选中了下方
                            rbBarCodeStyleDown.setChecked(true);
                            mCurrentView.mItem.barcode.textLocation = 2;
                            templetView.updateItemView();
                            break;
                        case R.id.rb_barcode_style_hide:
                            // 隐藏
                            rbBarCodeStyleHide.setChecked(true);
                            mCurrentView.mItem.barcode.textLocation = 1;
                            templetView.updateItemView();
                            break;
                        case R.id.rb_barcode_style_up:
                            rbBarCodeStyleUp.setChecked(true);
                            mCurrentView.mItem.barcode.textLocation = 0;
                            templetView.updateItemView();
                            break;
                        default:
                            break;
                    }
                }
            };

            oneBarCodeAttributeSlider = oneQRCodeYangShiView.findViewById(R.id.attribute_barcode_text_size);
            oneBarCodeAttributeSlider.setSliderValueTo(LmCreateTextViewUtil.ziTiSize.length - 1);
            oneBarCodeAttributeSlider.setSliderValueFrom(0);
            oneBarCodeAttributeSlider.setSliderValue(5);
            oneBarCodeAttributeSlider.addSliderChangeListener((slider, v, b) -> {
                if (isOneQrCode()) {
                    OneBarcodeItemView obiv = (OneBarcodeItemView) mCurrentView;

                    if (needChandeOneQrTextSize) {
                        // canSetTextSize decides whether the barcode accepts the chosen real size.
                        // When it refuses, the slider and its label go back to the item's current
                        // size and a toast asks the user to stretch the barcode.
                        if (obiv.canSetTextSize(LmCreateTextViewUtil.ziTiSizeReal[(int) v])) {
                            mCurrentView.mItem.text.size = LmCreateTextViewUtil.ziTiSizeReal[(int) v];
                            templetView.updateItemView();
                            oneBarCodeAttributeSlider.getTvValue().setText(LmCreateTextViewUtil.ziTiName[(int) v]);
                        } else {
                            // 不能设置该字号时，恢复原值且不再响应这次回调
                            needChandeOneQrTextSize = false;
                            oneBarCodeAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 5));
                            oneBarCodeAttributeSlider.getTvValue().setText(LmCreateTextViewUtil.ziTiName[LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 5)]);
                            ToastUtils.showLongToast("请拉伸条码");
                        }

                    } else {
                        needChandeOneQrTextSize = true;
                    }

                }
            });

            rbBarCodeStyleUp = oneQRCodeYangShiView.findViewById(R.id.rb_barcode_style_up);
            rbBarCodeStyleUp.setOnClickListener(listener);
            rbBarCodeStyleHide = oneQRCodeYangShiView.findViewById(R.id.rb_barcode_style_hide);
            rbBarCodeStyleHide.setOnClickListener(listener);
            rbBarCodeStyleDown = oneQRCodeYangShiView.findViewById(R.id.rb_barcode_style_down);
            rbBarCodeStyleDown.setOnClickListener(listener);
            oneQRCodeYangShiView.findViewById(R.id.iv_less).setOnClickListener(listener);
            oneQRCodeYangShiView.findViewById(R.id.iv_add).setOnClickListener(listener);

        }
        if (isOneQrCode()) {
            // Each show sets the slider and the position radio from the item, since the panel is
            // cached.
            oneBarCodeAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 4));
            if (mCurrentView.mItem.barcode.textLocation == 0) {
                // 选中了顶部
                rbBarCodeStyleUp.setChecked(true);
            } else if (mCurrentView.mItem.barcode.textLocation == 2) {
                // 选中了下方
                rbBarCodeStyleDown.setChecked(true);
            } else if (mCurrentView.mItem.barcode.textLocation == 1) {
                // 隐藏
                rbBarCodeStyleHide.setChecked(true);
            }
        }
        return oneQRCodeYangShiView;
    }

    /**
     * Excel binding panel. The file row opens the file screen for this item's type. The column row
     * opens it too when neither the item nor the screen has a file, reopens the screen's file for
     * column selection when only the screen has one, and otherwise parses the item's own file and
     * offers its columns.
     */
    private View getNeiRongInputView() {
        if (neiRongInputView == null) {
            neiRongInputView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_nr_input, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_nr_bm:
                            if (templetView.getSelectedView() != null){
                                forwordToMyFileActivity(0,
                                        mCurrentView.mItem.type, true);
                            }
                            break;
                        case R.id.ll_nr_bm_type:
                            if (isTwoQrCode() || isOneQrCode() || isTextView()) {
                                //如果没有excel文件，跳转至文件管理选择excel文件，否则，弹框显示出所有列名
                                if (TextUtils.isEmpty(mCurrentView.getFileName())
                                        || TextUtils.isEmpty(mCurrentView.getFilePath())) {
                                    if (TextUtils.isEmpty(currExcelFileName)
                                            || TextUtils.isEmpty(currExcelPath)) {
                                        //跳入我的文件
                                        forwordToMyFileActivity(0,
                                                mCurrentView.mItem.type, true);
                                    } else {
                                        forLieToMyFileActivity(mCurrentView.mItem.type, currExcelPath, currExcelFileName);
                                    }
                                } else {
                                    //parse excel and display
                                    ExcelParentBean excelParentBean = ExcelUtil.parseExcelFile(mCurrentView.getFilePath());
                                    if (excelParentBean == null) {
                                        Toast.makeText(LMEditNewActivity.this, R.string.excel_hint, Toast.LENGTH_SHORT)
                                                .show();
                                        return;
                                    }
                                    List<String> stringList = ExcelUtil.getColumnName(excelParentBean, 0);
                                    String[] arr = new String[stringList.size()];
                                    for (int i = 0; i < stringList.size(); ) {
                                        arr[i] = stringList.get(i);
                                        i++;
                                    }
                                    // The current column is looked up by the text in
                                    // tv_nr_bm_type, and an unknown title starts the wheel at
                                    // column 0.
                                    int index = stringList.indexOf(tv_nr_bm_type.getText().toString());
                                    if (index < 0) {
                                        index = 0;
                                    }
                                    // Choosing a column replaces the cached Excel data with that
                                    // column of sheet 0. A synthetic result with to_type 3 then
                                    // goes through dealExcelInput, just as if the file screen had
                                    // returned it.
                                    showBottomSheetDialog(getString(R.string.select_display_column), arr, index,
                                            (i) -> {
                                                //save to cache
                                                List<String> stringList1 = new ArrayList<>();
                                                int column = (Integer) i;
                                                for (ExcelBean excelBean : ExcelUtil.getColumn(excelParentBean.sheetBeans.get(0), column)) {
                                                    stringList1.add(excelBean.getContent());
                                                }
                                                CacheDataHelper.getInstance().clearExcelData();
                                                CacheDataHelper.getInstance().addExcelData(stringList1, mCurrentView.mItem.type);
                                                //update excel view
                                                Intent intent = new Intent();
                                                intent.putExtra("to_type", 3);
                                                intent.putExtra("itemview_type", mCurrentView.mItem.type);
                                                intent.putExtra("file_path", mCurrentView.getFilePath());
                                                intent.putExtra("file_name", mCurrentView.getFileName());
                                                dealExcelInput(intent);
                                                return null;
                                            });

                                }
                            }

                            break;
                        default:
                            break;
                    }
                }
            };
            tv_nr_bm = neiRongInputView.findViewById(R.id.tv_nr_bm);
            tv_nr_bm_type = neiRongInputView.findViewById(R.id.tv_nr_bm_type);
            neiRongInputView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            neiRongInputView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);

        }
        // Shows the item's own file and column when it is bound. Otherwise it shows the screen's
        // chosen file name, or placeholder strings when there is none.
        if (isOneQrCode() || isTwoQrCode() || isTextView()) {
            String excelFile = mCurrentView.getFileName();
            //excel file
            if (TextUtils.isEmpty(excelFile)) {
                if (TextUtils.isEmpty(currExcelPath) && TextUtils.isEmpty(currExcelFileName)) {
                    tv_nr_bm.setText(getString(R.string.edit_lm_file_input_hide));
                } else {
                    tv_nr_bm.setText(currExcelFileName);
                }
                tv_nr_bm_type.setText(getString(R.string.edit_lm_curr_lie_hide));
            } else {
                tv_nr_bm.setText(excelFile);
                String excelTitle = mCurrentView.mItem.getExcelTitle();
                if (!TextUtils.isEmpty(excelTitle)) {
                    tv_nr_bm_type.setText(mCurrentView.mItem.getExcelTitle());
                } else {

                    tv_nr_bm_type.setText(getString(R.string.edit_lm_curr_lie_hide));
                }
            }
        }
        return neiRongInputView;

    }


    /**
     * Video panel for QR codes. Adding a video needs a cached login token, and a data-bound QR
     * shows a confirmation dialog first. Deleting restores the default content; help opens the
     * help centre.
     */
    private View getVideoView() {
        if (videoView == null) {
            videoView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_vidoe, null, false);

            videoView.findViewById(R.id.add_video_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(CacheDataHelper.getInstance().getToken()==null){
                        showDontLoginDialog();
                    }else {
                        if (mCurrentView.isMultiView()) {
                            LMQrBandVideoDiaLog lmQrBandVideoDiaLog = new LMQrBandVideoDiaLog(LMEditNewActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showCameraVideo(909);
                                }
                            });
                            lmQrBandVideoDiaLog.show();
                        } else {
                            showCameraVideo(909);
                        }
                    }
                }
            });
            videoView.findViewById(R.id.delete_video_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isTwoQrCode()){
                        show_video_ll.setVisibility(View.GONE);
                        add_video_ll.setVisibility(View.VISIBLE);
                        mCurrentView.mItem.content = getString(R.string.defalt_onebarcode_content);
                        templetView.invalidate();
                    }
                }
            });
            videoView.findViewById(R.id.void_help_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LMEditNewActivity.this, LMHelpCenterActivity.class));
                }
            });
            imageView11 = videoView.findViewById(R.id.video_show_image);
            show_video_ll = videoView.findViewById(R.id.show_video_ll);
            add_video_ll = videoView.findViewById(R.id.add_video_ll);
        }
        if(isTwoQrCode()){
            String twoContent = mCurrentView.mItem.content;
            // Content counts as a video when it starts with "http" and ends with "mp4", as the URL
            // stored by upVideo does.
            if(!TextUtils.isEmpty(twoContent)&&twoContent.startsWith("http")&&twoContent.endsWith("mp4")){
                show_video_ll.setVisibility(View.VISIBLE);
                add_video_ll.setVisibility(View.GONE);
                addVideoShowPicture(twoContent);
            }else {
                show_video_ll.setVisibility(View.GONE);
                add_video_ll.setVisibility(View.VISIBLE);
            }
        }
        return videoView;
    }

    /**
     * Date panel. The format label is filled only when the panel is first built, while the date
     * text is updated after each pick.
     */
    private View getTimeDateView() {
        if (timeDateView == null) {
            timeDateView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_time_date, null, false);
            View.OnClickListener listener = view -> {
                switch (view.getId()) {
                    case R.id.ll_date_content:
                        showTimeYYYYMMDD();
                        break;
                    case R.id.tv_date_format:
                        showDateGeShi();
                        break;
                }
            };
            timeDateView.findViewById(R.id.ll_date_content).setOnClickListener(listener);

            timeDateView.findViewById(R.id.tv_date_format).setOnClickListener(listener);
            tvDateFormat = timeDateView.findViewById(R.id.tv_date_format);
            tvDate = timeDateView.findViewById(R.id.tv_date_content);
            if (isTime()) {
                tvDateFormat.setText(mCurrentView.mItem.time.dateFormat);
            }
        }
        return timeDateView;
    }
    /**
     * Time panel. Each show fills the format label ("无" for an empty pattern) and the formatted
     * time from the item.
     */
    private View getTimeGNTimeView() {
        if (timeGNTimeView == null) {
            timeGNTimeView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_time_time, null, false);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_edit_time:
                            showTimeHHmmss();
                            break;
                        case R.id.ll_edit_time_ge_shi:
                            showTimeGeShi();
                            break;
                    }
                }
            };
            timeGNTimeView.findViewById(R.id.ll_edit_time).setOnClickListener(listener);
            timeGNTimeView.findViewById(R.id.ll_edit_time_ge_shi).setOnClickListener(listener);
            tv_edit_time_ge_shi = timeGNTimeView.findViewById(R.id.tv_edit_time_ge_shi);
            tv_edit_time = timeGNTimeView.findViewById(R.id.tv_edit_time);

        }
        if (isTime()) {
            if (TextUtils.isEmpty(mCurrentView.mItem.time.timeFormat)) {
                tv_edit_time_ge_shi.setText("无");
            } else {
                tv_edit_time_ge_shi.setText(mCurrentView.mItem.time.timeFormat);
            }
            updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
        }
        return timeGNTimeView;
    }

    /**
     * Line properties: the radio group stores lineType and the slider sets the width in
     * millimetres. On open the pixel width is converted back and rounded to 0.1 mm, so 1.26 mm
     * shows as 1.3.
     */
    private View getLineShuXingView() {
        if (lineShuXingView == null) {
            lineShuXingView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_line_shu_xing, null, false);
            RadioGroup radioGroup = lineShuXingView.findViewById(R.id.rg_line_type);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // line type: 0 solid, 1 dashed
                switch (checkedId) {
                    case R.id.rb_dash:
                        mCurrentView.mItem.shape.lineType = 1;
                        break;
                    case R.id.rb_solid:
                        mCurrentView.mItem.shape.lineType = 0;
                        break;
                }
                templetView.invalidate();
            });
            lineAttributeSlider = lineShuXingView.findViewById(R.id.attribute_slider);
            lineAttributeSlider.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                    // lineWidth is stored in whole pixels; 0.5 mm at 8 px per mm gives 4.
                    float f = mmTopx(value);
                    mCurrentView.mItem.shape.lineWidth = Math.round(f);
                    TextView tvValue = lineAttributeSlider.getTvValue();
                    tvValue.setText(String.valueOf(Math.round(value * 10) / 10f));
                    templetView.updateItemView();

                }
            });
        }
        if (isLine()) {
            float lineValue = Math.round(pxTomm(mCurrentView.mItem.shape.lineWidth) * 10) / 10f;
            lineAttributeSlider.setSliderValue(lineValue);
            if (mCurrentView.mItem.shape.lineType == 0) {
                ImageRadioButton rb_solid = lineShuXingView.findViewById(R.id.rb_solid);
                rb_solid.setChecked(true);
            } else {
                ImageRadioButton rb_solid = lineShuXingView.findViewById(R.id.rb_dash);
                rb_solid.setChecked(true);
            }
        }
        return lineShuXingView;
    }

    /**
     * Picture properties. The switch stores the inverse of proportional stretching, and the
     * slider's integer value goes to logo.binaryValue; each show reloads both from the item.
     */
    private View getPictureView() {
        if (pictureView == null) {
            pictureView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_tu_p_shu_xing, null, false);
            switchStretch = pictureView.findViewById(R.id.switch_stretch);
            switchStretch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mCurrentView.setDengBiLasheng(!isChecked);
                }

            });
            pictureAttributeSlider = pictureView.findViewById(R.id.attribute_slider);
            pictureAttributeSlider.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                    TextView tvValue = pictureAttributeSlider.getTvValue();
                    int speed = (int) value;
                    tvValue.setText("" + speed);
                    mCurrentView.mItem.logo.binaryValue = speed;
                    templetView.invalidate();
                }
            });
        }
        switchStretch.setChecked(!mCurrentView.isDengBiLasheng);
        pictureAttributeSlider.setSliderValue(mCurrentView.mItem.logo.binaryValue);
        return pictureView;
    }

    /**
     * Shape properties: the outline kind, the line type and the stroke width in millimetres. Each
     * show reloads them from the item with the same 0.1 mm rounding as lines.
     */
    private View getXingZhuangShuXingView() {
        if (xingZhuangShuXingView == null) {
            xingZhuangShuXingView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_xing_zhuang_shu_xing, null, false);
            RadioGroup radioGroup = xingZhuangShuXingView.findViewById(R.id.rg_shape);
            // shape: 0 rectangle, 1 rounded rectangle, 2 circle, 3 oval
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_circle:
                        mCurrentView.mItem.shape.shape = 2;
                        break;
                    case R.id.rb_oval:
                        mCurrentView.mItem.shape.shape = 3;
                        break;
                    case R.id.rb_rectangle:
                        mCurrentView.mItem.shape.shape = 0;
                        break;
                    case R.id.rb_round_rectangle:
                        mCurrentView.mItem.shape.shape = 1;
                        break;
                }
                templetView.updateItemView();
            });
            RadioGroup dash_radioGroup = xingZhuangShuXingView.findViewById(R.id.rb_dash_solid);
            dash_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    switch (checkedId) {
                        case R.id.cb_solid:
                            mCurrentView.mItem.shape.lineType = 0;
                            break;
                        case R.id.cb_dash:
                            mCurrentView.mItem.shape.lineType = 1;
                            break;
                    }
                    templetView.updateItemView();
                }
            });
            shapeAttributeSlider = xingZhuangShuXingView.findViewById(R.id.attribute_line_stroke);
            shapeAttributeSlider.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                    float f = mmTopx(value);
                    mCurrentView.mItem.shape.lineWidth = Math.round(f);
                    TextView tvValue = shapeAttributeSlider.getTvValue();
                    tvValue.setText(String.valueOf(Math.round(value * 10) / 10f));
                    templetView.updateItemView();

                }
            });
        }
        if (isXingZhuang()) {
            switch (mCurrentView.mItem.shape.shape) {
                case 0:
                    ImageRadioButton rb_rectangle = xingZhuangShuXingView.findViewById(R.id.rb_rectangle);
                    rb_rectangle.setChecked(true);
                    break;
                case 1:
                    ImageRadioButton rb_round_rectangle = xingZhuangShuXingView.findViewById(R.id.rb_round_rectangle);
                    rb_round_rectangle.setChecked(true);
                    break;
                case 2:
                    ImageRadioButton rb_circle = xingZhuangShuXingView.findViewById(R.id.rb_circle);
                    rb_circle.setChecked(true);
                    break;
                case 3:
                    ImageRadioButton rb_oval = xingZhuangShuXingView.findViewById(R.id.rb_oval);
                    rb_oval.setChecked(true);
                    break;
            }
            float lineValue = Math.round(pxTomm(mCurrentView.mItem.shape.lineWidth) * 10) / 10f;
            shapeAttributeSlider.setSliderValue(lineValue);

        }
        return xingZhuangShuXingView;
    }

    /**
     * Serial values panel. A null prefix or profix shows as empty, and a null start shows "0".
     */
    private View getLiuShuiHaoShuZhiView() {
        if (liuShuiHaoShuZhiView == null) {
            liuShuiHaoShuZhiView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_liu_shui_hao_shu_zhi, null, false);
            tv_qian_zhui = liuShuiHaoShuZhiView.findViewById(R.id.tv_qian_zhui);
            tv_qian_zhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(1);
                }
            });

            tv_hou_zhui = liuShuiHaoShuZhiView.findViewById(R.id.tv_hou_zhui);
            tv_hou_zhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(2);
                }
            });

            tv_qi_shi_zhi = liuShuiHaoShuZhiView.findViewById(R.id.tv_qi_shi_zhi);
            tv_qi_shi_zhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(3);
                }
            });

            tv_di_zeng_zhi = liuShuiHaoShuZhiView.findViewById(R.id.tv_di_zeng_zhi);
            tv_di_zeng_zhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(4);
                }
            });
        }
        if (mCurrentView instanceof  SerialItemView) {
            if (mCurrentView.mItem.serial.prefix != null) {
                tv_qian_zhui.setText(mCurrentView.mItem.serial.prefix + "");
            }else {
                tv_qian_zhui.setText("");
            }
            if (mCurrentView.mItem.serial.profix != null) {
                tv_hou_zhui.setText(mCurrentView.mItem.serial.profix + "");
            }else {
                tv_hou_zhui.setText("");
            }
            if (mCurrentView.mItem.serial.start != null) {
                tv_qi_shi_zhi.setText( mCurrentView.mItem.serial.start + "");
            }else {
                tv_qi_shi_zhi.setText( "0");
            }
            tv_di_zeng_zhi.setText(mCurrentView.mItem.serial.increase + "");
        }
        return liuShuiHaoShuZhiView;
    }

    /**
     * Central panel switch after a selection. Multi mode always shows the alignment panel.
     * Selecting again the item whose panel is open only refreshes table sub-panels; otherwise the
     * method closes mSub, shows mainlmEdit, hides the keyboard, sets mCurrentView and opens the
     * tabs for the item's type, then shows the item toolbar with its lock state.
     */
    private void showSelectItemLayout(ItemView view) {
        if (!templetView.isSingleSelection()) {
            initDuoXuanView();
            return;
        }
        if(view==null){
            return;
        }
        // The same item with its panel already open: only the table style tab (3), the spacing tab
        // (5) or an open cell editor is refreshed, so the user stays on the current tab.
        if (mCurrentView == view && llEditEdit.getVisibility()==View.VISIBLE)  {

            if (isTable() && tableShowTabIndex == 3) {
                initTextStyeValue();
            } else if (isTable() && tableShowTabIndex == 5) {
                initTableZiJuUI();
            } else if (isTable() && currEditText == inputEtText) {
                if (rKeyIsShow) {
                    showTableTextEditView();
                }
            }

            return;
        }
        mSub.setVisibility(View.GONE);
        if (mainlmEdit.getVisibility() == View.GONE && !rKeyIsShow) {

            mainlmEdit.setVisibility(View.VISIBLE);
            Log.d("Dev-Test","showSelectItemLayout isShow:true");
        }
        if (currEditText != null) {
            hideInput(currEditText);
        } else {
            hideInput();
        }
        if (!templetView.isSingleSelection()) {
            return;
        }
        // mCurrentView must be set before the init call below, because the panel getters it
        // triggers read this field.
        mCurrentView = view;
        // item types: 0 text, 1 barcode, 2 QR code, 4 table, 5 shape, 6 line, 7/11 picture, 8 time, 9 serial number
        if(view.mItem.type == 0){
            initEditTextUi();
        }else if(view.mItem.type == 1){
            initOneQRCode();
        }else if(view.mItem.type == 2){
            initTweQRCode();
        }else if(view.mItem.type == 5){
            initXingZhuang();
        }else if(view.mItem.type == 6){
            initLine();
        }else if(view.mItem.type == 9){
            initLiuShuiHaoUi();
        }else if(view.mItem.type == 8){
            initTimeView();
        }else if(view.mItem.type == 4){
            initTableUi();
        }else if(view.mItem.type == 11){
            initPictureUi();
        }else if(view.mItem.type == 7){
            initPictureUi();
        }
        // Types not listed above keep whatever tabs were shown last.
        llItemMenu.setVisibility(View.VISIBLE);
        cbLock.setChecked(view.mItem.lock);
    }

    /**
     * Double-tap editor: text opens the shared text input, barcode and QR codes open the content
     * editor, and a table opens cell text editing only in single-cell mode. Other types do
     * nothing.
     */
    private void showSubView(ItemView view) {
        if (view == null )
            return;
        mCurrentView = view;

        if (view.mItem.type == 0) {
            showTextEditView();
        }else if(view.mItem.type == 1){
            showOneQrEditView();
        }else if(view.mItem.type == 2){
            showOneQrEditView();
        }else if(view.mItem.type == 5){

        }else if(view.mItem.type == 6){

        }else if(view.mItem.type == 9){

        }else if(view.mItem.type == 8){

        }else if(view.mItem.type == 4){
            if(isTable()&&mCurrentView.mItem.table.single){
                showTableTextEditView();
            }
        }

    }

    /**
     * Content editor for barcodes and QR codes, inflated anew on every call. Done ignores blank
     * input; otherwise it updates the current record or the content, recomputes the width and
     * copies the text into the content panel's label.
     */
    public void showOneQrEditView() {
            mainlmEdit.setVisibility(View.GONE);
        View view = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null,false);
        EditText et = (EditText) view.findViewById(R.id.et_text_inpet);
        currEditText = et;
        view.findViewById(R.id.bt_done).setOnClickListener(v -> {
            hideInput(et);
            softKeyboardStateHelper.setKeyBoardListener(new LMKeyboardChangeListener.KeyBoardListener() {
                @Override
                public void keyboardShow() {

                }

                @Override
                public void keyboardHide() {
                    mSub.setVisibility(View.GONE);
                    mainlmEdit.setVisibility(View.VISIBLE);


                    softKeyboardStateHelper.setKeyBoardListener(null);
                }
            });
            String chars = et.getText().toString().trim();
                if(TextUtils.isEmpty(chars)){return;}
                isOneQrCode();
            if (chars != null) {
                if (!TextUtils.isEmpty(mCurrentView.mItem.datas)) {
                    mCurrentView.setIndexData(chars);
                } else {
                    mCurrentView.mItem.content = chars;
                }
                mCurrentView.upWidth();
                templetView.updateItemView();
                if (isOneQrCode()) {
                    oneQRTextNR.setText(chars);
                } else if (isTwoQrCode()) {
                    twoQRTextNR.setText(chars);
                }
            }

        });
        // The field is prefilled with the item's current content.
        if (isOneQrCode()) {
            String chars = mCurrentView.mItem.content;
            if (chars != null && (chars.contains("null") || chars.contains("--")) && mCurrentView.mItem.type == 0) {
                chars = chars.replace("null", "");
                chars = chars.replace("--", "");
            }
            et.setText(chars);
        } else if (isTwoQrCode()) {
            et.setText(mCurrentView.mItem.content);
        }
        mSub.removeAllViews();

        mSub.addView(view);
        mSub.setVisibility(View.VISIBLE);

        this.showInputMethod(et);
        Log.e("DevLog", "showTextEditView  222222");

    }


    /**
     * Barcode format wheel opened at index found. OK stores the index as the code type, recomputes
     * the width, updates the format label and closes the wheel.
     */
    private void showOneQRGeShi(int found) {
        mainlmEdit.setVisibility(View.GONE);
        View view = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null,false);
        // consume clicks so they do not reach the layer below
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        LMEasyPickerView ed;
        ed = view.findViewById(R.id.epv_view);
        ed.setDataList(onecodeTypes);


        ed.setCurIndex(found);
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i=ed.getCurIndex();
                mCurrentView.setCodeType(i);
                templetView.getSelectedView().upWidth();
                templetView.updateItemView();
                Log.e("DevLog", "onecodeTypes[i]=" + onecodeTypes[i]);
                oneQRTextGS.setText(onecodeTypes[i]);
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });
        TextView textView = view.findViewById(R.id.tv_title);

        textView.setText("一维码格式");
        mSub.removeAllViews();

        mSub.addView(view);
        mSub.setVisibility(View.VISIBLE);
    }

    /**
     * QR format wheel opened at the given code type. OK stores the index and updates the format
     * label.
     */
    private void showTwoQRGeShi(int codeType) {

        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(twocodeTypes);
        Log.e("mira", "index=" + codeType);
        ed.setCurIndex(codeType);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();
                mCurrentView.setCodeType(index);
                templetView.updateItemView();
                Log.e("mira", "onecodeTypes[i]=" + twocodeTypes[index]);
                twoQRTextGS.setText(twocodeTypes[index]);

                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("二维码格式");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }

    /**
     * 单列选择
     */
    private void showBottomSheetDialog(String title,String[] data,int codeType,Function1 function1) {

        // Generic single-wheel picker. The chosen index goes to function1, and the canvas is
        // refreshed before mSub closes.
        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);

        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(data);
        ed.setCurIndex(codeType);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();
                function1.invoke(index);
                templetView.updateItemView();
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView titleTv = rlView.findViewById(R.id.tv_title);
        titleTv.setText(title);

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }


    /**
     * Date format wheel. OK stores the chosen pattern, or an empty one for the time_date_no entry,
     * and shows the label and the formatted date.
     */
    private void showDateGeShi() {

        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(dateFormats);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();

                mCurrentView.mItem.time.dateFormat = getString(R.string.time_date_no).equals(dateFormats[index]) ? "" : dateFormats[index];
                tvDateFormat.setText(dateFormats[index]);
                templetView.updateItemView();
                updateDateStr(mCurrentView.mItem.time, tvDate);
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("日期格式");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }

    /**
     * 时间格式
     */
    private void showTimeGeShi() {

        // Time format wheel. It uses the same "none" rule as the date format wheel.
        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(timeFormats);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();
                mCurrentView.mItem.time.timeFormat = getString(R.string.time_date_no).equals(timeFormats[index]) ? "" : timeFormats[index];
                tv_edit_time_ge_shi.setText(timeFormats[index]);
                templetView.updateItemView();
                updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("时间格式");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }

    /**
     * 时间
     */
    private void showTimeHHmmss() {

        // Three wheels for hour, minute and second. Because the lists start at "00", an index
        // equals its value: index 7 in hlist is "07" and parses to 7.
        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_three_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


            }
        });

        if (hlist == null) {

            hlist = new ArrayList<>();
            mmlist = new ArrayList<>();
            sslist = new ArrayList<>();

            for (int i = 0; i < 24; i++) {

                if (i < 10) {

                    hlist.add("0" + i);
                } else {

                    hlist.add(i + "");
                }

            }

            for (int i = 0; i < 60; i++) {

                if (i < 10) {

                    mmlist.add("0" + i);
                    sslist.add("0" + i);
                } else {

                    mmlist.add(i + "");
                    sslist.add(i + "");
                }
            }
        }

        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view_01);
        ed.setDataList(hlist);

        LMEasyPickerView ed2 = rlView.findViewById(R.id.epv_view_02);
        ed2.setDataList(mmlist);

        LMEasyPickerView ed3 = rlView.findViewById(R.id.epv_view_03);
        ed3.setDataList(sslist);

        ed.setCurIndex(mCurrentView.mItem.time.getHour());
        ed2.setCurIndex(mCurrentView.mItem.time.minute);
        ed3.setCurIndex(mCurrentView.mItem.time.second);

        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
                int h1 = Integer.parseInt(hlist.get(ed.getCurIndex()));
                mCurrentView.mItem.time.hour = h1;
                int m1 = Integer.parseInt(mmlist.get(ed2.getCurIndex()));
                mCurrentView.mItem.time.minute = m1;
                int s1 = Integer.parseInt(sslist.get(ed3.getCurIndex()));
                mCurrentView.mItem.time.second = s1;
                templetView.updateItemView();
                updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
            }
        });


        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("时间");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);
    }

    /**
     * 日期
     */
    private void showTimeYYYYMMDD() {
        // Date wheels. The day list starts with the length of the current calendar month and is
        // rebuilt whenever the year or month wheel settles. The month wheel index equals the
        // stored zero-based month, so a stored 2 selects "03", and OK stores the label minus one.
        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_yymmdd_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


            }
        });


        if (ylist == null) {

            ylist = new ArrayList<>();
            MMlist = new ArrayList<>();
            ddlist = new ArrayList<>();


            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);

            for (int i = year - 50; i < year + 100; i++) {

                ylist.add(i + "");
            }

            for (int i = 1; i <= 12; i++) {

                if (i < 10) {

                    MMlist.add("0" + i);
                } else {

                    MMlist.add(i + "");
                }
            }

            int curdd = LmDateTimeUtils.updateDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);

            for (int i = 1; i <= curdd; i++) {

                if (i < 10) {

                    ddlist.add("0" + i);
                } else {

                    ddlist.add(i + "");
                }
            }
        }

        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view_01);
        LMEasyPickerView ed2 = rlView.findViewById(R.id.epv_view_02);
        LMEasyPickerView ed3 = rlView.findViewById(R.id.epv_view_03);

        ed.setDataList(ylist);
        ed2.setDataList(MMlist);
        ed3.setDataList(ddlist);

        // The year wheel is positioned by looking up the stored year's label in ylist.
        ed.setCurIndex(ylist.indexOf("" + mCurrentView.mItem.time.year));
        ed2.setCurIndex(mCurrentView.mItem.time.month);
        // Days are stored counting from 1, so the wheel index is the day minus one.
        ed3.setCurIndex(mCurrentView.mItem.time.day - 1);


        ed.setOnScrollChangedListener(new LMEasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i, CommonViewData commonViewData) {
            }

            @Override
            public void onScrollFinished(int i, CommonViewData commonViewData) {
                int y = Integer.parseInt(ylist.get(i));
                int mm = Integer.parseInt(MMlist.get(ed2.getCurIndex()));
                int dd = LmDateTimeUtils.updateDay(y, mm);
                ddlist.clear();
                for (int j = 1; j <= dd; j++) {

                    if (j < 10) {

                        ddlist.add("0" + j);
                    } else {

                        ddlist.add(j + "");
                    }
                }
                ed3.setDataList(ddlist);
            }
        });

        ed2.setOnScrollChangedListener(new LMEasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i, CommonViewData commonViewData) {
            }

            @Override
            public void onScrollFinished(int i, CommonViewData commonViewData) {

                int y = Integer.parseInt(ylist.get(ed.getCurIndex()));
                int mm = Integer.parseInt(MMlist.get(i));
                int dd = LmDateTimeUtils.updateDay(y, mm);
                ddlist.clear();
                for (int j = 1; j <= dd; j++) {

                    if (j < 10) {

                        ddlist.add("0" + j);
                    } else {

                        ddlist.add(j + "");
                    }
                }
                ed3.setDataList(ddlist);

            }
        });


        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                int y = Integer.parseInt(ylist.get(ed.getCurIndex()));
                int mm = Integer.parseInt(MMlist.get(ed2.getCurIndex())) - 1;
                int dd = Integer.parseInt(ddlist.get(ed3.getCurIndex()));

                mCurrentView.mItem.time.year = y;
                mCurrentView.mItem.time.month = mm;
                mCurrentView.mItem.time.day = dd;
                templetView.updateItemView();
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
                updateDateStr(mCurrentView.mItem.time, tvDate);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("日期");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);
    }

    /**
     * Table format panel: the cell selection mode, plus and minus for rows and columns, split,
     * merge and border width. Each show reloads the row and column counters and the border slider
     * from the table.
     */
    private View getTableGeShiView() {
        if (tableGeShiView == null) {
            tableGeShiView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_table_biao_ge, null, false);
            ivCellSelect = tableGeShiView.findViewById(R.id.cb_cell_select);
            ivCellSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    mCurrentView.mItem.table.single = !b;
                    ((TableItemView) mCurrentView).resetSelectState();
                    templetView.updateItemView();
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_add_row).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The pre-increment changes currTableR before the call, so the table grows by
                    // exactly one row from the last known count.
                    if (isTable()) {
                        ((TableItemView) mCurrentView).addRow(++currTableR);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_add_column).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).addCloum(++currTableL);
                        templetView.updateItemView();
                    }
                }
            });

            tableGeShiView.findViewById(R.id.iv_table_sub_row).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (isTable()) {
                        ((TableItemView) mCurrentView).addRow(--currTableR);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_sub_column).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).addCloum(--currTableL);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_split).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).split();
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_merge).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).merge();
                        templetView.updateItemView();
                    }
                }
            });

            tableAttributeSlider = tableGeShiView.findViewById(R.id.attribute_line_stroke);
            tableAttributeSlider.addSliderChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> {
                if (isTable()) {
                    TableItemView tableItemView = (TableItemView) mCurrentView;
                    // The border width is rounded to whole pixels; 0.3 mm at 8 px per mm gives
                    // 2.4, which is stored as 2.
                    float strokeWidth = Math.round(mmTopx(value));
                    tableItemView.mItem.table.strokeWidth = strokeWidth * 10 / 10f;
                    tableAttributeSlider.getTvValue().setText(String.valueOf(Math.round(value * 10) / 10f));
                    templetView.updateItemView();
                }
            });

        }
        if (isTable()) {
            TableItemView tableItemView = (TableItemView) mCurrentView;
            currTableR = tableItemView.mItem.table.row;
            currTableL = tableItemView.mItem.table.cloum;
            float lineWith = Math.round(pxTomm(tableItemView.mItem.table.strokeWidth) * 10) / 10f;
            if (tableAttributeSlider != null) {
                tableAttributeSlider.setSliderValue(lineWith);
            }
        }
        return tableGeShiView;
    }

    /**
     * Converts millimetres to canvas pixels with the frame width per label millimetre: a 50 mm
     * label drawn 400 px wide gives 8 px per mm, so 2.5 mm becomes 20 px.
     */
    public float mmTopx(float mm) {
        float labelWidth = templetView.mTemplet.labelWidth;

        float Sf = templetView.mFrameWidth / labelWidth;
        return mm * Sf;
    }

    /**
     * Overload for int pixel values, using the same frame-width ratio as the float version.
     */
    public float pxTomm(int px) {
        float labelWidth = templetView.mTemplet.labelWidth;

        return px / templetView.mFrameWidth * labelWidth;
    }

    /**
     * Inverse of mmTopx: with 400 px for 50 mm, 20 px becomes 2.5 mm.
     */
    public float pxTomm(float px) {
        float labelWidth = templetView.mTemplet.labelWidth;

        return px / templetView.mFrameWidth * labelWidth;
    }

    /**
     * Opens the shared text input for a text item. Default placeholder content shows as an empty
     * box, and stored "--" separators become newlines again, so "A--B" edits as two lines.
     */
    public void showTextEditView() {
        mainlmEdit.setVisibility(View.GONE);
        currEditText = inputEtText;
        mSub.removeAllViews();
        mSub.addView(inputLayoutView);
        mSub.setVisibility(View.VISIBLE);

        if (isCanInputText()) {
            if (!TextUtils.isEmpty(mCurrentView.mItem.content)) {
                if (getString(R.string.defalt_textview_content).equals(mCurrentView.mItem.content)) {
                    inputEtText.setText("");
                } else {
                    inputEtText.setText(mCurrentView.mItem.content.replace("--", "\n"));
                }
            }
        }
        showInputMethod(inputEtText);
    }


    /**
     * Edits one serial field: 1 prefix and 2 profix, both text up to 15 characters; 3 start, a
     * number up to 8 digits; 4 step, a number up to 4 digits. Done writes the value back only when
     * the selection is still a serial item.
     */
    public void showLiuShuiHaoTextEditView(final int type) {
        Log.e("liu", "showTextEditView");
        mainlmEdit.setVisibility(View.GONE);

        View view = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        final EditText et = view.findViewById(R.id.et_text_inpet);
        currEditText = et;
        if (type == 1 || type == 2) {
            et.setInputType(InputType.TYPE_CLASS_TEXT);
            if (type == 1) {
                currEditText.setText(mCurrentView.mItem.serial.prefix);
            } else {
                currEditText.setText(mCurrentView.mItem.serial.profix);
            }
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(15);
            currEditText.setFilters(fArray);
        } else {
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (type == 3) {
            currEditText.setHint(R.string.edit_lm_input_qi_shi_zhi);
            currEditText.setText(mCurrentView.mItem.serial.start);
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(8);
            currEditText.setFilters(fArray);
        } else if (type == 4) {
            currEditText.setHint(R.string.edit_lm_input_di_zeng_zhi);
            currEditText.setText(mCurrentView.mItem.serial.increase + "");
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(4);
            currEditText.setFilters(fArray);
        }

        view.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et.getText().toString();
                ItemView view = templetView.getSelectedView();
                if (view == null) {
                    hideInput(et);
                    mSub.setVisibility(View.GONE);
                    return;
                }
                if (view instanceof SerialItemView) {
                    if (content != null) {
                        if (type == 1) {
                            view.mItem.serial.prefix = content;
                            tv_qian_zhui.setText("" + view.mItem.serial.prefix);
                        } else if (type == 2) {
                            view.mItem.serial.profix = content;
                            tv_hou_zhui.setText("" + view.mItem.serial.profix);
                        } else if (type == 3) {
                            // A start that does not parse falls back to 0 and is stored as a
                            // string, so "0012" is stored as "12" and "" as "0".
                            int qiShiZhi = 0;
                            try {
                                qiShiZhi = Integer.parseInt(content);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();

                            }
                            view.mItem.serial.start = "" + qiShiZhi;
                            tv_qi_shi_zhi.setText("" + view.mItem.serial.start);
                        } else if (type == 4) {
                            int diZhenZhi = 0;
                            try {
                                diZhenZhi = Integer.parseInt(content);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // A step above 1000 is refused with a toast and the editor stays open;
                            // 1500 is rejected and 1000 accepted.
                            if (diZhenZhi > 1000) {
                                Toast.makeText(LMEditNewActivity.this, R.string.lm_edit_qishzhi_toast, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            view.mItem.serial.increase = diZhenZhi;
                            tv_di_zeng_zhi.setText("" + view.mItem.serial.increase);
                        }
                        templetView.updateItemView();
                    }
                }
                hideInput(et);
                mSub.setVisibility(View.GONE);
            }
        });
        mSub.removeAllViews();
        mSub.addView(view);
        mSub.setVisibility(View.VISIBLE);
        showInputMethod(et);
        Log.e("liu", "showTextEditView  222222");
    }


    /**
     * This check and the other is* checks read mCurrentView, so they describe the item whose panel
     * is open, not necessarily the canvas's current selection.
     */
    private boolean isCanInputText() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }

    private boolean haveHangAndZiJianJu() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }


    /**
     * Edits table cell text with the shared input, prefilled from the first selected cell. The
     * done handler in initView passes the text to addText.
     */
    public void showTableTextEditView() {
        Log.e("liu", "showTextEditView");
        mainlmEdit.setVisibility(View.GONE);
        currEditText = inputEtText;
        if (((TableItemView) mCurrentView).getSelectTableItem().size() != 0) {
            currEditText.setText(((TableItem) ((TableItemView) mCurrentView).getSelectTableItem().get(0)).content);
        }
        mSub.removeAllViews();
        mSub.addView(inputLayoutView);
        mSub.setVisibility(View.VISIBLE);
        showInputMethod(inputEtText);
        Log.e("liu", "showTextEditView  222222");
    }

    private boolean isTextYangShi() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }

    private boolean isTextView() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }

    private boolean isOneQrCode() {
        if (mCurrentView != null && mCurrentView instanceof OneBarcodeItemView) {
            return true;
        }
        return false;
    }

    private boolean isTwoQrCode() {
        if (mCurrentView != null && mCurrentView instanceof TwoBarcodeItemView) {
            return true;
        }
        return false;
    }

    private boolean isTable() {
        if (mCurrentView != null && mCurrentView instanceof TableItemView) {
            return true;
        }
        return false;
    }

    private boolean isLiuShuiHao() {
        if (mCurrentView != null && mCurrentView instanceof SerialItemView) {
            return true;
        }
        return false;
    }

    private boolean isXingZhuang() {
        if (mCurrentView != null && mCurrentView instanceof ShapeItemView) {
            return true;
        }
        return false;
    }

    private boolean isLine() {
        if (mCurrentView != null && mCurrentView instanceof LineItemView) {
            return true;
        }
        return false;
    }

    private boolean isTime() {
        if (mCurrentView != null && mCurrentView instanceof TimeItemView) {
            return true;
        }
        return false;
    }

    /**
     * Refuses an empty template, clears the selection and asks for confirmation. Confirming saves
     * the canvas as a picture and uploads with that path.
     */
    private void showDialog(String msg, final int type) {

        List<ItemView> list = templetView.getItemList();
        if (list.size() < 1) {
            Toast.makeText(this, R.string.lm_temple_item_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        templetView.unSelecte();
        WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                //保存为bitmap，返回Bitmap存储路径
                String templetPicPath = templetView.savePicPathWithUpload();
                uploadImage(templetPicPath);
            }

            @Override
            public void cancelClickListener() {
            }
        }, "确定是否上传?");
    }

    /**
     * 上传文件
     */
    private void uploadImage(String templetPicPath) {

        // Collects the upload: the template picture, when present, paired with mTemplet, then each
        // picture item (type 11) paired with its ItemDB, whose logo name is the file path. An
        // empty list shows a toast. Both success and failure end in handleUploadFileResult,
        // failure with null so the progress dialog closes.
        mTemplet.frameWidth = templetView.mFrameWidth;

        mTemplet.frameHeight = templetView.mFrameHeight;
        mFiles.clear();
        objectList.clear();

        if (mTemplet != null) {
            if (templetPicPath != null) {
                File file = new File(templetPicPath);
                mFiles.add(file);
                objectList.add(mTemplet);
            }
            List<ItemDB> itemDBs = templetView.getItemDBList();
            if (itemDBs != null && itemDBs.size() > 0) {
                for (ItemDB iv : itemDBs) {
                    // 11: picture item
                    if (iv.getType() == 11) {
                        mFiles.add(new File(iv.logo.getName()));
                        objectList.add(iv);
                    }
                }
            }
        }
        if (mFiles.isEmpty()) {
            WidgetUtil.showToast(R.string.picture_is_null, this);
            return;
        }

        showMPdDialog();
        LMHttpHelper.uploadFiles(LMApplication.getSystemL(),mFiles)
                .subscribe(filesUploadResult -> handleUploadFileResult(filesUploadResult), throwable -> {
                    TLog.e("EditActivity", throwable.getMessage() + "");
                    handleUploadFileResult(null);
                    WidgetUtil.showToast(throwable.getMessage() + "", LMEditNewActivity.this);
                });
    }

    /**
     * Maps the returned URLs back by position: the i-th response belongs to the i-th entry of
     * objectList, so the server must answer in upload order. It then creates the server template,
     * or modifies it when the label extras from the first getIntent overload are present.
     */
    private void handleUploadFileResult(FilesUploadResult filesUploadResult) {
        dismissMPdDialog();

        if (filesUploadResult == null) {
            return;
        }

        FilesUploadResult.DataBean data = filesUploadResult.getData();
        if (data == null) {
            return;
        }

        List<FilesUploadResult.DataBean.FileUploadResponseListBean> list = data.getFileUploadResponseList();

        if (list != null && !list.isEmpty()) {

            int index = 0;
            FilesUploadResult.DataBean.FileUploadResponseListBean listBean;
            for (Iterator<FilesUploadResult.DataBean.FileUploadResponseListBean> iterator = list.iterator(); iterator.hasNext(); ) {
                listBean = iterator.next();
                if (objectList != null && objectList.size() > 0) {
                    // The template picture's slot (absent when no picture was saved) receives its
                    // URL; every other slot receives the URL of one picture item.
                    if (objectList.get(index) instanceof Templet) {
                        ((Templet) objectList.get(index)).setNetworkPicPath(listBean.getUrl());
                    } else {
                        ItemDB d = (ItemDB) objectList.get(index);
                        Log.e("qob", "TYPE_PIC " + listBean.getUrl() + " " + d.getType());
                        if (d.getType() == 11) {
                            d.logo.setNetworkPath(listBean.getUrl());
                        }
                    }
                    Log.e("qob", "FileUploadResponseListBean " + listBean.getUrl());
                }
                index++;
            }
        } else {
            return;
        }

        UploadTempletBean bean = createTempletBean();
        boolean isMyLabelUpdate = getIntent().getBooleanExtra("mylabelupdateId_key", false);
        int tMyLabelId = getIntent().getIntExtra("mylabelId_key", 0);
        Log.e("qob", "modfiyMyTemplate isMyLabelUpdate " + isMyLabelUpdate + " tMyLabelId " + tMyLabelId);
        if (isMyLabelUpdate) {
            LMHttpHelper.modfiyMyTemplate(bean, tMyLabelId + "",LMApplication.getSystemL())
                    .subscribe(baseBean -> {
                        Log.e("qob", "modfiyMyTemplate " + baseBean);
                        handleResult(baseBean);
                    }, throwable -> {
                        TLog.e("EditActivity", throwable.getMessage() + "");
                        WidgetUtil.showToast(throwable.getMessage() + "", LMEditNewActivity.this);
                    });

        } else {
            LMHttpHelper.addTemplate(bean,LMApplication.getSystemL())
                    .subscribe(baseBean -> {
                        Log.e("qob", "addTemplate " + baseBean);
                        handleResult(baseBean);
                    }, throwable -> {
                        TLog.e("EditActivity", throwable.getMessage() + "");
                        WidgetUtil.showToast(throwable.getMessage() + "", LMEditNewActivity.this);
                    });
        }
    }

    /**
     * Code 200 counts as success; any other code shows the server's message.
     */
    private void handleResult(UploadTempletResultBean baseBean) {
        if (baseBean.getCode() != 200) {
            WidgetUtil.showToast(baseBean.getMsg(), LMEditNewActivity.this);
            return;
        }
        WidgetUtil.showToast(R.string.success_text, LMEditNewActivity.this);
    }

    /**
     * Builds the upload record from mTemplet. Sizes are cut to whole millimetres, paper type and
     * tail direction become words, and value holds TempletUtil's JSON of the template together
     * with every item record.
     */
    private UploadTempletBean createTempletBean() {
        UploadTempletBean bean = new UploadTempletBean();

        bean.setLabelName(mTemplet.getLabelName());
        bean.setOrganizationId(2);
        bean.setLabelEnglish(mTemplet.getLabelName());
        bean.setMachine(mTemplet.getDeviceName());
        bean.setLabelWidth((int) mTemplet.getLabelWidth());
        bean.setLabelLength((int) mTemplet.getLabelHeight());

        bean.setPaperType(convertPaperType());

        bean.setPicture(mTemplet.getNetworkPicPath());

        bean.setPaperDirection(mTemplet.getDirection() + "");
        bean.setLanguage(LMApplication.getSystemL());
        bean.setUserId(CacheDataHelper.getInstance().getUserId());
        bean.setValue(TempletUtil.templetToJsonString(mTemplet, 2L, templetView.getItemDBList()));
        bean.setSoftwareType("android");
        bean.setTelephone("86" + PreferenceUtil.getConfigString("label_printer_preference", "userName"));
        bean.setEdit(1);
        bean.setLabel(mTemplet.lineLabel);
        bean.setTailDirection(convertTailDirection());
        bean.setTailLength((int) mTemplet.getTailLength());
        return bean;
    }

    /**
     * 0 maps to "up", 1 to "down" and 2 to "left"; any other value becomes "right".
     */
    private String convertTailDirection() {
        if (mTemplet.getTailDiretion() == 0) {
            return "up";
        } else if (mTemplet.getTailDiretion() == 1) {
            return "down";
        } else if (mTemplet.getTailDiretion() == 2) {
            return "left";
        } else {
            return "right";
        }
    }

    /**
     * 2 maps to "gap" and 3 to "black", and unknown values fall back to "continuous".
     */
    private String convertPaperType() {
        if (mTemplet.getPaperType() == 0) {
            return "continuous";//连续纸
        } else if (mTemplet.getPaperType() == 1) {
            return "hole";//定孔纸
        } else if (mTemplet.getPaperType() == 3) {
            return "black";//黑标纸
        } else if (mTemplet.getPaperType() == 2) {
            return "gap";//缝隙纸
        } else {
            return "continuous";//连续纸
        }
    }

    /**
     * Activity-level touches are never consumed here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    protected void initData() {
    }

    /**
     * Default zoom so the label fits above mainlmEdit. w is the screen width minus 70 px, the
     * label's height at that width is w / labelWidth * labelHeight, and the room left is the
     * canvas height minus mainlmEdit minus 40. For w 1010 and a 50 by 40 mm label: 808 px tall,
     * and 600 px of room gives a scale of about 0.743, biCha about 0.257 and defMovex about 130.
     */
    private void initDefScanBI() {
        float w = getResources().getDisplayMetrics().widthPixels - 20 - 50;
        float w1 = w / mTemplet.labelWidth;
        float sw1 = w1 * mTemplet.labelHeight;
        float mainlmEditViewH = mainlmEdit.getMeasuredHeight();
        float templetViewH = templetView.getMeasuredHeight();

        float viewH = templetViewH - mainlmEditViewH - 40;
        if (mainlmEditViewH == 0 || templetViewH == 0) {
            return;
        }
        Log.e("liu", "mainlmEditViewH=" + mainlmEditViewH + "    templetViewH=" + templetViewH);
        Log.e("liu", " mTemplet.labelWidth=" + mTemplet.labelWidth + "    mTemplet.labelHeight=" + mTemplet.labelHeight);
        Log.e("liu", "viewH=" + viewH + "    mFrameHeight=" + sw1);
        if (sw1 > viewH) {
            float gao_chao = viewH / sw1;
            biCha = 1 - gao_chao;
        } else {
            biCha = 0;
        }
        defMovex = w * biCha / 2;
        Log.e("liu", "1-biCha=" + (1 - biCha));
        templetView.setDefScanBiAndMove(1 - biCha, defMovex);
    }

    private void showNavBarDeviceInfo() {

    }

    /**
     * Font tab. Instead of returning a view it shows flContainer with the fonts fragment and
     * returns null, so changeGNView keeps flGongNeng hidden. Picking a font stores its type
     * through setFontType and its URL on mItem.text.
     */
    private View getTextStyleView() {
        flContainer.setVisibility(View.VISIBLE);
        flGongNeng.setVisibility(View.GONE);
        ArrayList<MyFontLanguageItem> languages = new ArrayList<>();
        for (MyFontLanguageItem item : CacheDataHelper.getInstance().getLanguages()) {
            languages.add(item);
        }
        Function2<String, String, Unit> click = new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String s, String s2) {
                    mCurrentView.setFontType(s);
                    mCurrentView.mItem.text.fontURL = s2;
                    templetView.updateItemView();

                    return null;
                }
            };
        if (getSupportFragmentManager().findFragmentByTag("fontsListFragment") == null) {
            fontsListFragment = FontsListFragment.Companion.createInstance(languages, false, click);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fontsListFragment, "fontsListFragment").commit();

        } else {
            fontsListFragment = (FontsListFragment) getSupportFragmentManager().findFragmentByTag("fontsListFragment");
            // A list the system restored after a recreation has lost its callback.
            fontsListFragment.setClickCallback(click);
            getSupportFragmentManager().beginTransaction().show(fontsListFragment).commit();
        }

        // With no font stored, the default font path is marked as selected in the list.
        String type = mCurrentView.mItem.text.fontType;
        if (type == null) {
            type = CacheUtil.INSTANCE.getDefaultFontPath();
        }
        fontsListFragment.requestSelectedFont(type);

        return null;
    }

    /**
     * Builds LMFontsBeans in three steps: the default font and files from FileUtil.listFont;
     * network fonts from the loader callback, merged by name, with new ones recorded in Realm at
     * download state 0; and stored records whose file exists.
     */
    private void initZiti() {
        LMFontsBeans.clear();
        FontBean red = new FontBean(getResources().getString(R.string.lm_my_hei_ti), 1);
        LMFontsBeans.add(red);
        List<File> files = FileUtil.listFont(this);
        for (File file : files) {
            FontBean red_f = new FontBean(file.getName(), 1);
            red_f.setLocationPath(file.getPath());
            red_f.setPath(file.getPath());
            red_f.setFileKey(file.getName());
            LMFontsBeans.add(red_f);
        }

        lmLoadZitiUitl = new LmLoadZitiUitl();
        lmLoadZitiUitl.startLoad(this, new LmLoadZitiUitl.LoadZiTiLister() {
            @Override
            public void loadZiTi(ArrayList<FontBean> FontBeans) {
                for (FontBean bean : FontBeans) {
                    boolean f = false;
                    for (int i = 0; i < LMFontsBeans.size(); i++) {
                        FontBean bb = LMFontsBeans.get(i);
                        if (bb.getName().equals(bean.getName())) {
                            f = true;
                            if (TextUtils.isEmpty(bean.getFileKey())) {
                                // A missing file key is taken from the path starting at the last
                                // "template", so "/x/template/a.ttf" gives "template/a.ttf".
                                bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
                            }
                            bb.setFileKey(bean.getFileKey());
                            bb.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
                            bb.setPath(bean.getPath());
                        }
                    }
                    if (!f) {
                        FontsBean fontsBean = new FontsBean();
                        fontsBean.setName(bean.getName());
                        if (TextUtils.isEmpty(bean.getFileKey())) {
                            bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
                        }
                        fontsBean.setPath(CommBusiness.getFontPath() + bean.getFileKey());
                        fontsBean.setLanguage(LMApplication.getSystemL());
                        FontsBeanRealm.insertFileBean(mRealm, fontsBean);
                        bean.setDownload(0);
                        bean.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
                        LMFontsBeans.add(bean);
                    }

                }
                if (ziTiAdapter != null) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ziTiAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void loadZiTiF() {

            }
        });
        List<FontsBean> fileBeans = FontsBeanRealm.queryAllFontsBean(mRealm, LMApplication.getSystemL());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fileBeans.size(); i++) {
            FontsBean bb = fileBeans.get(i);
            FontBean redf = new FontBean(bb.getName(), 1);
            redf.setLocationPath(bb.getPath());
            try {
                File f = new File(bb.getPath());
                if (f.exists()) {
                    Log.e("liu", "存在的文件:" + bb.getPath() + "    key= bb.getName()=" + bb.getName());
                    // Each name is added at most once, tracked by a search in a StringBuilder of
                    // the names already added.
                    if (stringBuilder.indexOf(bb.getName()) == -1) {
                        LMFontsBeans.add(redf);
                        stringBuilder.append(bb.getName());
                    }
                }
            } catch (Exception ee) {

            }
        }
        Log.e("liu", "LMFontsBeans.size=" + LMFontsBeans.size());


    }


    /**
     * Returns a copy of the selected item's data and, as a side effect, makes the selected view
     * mCurrentView. Returns null when nothing is selected.
     */
    private Item getCurrItem() {
        ItemView itemView = templetView.getSelectedView();
        if (itemView != null) {
            mCurrentView = itemView;
            return mCurrentView.copyToOld();
        } else {
            return null;
        }


    }



    private void methodOpenGallery() {
        showPicGallery();
    }

    /**
     * Starts the scanner with request code 10 when the camera permission is held. Otherwise it
     * asks with code 2, and EasyPermissions calls this method again once the permission is
     * granted.
     */
    @AfterPermissionGranted(2)
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(CaptureActivity.createIntent(LMEditNewActivity.this, ScanType.COMMON), 10);
        } else {
            EasyPermissions.requestPermissions(this, "",
                    2, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void inputFinish() {

    }
}
