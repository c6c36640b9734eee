/*
 * Collects a feedback text, a contact and up to four photos, then submits them through
 * UserViewModel. In the photo grid, mPhotoUrls slot 0 is an empty placeholder that works as the
 * add button. Grid position p ≥ 1 maps to index p - 1 in mSelectList and in mFiles, and the add
 * and delete paths keep these three lists aligned. remotePicsPath is filled from the view model's
 * upload cache. The view model's feedback flow drives the progress dialog, the toasts and the
 * closing of the screen. Opening the picker requires the camera permission first.
 */
package com.zaltalor.label.main.view.activity;

import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.PictureSelectorHelper;
import com.zaltalor.label.common.utils.StringUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.TopBarActivity;
import com.zaltalor.label.main.bean.FeedbackRequest;
import com.zaltalor.label.main.bean.FilesUploadResult;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.adapter.PhotoAdapter;
import com.zaltalor.label.main.view.engine.GlideEngine;
import com.zaltalor.label.main.viewmodel.UIStatus;
import com.zaltalor.label.main.viewmodel.UserViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;

public class LMFeedbackActivity extends TopBarActivity implements View.OnClickListener, TextWatcher, PhotoAdapter.OnItemClickListener, HttpCycleContext {

    private EditText mQuestionEt;
    private TextView tvTextNum;
    private TextView mIconSizeTv;
    private RecyclerView mIconsRv;
    private TextView mSendTv;
    private LinearLayout mBackLl;
    private LMApplication mAPP;
    private List<String> mPhotoUrls;

    /**
     * Selects whether getListString joins file keys (1) or URLs (anything else).
     */
    private static final int PARAM_TYPE_FILEKEYS = 1;
    private static final int PARAM_TYPE_PICTUREPATHS = 2;

    /**
     * The image files sent with the request, kept in the same order as mSelectList.
     */
    private List<File> mFiles = new ArrayList<>();
    /**
     * The limit is enforced in afterTextChanged and shown in tvTextNum as "n/250".
     */
    private final int maxFeedbackLength = 250;   // 最大反馈字数
    private static final String EMPTY = "";
    private EditText mQuestionContactEt; //联系方式

    /**
     * The picked media. Its size drives the "n/4" counter and the remaining number the picker may
     * add.
     */
    private List<LocalMedia> mSelectList;
    private PhotoAdapter mAdapter;
    private UserViewModel vm;

    /**
     * Starts empty and is replaced by each upload-cache emission. Whatever value it holds when
     * Send is tapped goes into the request.
     */
    private String remotePicsPath = "";

