package com.zaltalor.label.main.view.activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaltalor.core.CacheUtil;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.PictureSelectorHelper;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.bean.CategoriesResponse;
import com.zaltalor.label.main.bean.Category;
import com.zaltalor.label.main.bean.CategoryRequest;
import com.zaltalor.label.main.bean.CategoryType;
import com.zaltalor.label.main.bean.PreviewBean;
import com.zaltalor.label.main.view.activity.newedit.LMEditTabAdapter;
import com.zaltalor.label.main.view.adapter.IconListAdapter;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.zaltalor.label.main.view.widget.LMMyFrameLayout;
import com.zaltalor.label.main.viewmodel.TemplateViewModel;
import com.zaltalor.label.main.viewmodel.UIStatus;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@AndroidEntryPoint
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener {
    private GestureDetector lmgestureDetector;
    LinearLayout show_video_ll, add_video_ll;
    private LMMyFrameLayout mEditScrollView;
    private ConfirmDialog mediaPermissionDialog;
    private String oldTempViewString = "";
    private ConstraintLayout clMainEdit;
    private Button editSort;
    private LinearLayout llEditEdit;
    private LinearLayoutCompat llItemMenu;
    private LMEditTabAdapter lmEditTabAdapter;
    private ItemView mCurrentView;
    private Realm mRealm;
    private LinearLayout mSub;
    private TempletDB mTempletDB;
    private LinearLayout mainlmEdit;
    private TempletView templetView;
    private TextView tvPageIndex;
    private IconListAdapter currentIconAdapter = null;
    private String[] mediaPermissionList = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Returns the whole text with every "\n" replaced by "--", for example "ab\ncd" gives "ab--cd"
     * and "ab\n" gives "ab--". Empty lines come out as nothing between the separators.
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
     * In single selection mode a tap is handled in onDown, and in multi selection mode it is
     * handled in onSingleTapUp. Each branch returns false in the other mode, so a tap is never
     * handled twice.
     */
    private void initGestureDetector() {
        lmgestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                Log.e("liu", "onDown");
                // A hit selects the item and opens its menu. A miss clears the sub panel, the item
                // menu and the keyboard.
                if (templetView.isSingleSelection()) {
                    if (templetView.click(motionEvent)) {

                        showSelectItemLayout(templetView.getSelectedView());
                    } else {
                        mSub.setVisibility(View.GONE);
                        // The main edit bar comes back only while rKeyIsShow is false.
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
                // While the scroll view is selected, drags move items. Any event whose distanceY
                // is 100 or more either way is dropped: a distanceY of 120 moves nothing, while 40
                // moves the item.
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

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // In single mode, a double tap that passes canClick(e, 0) selects an item if none
                // is selected, and otherwise opens the sub view for the selected one. Every other
                // case falls back to click.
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


    private TemplateViewModel templateViewModel;


    @Override
    protected void initEvent() {
        // Collection runs on a new thread and results arrive on the main thread. The dialog is
        // dismissed on every status, so only Loading leaves one showing.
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
        // Pages that arrive while currentIconAdapter is null reach no list.
        subscribe(RxConvertKt.asObservable(templateViewModel.getIconFlow(), EmptyCoroutineContext.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(pagingDataUIStatus -> {
            if (currentIconAdapter != null) {
                currentIconAdapter.submitData(getLifecycle(), pagingDataUIStatus);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTempletDB may be null here, but mRealm is closed without a check, so it must be open by
        // the time the activity is destroyed.
        if (mTempletDB != null) {
            mTempletDB.close();
        }
        mRealm.close();
    }

    /**
     * Created on the thread that builds the activity, so posted runnables run on that thread's
     * looper. It is used only for postDelayed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // This runs only while oldTempViewString is empty. After 150 ms it stores
        // templetView.toString(), so later resumes skip this block unless that string is empty,
        // and the view is redrawn 20 ms later.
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

    @Override
    public void onClick(View view) {
        // The if chain and the switch below both test the same id. Each id appears in only one of
        // them.
        int id = view.getId();
        if (id == R.id.edit_onecode) {
            templetView.addItem(1);
        } else if (id == R.id.edit_frame) {
            showFrameSubView();
        } else if (id == R.id.edit_delete) {
            templetView.deleteItem();
            // When deletion leaves the item list null or empty, the main panel returns. Otherwise
            // the panel follows the new selection.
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
            // After the toggle, the button shows the mode now in effect. Turning multi selection
            // on also empties the sub panel.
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
            // Undo and redo always return to the main panel.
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

        // Type codes passed to addItem here: 0 text, 1 qr_one, 2 qr_two, 4 table, 5 xing_zhuang, 6
        // line, 8 time, 9 liu_shui_hao. After each add, the selected view is kept in mCurrentView
        // and its menu is shown.
        switch (id) {
            case R.id.ll_main_edit_sao_miao:
                showScanSubView();
                break;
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
                // The reply comes back through getCategoriesFlow in initEvent and lands in
                // initIcon.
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
     * The preview data is handed over through CacheDataHelper, not through the Intent.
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
     * This only empties mSub and leaves its visibility unchanged. The cancel button also sets it
     * to GONE.
     */
    private void hideSubView() {
        mSub.removeAllViews();
    }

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
     * There is one tab. Its view is built at once, and selecting index 0 rebuilds it.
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

    public void hideInput(EditText edit) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    /**
     * Uses mSub's window token to hide the keyboard, so it needs no particular EditText.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSub.getWindowToken(), 0);
    }

    private boolean rKeyIsShow = false;

    /**
     * Focus and caret placement at the end always happen. The keyboard is requested only while
     * rKeyIsShow is false.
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


    public void showPicPop() {
        final View popView = LayoutInflater.from(this).inflate(R.layout.activity_edit_picture_pop, null);
        final View root = findViewById(R.id.container);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView photo = popView.findViewById(R.id.pic_photo);
        TextView cancel = popView.findViewById(R.id.pic_cancel);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both storage permissions must be granted. The first missing one stops the check
                // and shows the dialog, and the popup closes in either case.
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

        // The window is dimmed to 0.5 while the popup shows. The dismiss listener restores 1 on
        // every way of closing, including touches outside, which the background drawable and focus
        // allow.
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Sets window alpha, where 0 is fully transparent and 1 is opaque.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = f;
        getWindow().setAttributes(params);
    }

    //选择一张图片，压缩后添加到模板
    private void showPicGallery() {
        // Only one image can be picked.
        PictureSelectorHelper.INSTANCE.generatePictureSelector(this)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        if (result != null && result.size() > 0) {
                            String compressPath = result.get(0).getCompressPath();
                            File oldFile = new File(compressPath);
                            // Integer division: 1,499,999 bytes gives 1, which exceeds 0.5 and
                            // shows the size tip. Anything under 1,000,000 bytes gives 0 and goes
                            // on to compression.
                            long fileLength = oldFile.length() / 1000 / 1000;
                            if ((float) fileLength > 0.5) {
                                Toast.makeText(LMEditNewActivity.this, getString(R.string.pic_size_tip), Toast.LENGTH_SHORT).show();
                            }else{
                                // Luban writes its output into the Luban cache dir, and the
                                // compressed file, not the picked one, is added to the template.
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

    private void showCameraVideo(int requstCode) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {

                            LocalMedia localMedia = result.get(0);
                            // Uses the cropped file when the media was cut, and the original path
                            // otherwise.
                            String cutPath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                            // A picked video is used only when isTwoQrCode() is true. The current
                            // item's data is cleared and the page index is reset to 1 before
                            // upload.
                            if (isTwoQrCode()) {
                                mCurrentView.setDatas(null);
                                tvPageIndex.setText(1 + "/" + templetView.getTotal());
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

    private void updateDateStr(ITime itime, TextView tvDate) {
        // An empty or null format shows blank text instead of formatting.
        if (itime.dateFormat == null || "".equals(itime.dateFormat)) {
            tvDate.setText("  ");
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, so itime.month 0 means January. Fields not set here
            // keep the current time.
            calendar.set(itime.year, itime.month, itime.day);
            // The pattern comes from itime.dateFormat with the default locale. A malformed pattern
            // throws IllegalArgumentException.
            SimpleDateFormat format = new SimpleDateFormat(itime.dateFormat);
            Date time = calendar.getTime();
            String str = format.format(time);
            tvDate.setText(str);
        }
    }

    private void updateTimeStr(ITime itime, TextView tvTime) {
        if (itime.timeFormat == null || "".equals(itime.timeFormat)) {
            tvTime.setText(" ");
        } else {
            Calendar calendar = Calendar.getInstance();
            // All six fields are set, so the output depends only on itime and timeFormat.
            calendar.set(itime.year, itime.month, itime.day, itime.hour, itime.minute, itime.second);
            SimpleDateFormat format = new SimpleDateFormat(itime.timeFormat);
            Date time = calendar.getTime();
            String str = format.format(time);
            tvTime.setText(str);
        }
    }
}
