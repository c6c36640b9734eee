/*
 * Lets the user confirm an upload path for a stored label template, then uploads the template's
 * picture and its logo images before sending the template record itself. initData reads ids and a
 * template id from the launching intent, loads that template from TempletDB, and finishes at once
 * if either id is absent or no template is found. Choosing the edit button or a secondary label
 * opens a confirmation dialog. Confirming calls uploadImage, whose file results
 * handleUploadFileResult writes back onto the template and its items. It then posts the bean from
 * createTempletBean and, on code 200, finishes with Activity.RESULT_OK.
 */
package com.zaltalor.label.main.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.google.gson.Gson;
import com.zaltalor.label.R;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.CategoryItemBean;
import com.zaltalor.label.main.bean.CategoryLogoItemBean;
import com.zaltalor.label.main.bean.FilesUploadResult;
import com.zaltalor.label.main.bean.UploadTempletBean;
import com.zaltalor.label.main.bean.UploadTempletResultBean;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.adapter.SecondaryDataAdapter;
import com.zaltalor.label.main.view.adapter.SecondaryTitleAdapter;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TempletUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 上传价签二级标签页
 */
public class TempletUploadSecondActivity extends SuperActivity implements
    View.OnClickListener,
    SecondaryTitleAdapter.OnItemClickListener, SecondaryDataAdapter.OnItemClickListener, HttpCycleContext {
  /**
   * Log tag passed to TLog for upload errors and results.
   */
  private static final String TAG = "TempletUploadSecondActivity";

  private LMApplication mAPP;
  private SecondaryDataAdapter mDataAdapter;
  /**
   * Id of the secondary label chosen last in selectSecondaryItem.
   */
  private int mParentId;

  /**
   * Set in initData before any dialog can open; uploadImage, createTempletBean and the convert
   * helpers all read it.
   */
  private Templet mTemplet;

  /**
   * Created in initData and closed in onDestroy.
   */
  private TempletDB mTempletDB;
  private SecondaryTitleAdapter mTitleAdapter;

  private String path;
  private String secodName;
  private List<CategoryItemBean> secondaryLabels;
  private List<CategoryItemBean> thirdLabels;
  private String thirdName;
  private String topName;
  /**
   * -1 marks an id the intent did not supply; thridId becomes 0 before the dialog opens and -1
   * again on cancel, and it is what createTempletBean receives.
   */
  private int topId = -1;
  private int secondId = -1;
  private int thridId = -1;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mAPP = (LMApplication) getApplication();
  }

  /**
   * The database exists only if initData ran, so it is closed only when non-null.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (null != mTempletDB) {
      mTempletDB.close();
    }
  }

  @Override protected void initView() {
    setContentView(R.layout.activity_secondary_list);
  }

  /**
   * The id extras default to -1, so a missing topId or templetId, or an id with no stored
   * template, ends the activity before the label lists are created.
   */
  @Override protected void initData() {
    topId = getIntent().getIntExtra("topId", -1);
    secondId = getIntent().getIntExtra("secondId", -1);
    thridId = getIntent().getIntExtra("thirdId", -1);
    path = getIntent().getStringExtra("path");
    long tId = getIntent().getLongExtra("templetId", -1);
    mTempletDB = new TempletDB(this);
    if (topId != -1 && tId != -1) {
      mTemplet = mTempletDB.queryTempletById(tId);
      if (mTemplet == null){
        finish();
        return;
      }
      secondaryLabels = new ArrayList<>();
      thirdLabels = new ArrayList<>();
      setLabelData(topId);
    } else {
      finish();
    }
  }

  @Override protected void initEvent() {
    findViewById(R.id.tv_navbar_edit).setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.login_back_ll://返回
        finish();
        break;
      case R.id.tv_navbar_edit:
        // The edit button uploads under the fixed path with third id 0, without choosing a label.
        thridId=0;
        path="Brilenia-Path";
        showDialog("Brilenia-Path",0);
        break;
    }
  }

  /**
   * Selects the label whose id is sid, or the first label when sid is -1 or matches none. With ids
   * [3, 7], sid 7 gives index 1 and sid 9 gives index 0. It then opens the upload dialog.
   */
  private void selectSecondaryItem(int sid) {
    if (null == secondaryLabels || secondaryLabels.isEmpty()) {
      return;
    }
    int index = 0;

    if (sid != -1) {
      for (int i = 0; i < secondaryLabels.size(); i++) {
        if (secondaryLabels.get(i).getId() == sid) {
          index = i;
          break;
        }
      }
    }

    CategoryItemBean bean = secondaryLabels.get(index);
    if (null == bean) {
      return;
    }
    // Clears every label first so exactly one stays selected.
    for (CategoryItemBean data : secondaryLabels) {
      data.setSelected(false);
    }
    bean.setSelected(true);
    secodName = bean.getName();
    mParentId = bean.getId();
    thridId=0;
    path="Brilenia-Path";

    showDialog("Brilenia-Path",0);
  }

  /**
   * Builds a watcher that calls refreshThirdData after each text change; the other two callbacks
   * do nothing.
   */
  private TextWatcher getWatcher() {
    return new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        refreshThirdData();
      }
    };
  }

  /**
   * A title click reuses selectSecondaryItem with the title's id, so it also opens the upload
   * dialog, then redraws the titles.
   */
  @Override public void onTitleItemClick(CategoryLogoItemBean bean, int index) {
    selectSecondaryItem(bean.getId());
    mTitleAdapter.notifyDataSetChanged();
    refreshThirdData();
  }

  /**
   * Shows the full top>second>item path and passes the item's id as tid.
   */
  @Override public void onItemClick(CategoryItemBean item, int index) {
    showDialog(topName + ">" + secodName + ">" + item.getName(),item.getId());
  }

  /**
   * The path parameter hides the field of the same name and is only shown as the message. Outside
   * touches do not close the dialog, so the user must confirm or cancel, and cancel resets thridId
   * to -1.
   */
  private void showDialog(String path, final  int tid) {
    AlertDialog dialog = new AlertDialog.Builder(this)
        .setTitle(R.string.options_upload_path)
        .setMessage(path)
        .setPositiveButton(R.string.btn_sure, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            uploadImage(tid);
          }
        })
        .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            thridId = -1;
          }
        }).create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  ///////////////////////////////////////////////////////////////////////////
  // 上传图片
  ///////////////////////////////////////////////////////////////////////////
  private List<File> mFiles = new CopyOnWriteArrayList<>();
  /**
   * mFiles and objectList are parallel: entry i of objectList owns file i, and
   * handleUploadFileResult relies on that order. Both are cleared at the start of each upload.
   */
  private List<Object> objectList = new CopyOnWriteArrayList<>();

  private void uploadImage(int tid) {
    mFiles.clear();
    objectList.clear();
    // The picture goes first, so when present the Templet sits at index 0. A picture and two logo
    // items give three files and objectList [templet, item, item].
    if(null!=mTemplet) {
      if (mTemplet.getPicPath() != null) {
        mFiles.add(new File(mTemplet.getPicPath()));
        objectList.add(mTemplet);
      }

      if (mTemplet.getItemList() != null && mTemplet.getItemList().size() > 0) {

        for (ItemDB itemDB : mTemplet.getItemList()) {
          // type 11 is a logo item; keep objectList aligned with the uploaded files
          if (itemDB.getType() == 11) {
            mFiles.add(new File(itemDB.getLogo().getName()));
            objectList.add(itemDB);
          }
        }
      }
    }
    // Without any file there is nothing to upload, so a toast is shown and no request is made.
    if (mFiles.isEmpty()) {
      WidgetUtil.showToast(R.string.picture_is_null, this);
      return;
    }
    // The progress dialog is closed in handleUploadFileResult, which the error path also calls
    // with null for that reason.
    showMPdDialog();
    LMHttpHelper.uploadFiles(LMApplication.getSystemL(),mFiles)
        .subscribe(filesUploadResult -> {
          Log.e("qob",   "uploadFiles "+ filesUploadResult);
          handleUploadFileResult(filesUploadResult);
        }, throwable -> {
          TLog.e(TAG, "" + throwable.getMessage());
          handleUploadFileResult(null);
          WidgetUtil.showToast("" + throwable.getMessage(), this);
        });
  }

  /**
   * Closes the progress dialog first so every exit, including a null result, null data or an empty
   * list, hides it; in those cases no template is added.
   */
  private void handleUploadFileResult(FilesUploadResult filesUploadResult) {
    dismissMPdDialog();
    if (null == filesUploadResult){
      return;
    }

    FilesUploadResult.DataBean data = filesUploadResult.getData();
    if (null==data){
      return;
    }

    List<FilesUploadResult.DataBean.FileUploadResponseListBean> list = data.getFileUploadResponseList();
    if (list == null || list.isEmpty()) {
      return;
    }

    // Responses are matched to objectList by position, so the server list is taken to be in upload
    // order. Each entry is cast by its actual type, since the template picture may be absent.
    int i=0;
    for (FilesUploadResult.DataBean.FileUploadResponseListBean listBean : list) {

      if (null != objectList && objectList.size() > 0) {
        if (objectList.get(i) instanceof Templet) {
          ((Templet) objectList.get(i)).setNetworkPicPath(listBean.getUrl());
        } else {
          ItemDB itemDB = (ItemDB) objectList.get(i);
          if (itemDB.getType() == 11) {
            itemDB.getLogo().networkPath = listBean.getUrl();
          }
        }
        Log.e("qob", "FileUploadResponseListBean " + listBean.getUrl());
      }
      i++;
    }

    // Runs only after the URLs are written back, so createTempletBean sends the network picture
    // path.
    LMHttpHelper.addTemplate(createTempletBean(thridId), LMApplication.getSystemL())
        .subscribe(result -> {
          Log.e("qob",   "addTemplate "+ result);
          handleResult(result);
        }, throwable -> {
          TLog.e(TAG, "" + throwable.getMessage());
          WidgetUtil.showToast("" + throwable.getMessage(), this);
        });
  }

  /**
   * A code other than 200 shows the server message and keeps the activity open. On success it
   * returns -1, which is Activity.RESULT_OK, to the caller.
   */
  private void handleResult(UploadTempletResultBean result) {
    if (result.getCode() != 200){
      WidgetUtil.showToast(result.getMsg(), this);
      return;
    }

    WidgetUtil.showToast(R.string.success_text, this);
    TLog.e(TAG, "" + result);
    Intent intent = new Intent();
    setResult(-1, intent);
    finish();
  }

  /**
   * Copies template fields into the upload bean. The English name is set only when the system
   * language is "english", and width, height and tail length are cast to int, so 50.7 becomes 50.
   */
  private UploadTempletBean createTempletBean(int tid) {
    if (null != mTemplet){
      List<ItemDB> list   = mTemplet.getItemList();
      if (null != list&&list.size()>0){
        for (ItemDB data:list){
          data.getText();
          data.getSerial();
          data.getBarcode();
          data.getTable();
          data.getLogo();
          data.getShape();
          if (data.type==4){
            data.getTable().getTableItems();
          }
        }
      }
    }

    UploadTempletBean uploadTempletBean = new UploadTempletBean();
    uploadTempletBean.setLabelName(mTemplet.getLabelName());
    if ("english".equals(LMApplication.getSystemL())) {
      uploadTempletBean.setLabelEnglish(mTemplet.getLabelName());
    }
    uploadTempletBean.setDeviceType("AP0001");
    uploadTempletBean.setLabelWidth((int)mTemplet.getLabelWidth());
    uploadTempletBean.setLabelLength((int)mTemplet.getLabelHeight());
    uploadTempletBean.setPaperType(convertPaperType() + "");
    uploadTempletBean.setPicture(mTemplet.getNetworkPicPath());
    uploadTempletBean.setPaperDirection(convertPaperDirection());
    uploadTempletBean.setUserId(CacheDataHelper.getInstance().getUserId());
    // The value field holds the whole template and its item list as JSON from TempletUtil.
    uploadTempletBean.setValue(TempletUtil.templetToJsonString(mTemplet,2L,mTemplet.getItemList()));
    uploadTempletBean.setSoftwareType("android");
    // The stored user name is sent with "86" in front of it, as the editor's upload does.
    uploadTempletBean.setTelephone("86" + PreferenceUtil.getConfigString("label_printer_preference", "userName"));
    uploadTempletBean.setEdit(1);
    uploadTempletBean.setTailDirection(mTemplet.getTailDiretion()+"");
    uploadTempletBean.setTailLength((int)mTemplet.getTailLength());
    return uploadTempletBean;
  }

  /**
   * Serializes the whole template with Gson and logs the text before returning it.
   */
  private String convertTempletToGson() {
    Gson gson = new Gson();
    String tmp = gson.toJson(mTemplet);
    TLog.e(TAG, "convertTempletToGson:" + tmp);
    return tmp;
  }

  /**
   * Maps 90, 180 and 270 to degree strings; any other value, such as 45, yields "0°".
   */
  private String convertPaperDirection() {
    if (mTemplet.getDirection() == 270) {
      return "270°";
    } else if (mTemplet.getDirection() == 90) {
      return "90°";
    } else if (mTemplet.getDirection() == 180) {
      return "180°";
    } else {
      return "0°";
    }
  }

  /**
   * Maps paper type codes 0, 1, 3 and 2 to fixed Chinese names; any other code gives an empty
   * string.
   */
  private String convertPaperType() {
    if (mTemplet.getPaperType() == 0) {
      return "连续纸";
    } else if (mTemplet.getPaperType() == 1) {
      return "穿孔纸";
    } else if (mTemplet.getPaperType() == 3) {
      return "黑标纸";
    } else if (mTemplet.getPaperType() == 2) {
      return "间隙纸";
    } else {
      return "";
    }
  }

  private void refreshThirdData() {
  }

  private void setLabelData(int id) {
  }

  /**
   * Returns an empty key to the HTTP library.
   */
  @Override public String getHttpTaskKey() {
    return "";
  }
}