    // 相机权限授予后打开图片选择
    private final ActivityResultLauncher<String> cameraRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
            showPicGallery();
        }
    });

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        topBarTitle.setText(getString(R.string.lm_my_feedback));
        // The provider is scoped to this activity, so the same UserViewModel instance backs both
        // flows collected in initEvent.
        vm = new ViewModelProvider(this).get(UserViewModel.class);
        mAPP = (LMApplication) getApplication();
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mQuestionEt = (EditText) findViewById(R.id.feedback_question_et);
        tvTextNum = (TextView) findViewById(R.id.tv_text_num);
        // Initial counter text; it matches maxFeedbackLength and an empty field.
        tvTextNum.setText("0/250");
        mIconSizeTv = (TextView) findViewById(R.id.feedback_icon_size_tv);
        mIconsRv = (RecyclerView) findViewById(R.id.feedback_icons_rv);
        mSendTv = (TextView) findViewById(R.id.account_logout_btn);
        mQuestionContactEt = (EditText) findViewById(R.id.et_input_contact);
    }

    @Override
    protected void initData() {

        mIconsRv.setLayoutManager(new GridLayoutManager(this,3));

        mPhotoUrls = new ArrayList<>();
        mSelectList = new ArrayList<>();
        // The empty first entry is the add slot. This is why delete and preview subtract 1 from
        // the grid position.
        mPhotoUrls.add(EMPTY);

        mAdapter = new PhotoAdapter(this,mPhotoUrls,R.layout.adapter_photo);

        mIconsRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void initEvent() {
        mQuestionEt.addTextChangedListener(this);
        mSendTv.setOnClickListener(this);
        // Only stores the latest cached value. No scheduler is set because no view is touched
        // here.
        subscribe(RxConvertKt.asObservable(vm.getUploadCache(), EmptyCoroutineContext.INSTANCE)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String picKeys) throws Throwable {
                        Log.d("lgq-test","feedback-upload-cache");
                        remotePicsPath = picKeys;
                    }
                })
        );

        // Handled on the main thread. Loading shows the dialog, and any other state dismisses it
        // first. Loaded shows a success toast and closes the screen. NoNetWork and Error show
        // their messages. Any other non-loading state only removes the dialog.
        subscribe(RxConvertKt.asObservable(vm.getFeedbackFlow(), EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it->{
                    if(!(it instanceof UIStatus.Loading)){
                        dismissMPdDialog();
                        if(it instanceof UIStatus.Loaded){
                            Log.d("lgq-test","feedback-success");
                            WidgetUtil.showToast(getString(R.string.submit_success),this);
                            finish();
                        }else if(it instanceof UIStatus.NoNetWork){
                            WidgetUtil.showToast(getString(R.string.error_no_internet),this);
                        }else if(it instanceof UIStatus.Error){
                            WidgetUtil.showToast(((UIStatus.Error) it).getMsg(),this);
                        }

                    }else {
                        Log.d("lgq-test","feedback-loading");
                        showMPdDialog();
                    }
                },e->{
                    WidgetUtil.showToast(e.getMessage(),this);
                    dismissMPdDialog();
                })
        );

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.account_logout_btn:
                sendUploadRequest();
                break;
        }
    }

    /**
     * Checks the question first and then the contact; only when StringUtil.isNull rejects neither
     * does the request go to the view model.
     */
    private void sendUploadRequest(){

        String question = mQuestionEt.getText().toString();
        if (StringUtil.isNull(question)){
            WidgetUtil.showToast(R.string.feedback_is_null,this);

        }else {

            String contact = mQuestionContactEt.getText().toString();
            if (StringUtil.isNull(contact)){
                // 没有填写联系方式
                WidgetUtil.showToast(R.string.please_offer_phone,this);
            }else {
                vm.sendFeedbackRequest(new FeedbackRequest(contact, question, mFiles, remotePicsPath));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the untrimmed text, so spaces count toward the shown number.
        int length = mQuestionEt.getText().length();    //获取文本框的当前长度
        tvTextNum.setText(length+"/"+maxFeedbackLength);    //根据文本长度，设置输入字数
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims before comparing, and cuts only when the trimmed text exceeds 250 characters.
        // Calling setText runs the watcher again, but the new text is exactly 250 long, so it
        // stops there. The cursor is then moved to the end. For example, pasting 260 characters
        // leaves the first 250 trimmed characters.
        String editStr = s.toString().trim();
        if(editStr.length()>maxFeedbackLength){
            String newStr = editStr.substring(0, maxFeedbackLength);
            mQuestionEt.setText(newStr);
            mQuestionEt.setSelection(newStr.length());
        }
    }

    /**
     * Position 0 opens the picker, asking for the camera permission first if needed. Any other
     * position previews the selection starting at index position - 1. The picker gets a copy of
     * the list, so it cannot change mSelectList.
     */
    @Override
    public void onItemClick(int position) {
        //判断是选择还是预览
        if (position == 0){
            if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                cameraRequest.launch(android.Manifest.permission.CAMERA);
            } else {
                showPicGallery();
            }
        }else {
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position - 1, false, new ArrayList<>(mSelectList));
        }

    }

    /**
     * Removes the item from all three lists using the placeholder offset. For example, deleting
     * grid position 2 removes mPhotoUrls[2], mSelectList[1] and mFiles[1]; then the counter and
     * the grid are refreshed.
     */
    @Override
    public void onItemDelete(int position) {
        mPhotoUrls.remove(position);
        mSelectList.remove(position-1);
        String showIconSize = mSelectList.size()+"/4";
        mIconSizeTv.setText(showIconSize);
        mFiles.remove(position-1);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Limits the picker to the slots still free. With 3 photos chosen, it allows 1 more; with 4
     * chosen, it shows the limit toast instead.
     */
    private void showPicGallery(){
        int num = 4-mSelectList.size();
        if (num <= 0){
            WidgetUtil.showToast(R.string.feedback_icon_exceed_the_upper_limit,getSelf());
        }else {
            PictureSelectorHelper.INSTANCE.generatePictureSelector(LMFeedbackActivity.this)
                    .setMaxSelectNum(num)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Appends the results to mSelectList, mPhotoUrls and mFiles in the
                            // same order. Each file is built from the compressed path, which is
                            // also the path the grid shows.
                            if (result != null && !result.isEmpty()){
                                mSelectList.addAll(result);
                                String showIconSize = mSelectList.size()+"/4";
                                mIconSizeTv.setText(showIconSize);
                                for (LocalMedia localMedia : result) {
                                    String compressPath = localMedia.getCompressPath();
                                    mPhotoUrls.add(compressPath);
                                    File file = new File(compressPath);
                                    mFiles.add(file);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    // 获取上传图片后返回的字符串
    private String getListString(List<FilesUploadResult.DataBean.FileUploadResponseListBean> list,int paramType){
        String responeString = EMPTY;
        for (FilesUploadResult.DataBean.FileUploadResponseListBean bean : list) {
            if (bean != null){
                String fileKey = bean.getFileKey();
                String url = bean.getUrl();
                if (paramType == PARAM_TYPE_FILEKEYS){
                    responeString += fileKey;
                }else {
                    responeString += url;
                }
                responeString += ",";
            }
        }
        return responeString.substring(0,responeString.length()-1);
    }

    @Override
    public String getHttpTaskKey() {
        return "";
    }

    /**
     * The layout resource for this screen.
     */
    @Override
    public int initLayout() {
        return R.layout.activity_feedback;
    }

}
