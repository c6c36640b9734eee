/*
 * Manages the product library screen: it imports a spreadsheet whose path comes in the launching
 * intent, stores the rows through DBHelper and shows how many rows are stored. onCreate and
 * onNewIntent both pass the intent to insertToDB. insertToDB parses the file with ExcelUtil,
 * counts rows whose productEn13 is already stored, and asks for confirmation before it overwrites
 * or adds. After a confirmed write, reflushProductNum recounts the rows and reflushErrorView shows
 * a success banner; a failed parse shows a failure banner instead. Clicks open the preview screen,
 * delete every row, open a web page or start external apps.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.common.utils.ExcelUtil;
import com.zaltalor.label.common.utils.PackageUtil;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.LMProductLibBean;

import java.util.List;

public class LMMyLibraryActivity extends SuperActivity implements View.OnClickListener {



    /**
     * reflushProductNum shows these preview and delete controls when the library query returns a
     * list. When the query returns null it makes them invisible but keeps their space.
     */
    private ImageView mPreviewIv;
    private TextView mPreviewTv;
    private ImageView mDeleteIv;
    private TextView mDeleteTv;

    private TextView mProductNumTv;

    /**
     * Import result banner. reflushErrorView switches its icon, title, colour and subtitle between
     * success and failure, or hides it.
     */
    private RelativeLayout mLoadErrorRl;
    private ImageView mErrorIconIv;
    private TextView mErrorTitleTv;
    private TextView mErrorSubTitleTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is started afresh with the import extras, so they are handled here as well.
        onNewIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the import banner whenever the screen pauses. When isShow is false, the other two
        // arguments are not used.
        reflushErrorView(true,false,0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent, so the extras read below come from
        // the latest launch and not the first one.
        setIntent(intent);
        // Only a launch with keyFromMyFile set to true starts an import. A missing keyFilePath is
        // skipped without any message.
        boolean isFromMyFile = getIntent().getBooleanExtra("keyFromMyFile", false);
        Log.e("qob", "LMMyLibraryActivity onResume isFromMyFile " + isFromMyFile);
        if (isFromMyFile) {
            String filePath = getIntent().getStringExtra("keyFilePath");
            Log.e("qob", "LMMyLibraryActivity filePath " + filePath);
            if (filePath != null) {

                // "/external_files" is tested first because it also contains "/external". In the
                // other order, "/external_files/a.xls" would become the storage root plus
                // "_files/a.xls". Example: "/external/Download/a.xls" becomes the external storage
                // directory followed by "/Download/a.xls".
                if (filePath.contains("/external_files")) {
                    filePath = filePath.replace("/external_files", "");
                } else if (filePath.contains("/external")) {
                    String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
                    filePath = externalStoragePath + filePath.replace("/external", "");
                }
                insertToDB(filePath);
            }

        }

    }

    /**
     * Writes only after the user confirms in the dialog. Cancel writes nothing and shows no
     * banner.
     */
    private void insertToDB(String filePath){
        List<LMProductLibBean> resultBeans = ExcelUtil.parseExcelFileToProductLib(filePath);
        // A null result means the parse failed, so the failure banner is shown (isOk false, isShow
        // true).
        if (resultBeans == null) {
            reflushErrorView(false,true,0);
        } else {
            // Counts the parsed rows whose productEn13 is already stored. Example: 5 rows of which
            // 2 exist gives count 2, so the overwrite dialog is shown and its message starts with
            // 2.
            int count = 0;
            for (LMProductLibBean bean: resultBeans) {
                if (DBHelper.getInstance().queryLibProductExist(bean.getProductEn13())) {
                    count ++;
                }
            }
            if (count > 0) {
                WidgetUtil.showDialog(getSelf(),new SelectDialog.OnSelectClickListener() {

                    @Override
                    public void sureClickListener() {
                        // updateAll receives the whole parsed list, new rows included. The banner
                        // then reports resultBeans.size(), for example 5, not the 2 duplicates.
                        DBHelper.getInstance().updateAll(resultBeans);
                        reflushProductNum();
                        reflushErrorView(true,true,resultBeans.size());
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                },count+"\u6761\u6570\u636e\u91cd\u590d\u662f\u5426\u8986\u76d6");
            } else {
                // With no duplicates, a plain upload confirmation is shown. An empty but non-null
                // list also reaches this branch and, if confirmed, reports 0 loaded.
                WidgetUtil.showDialog(getSelf(),new SelectDialog.OnSelectClickListener() {

                    @Override
                    public void sureClickListener() {
                        DBHelper.getInstance().addAll(resultBeans);
                        reflushProductNum();
                        reflushErrorView(true,true,resultBeans.size());
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                },getString(R.string.lm_mylib_sure_upload));
            }
        }

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_my_library);
        mPreviewIv = findViewById(R.id.iv_lib_preview);
        mPreviewTv = findViewById(R.id.tv_lib_preview_title);
        mDeleteIv = findViewById(R.id.iv_lib_delete);
        mDeleteTv = findViewById(R.id.tv_lib_delete_title);
        mProductNumTv = findViewById(R.id.tv_library_product_num);
        mLoadErrorRl = findViewById(R.id.rl_error_tip);
        mLoadErrorRl.setVisibility(View.GONE);
        mErrorIconIv = findViewById(R.id.iv_error_icon);
        mErrorTitleTv = findViewById(R.id.tv_error_title);
        mErrorSubTitleTv = findViewById(R.id.tv_error_subtitle);
    }

    @Override
    protected void initData() {
        // Fills the count label at start. Later it is refreshed only after a confirmed import or
        // delete.
        reflushProductNum();
    }

    /**
     * Any non-null list, even an empty one, shows its size and makes the controls visible. Only a
     * null result shows 0 and hides them.
     */
    private void reflushProductNum() {
        List<LMProductLibBean> resultList = DBHelper.getInstance().queryAll(LMProductLibBean.class);
        String library_tip = getString(R.string.lm_my_product_information);
        if (resultList != null) {
            mProductNumTv.setText(library_tip + resultList.size());
            mPreviewTv.setVisibility(View.VISIBLE);
            mPreviewIv.setVisibility(View.VISIBLE);
            mDeleteTv.setVisibility(View.VISIBLE);
            mDeleteIv.setVisibility(View.VISIBLE);

        }else {
            mProductNumTv.setText(library_tip + 0);
            mPreviewTv.setVisibility(View.INVISIBLE);
            mPreviewIv.setVisibility(View.INVISIBLE);
            mDeleteTv.setVisibility(View.INVISIBLE);
            mDeleteIv.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * isShow decides whether the banner is visible and isOk picks success or failure. loadNum is
     * put in front of the success subtitle, for example 5 followed by the subtitle string.
     */
    private void reflushErrorView(boolean isOk,boolean isShow,int loadNum){
        if (isShow) {
            mLoadErrorRl.setVisibility(View.VISIBLE);
            if (isOk) {
                mErrorIconIv.setImageResource(R.mipmap.lm_mylib_load_ok);
                mErrorTitleTv.setText(R.string.lm_mylib_loadok_title);
                mErrorSubTitleTv.setText(loadNum+getString(R.string.lm_mylib_loadok_subtitle));
                mErrorTitleTv.setTextColor(getResources().getColor(R.color.lm_28C445));
            }else {
                mErrorIconIv.setImageResource(R.mipmap.lm_mylib_load_fail);
                mErrorTitleTv.setText(R.string.lm_mylib_loadfail_title);
                mErrorSubTitleTv.setText(R.string.lm_mylib_loadfail_subtitle);
                mErrorTitleTv.setTextColor(getResources().getColor(R.color.lm_FF5961));
            }
        } else {
            mLoadErrorRl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(this);
        findViewById(R.id.ll_mylib_wechat).setOnClickListener(this);
        findViewById(R.id.ll_mylib_qq).setOnClickListener(this);
        findViewById(R.id.tv_navbar_edit).setOnClickListener(this);
        findViewById(R.id.tv_lib_load_video).setOnClickListener(this);
        mPreviewIv.setOnClickListener(this);
        mPreviewTv.setOnClickListener(this);
        mDeleteIv.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navbar_back:
                this.finish();
                break;
            case R.id.ll_mylib_wechat:
                // Stores load origin 2 before the external app starts; both share buttons store
                // the same value.
                PreferenceUtil.saveExcelLoadOrigin(LMMyLibraryActivity.this, 2);
                PackageUtil.startWeiXinApp(LMMyLibraryActivity.this);
                break;
            case R.id.ll_mylib_qq:
                PreferenceUtil.saveExcelLoadOrigin(LMMyLibraryActivity.this, 2);
                PackageUtil.startQQApp(LMMyLibraryActivity.this);
                break;
            case R.id.tv_lib_load_video:
                Intent intent = new Intent(this, LMHtml5Activity.class);
                intent.putExtra(LMHtml5Activity.PARAM_URL, "https://cdn.labelmaker.example/web/SmartLabels/goods-import-tutorial/index.html");
                startActivity(intent);
                break;
            case R.id.tv_navbar_edit:
            case R.id.iv_lib_preview:
            case R.id.tv_lib_preview_title:
                Intent perviewIntent = new Intent(this, LMLibraryPreviewActivity.class);
                // The nav bar edit button opens the same preview screen but adds
                // keyEnterFromSearch set to true.
                if (view.getId() == R.id.tv_navbar_edit) {
                    perviewIntent.putExtra("keyEnterFromSearch",true);
                }
                startActivity(perviewIntent);
                break;
            case R.id.iv_lib_delete:
            case R.id.tv_lib_delete_title:
                WidgetUtil.showDialog(getSelf(),new SelectDialog.OnSelectClickListener() {

                    @Override
                    public void sureClickListener() {
                        // On confirmation, removes every LMProductLibBean row and then refreshes
                        // the count.
                        DBHelper.getInstance().delete(LMProductLibBean.class);
                        reflushProductNum();
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                },getString(R.string.lm_my_delete_mylibray));
                break;
            default:
                break;
        }
    }
}
