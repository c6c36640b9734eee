/*
 * Lists the fonts offered by the server and downloads a tapped font into the local font directory,
 * recording each font file found on disk in Realm. initData binds the adapter and requests up to
 * 1000 fonts on an IO thread, then handles the reply on the main thread. handleResult replaces the
 * list, marks fonts whose file already exists as downloaded, and adds a Realm row for any such
 * file not yet recorded. onItemClick downloads into the same directory and records the font when
 * the download is done. Both paths go through isInFontDir, so a file key is only used if it
 * resolves to a file inside the font directory.
 */
package com.zaltalor.label.main.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.zaltalor.label.R;
import com.zaltalor.label.common.db.FontsBeanRealm;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.StringUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.BaseResponse;
import com.zaltalor.label.main.bean.FontBean;
import com.zaltalor.label.main.bean.FontResultBean;
import com.zaltalor.label.main.bean.FontsListRequest;
import com.zaltalor.label.main.controller.CommBusiness;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.adapter.FontsAdapter;
import com.zaltalor.label.main.view.bean.FontsBean;
import com.lanmelor.templet.util.TLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FontsActivity extends SuperActivity implements View.OnClickListener, FontsAdapter.OnItemClickListener {

    private LinearLayout mBackLl;
    private RecyclerView mFontsRv;
    /**
     * Starts empty. handleResult replaces it with the list from the response, and the adapter
     * receives rows only through clear and addAll.
     */
    private List<FontBean> fontBeans = new CopyOnWriteArrayList();
    private FontsAdapter mAdapter;
    private Realm mRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opened before the base onCreate and closed in onDestroy. Both handleResult and the
        // download callback use it to record fonts.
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
        setContentView(R.layout.activity_fonts);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mFontsRv = findViewById(R.id.font_datas_rv);
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mFontsRv.setLayoutManager(manager);
        mAdapter = new FontsAdapter(this, fontBeans, R.layout.adapter_font);
        mAdapter.setOnItemClickListener(this);
        mFontsRv.setAdapter(mAdapter);
        // The progress dialog is dismissed on both the success path and the error path.
        showMPdDialog();
        // All the server's fonts, as the main screen asks for them.
        subscribe(LMHttpHelper.getFonts(new FontsListRequest(null, null, 1, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Results are observed on the main thread, so handleResult can update the
                    // adapter and the Realm opened in onCreate directly.
                    dismissMPdDialog();
                    handleResult(result);
                }, throwable -> {
                    dismissMPdDialog();
                    WidgetUtil.showToast(R.string.fail_text, this);
                }));
    }

    private void handleResult(BaseResponse<FontResultBean.DataBean> fontResultBean) {
        // Any response code other than 200 shows a failure toast and leaves the current list as it
        // is.
        if (fontResultBean.getCode() != 200) {
            WidgetUtil.showToast(R.string.fail_text, this);
            return;
        }
        mAdapter.clear();
        fontBeans = fontResultBean.getData().getFonts();
        for (FontBean bean : fontBeans) {
            TLog.e("SuperActivity", "fontBeans:" + fontBeans);
            // Each font's file is expected at the font directory plus its file key, e.g. the key
            // "a.ttf" points to a.ttf inside that directory.
            File fontFile = new File(CommBusiness.getFontPath(), bean.getFileKey());
            // A font counts as downloaded only if its file lies inside the font directory and
            // already exists.
            if (isInFontDir(fontFile) && fontFile.exists()) {
                // Rows are looked up by the concatenated path string. onDone builds the same
                // string, so a font gets one row whichever path stores it first.
                List<FontsBean> beans = FontsBeanRealm.queryAllFontsBeanByPath(mRealm, CommBusiness.getFontPath() + bean.getFileKey());
                if (beans == null || beans.size() <= 0) {
                    FontsBean fontsBean = new FontsBean();
                    fontsBean.setName(bean.getName());
                    fontsBean.setPath(CommBusiness.getFontPath() + bean.getFileKey());
                    fontsBean.setLanguage(LMApplication.getSystemL());
                    FontsBeanRealm.insertFileBean(mRealm, fontsBean);
                }
                // Marks the entry as already present so the list shows it as downloaded.
                bean.setDownload(1);
            }
        }
        mAdapter.addAll(fontBeans);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(FontBean item, int position) {
        // Entries without a URL are ignored with no message.
        String url = item.getPath();
        if (StringUtil.isNull(url)) {
            return;
        }
        String fontName = item.getFileKey();
        File target = new File(CommBusiness.getFontPath(), fontName);
        // A key that resolves outside the font directory, e.g. "../x.ttf", fails isInFontDir and
        // shows a failure toast without downloading.
        if (!isInFontDir(target)) {
            WidgetUtil.showToast(R.string.fail_text, getSelf());
            return;
        }
        HttpRequest.download(url, target, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                super.onProgress(progress, networkSpeed);
                // Repeated progress values are skipped; a changed value updates the item and
                // redraws only its row.
                if (item.getProgress() == progress) return;
                item.setProgress(progress);
                item.setDownload(1);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // On failure only a toast is shown; the item keeps its last progress value and
                // download flag.
                WidgetUtil.showToast(R.string.fail_text, getSelf());
            }

            @Override
            public void onDone() {
                super.onDone();
                // A finished download is stored with the current system language, added only if
                // no row exists for its path, the same way as in handleResult.
                List<FontsBean> beans = FontsBeanRealm.queryAllFontsBeanByPath(mRealm, CommBusiness.getFontPath() + item.getFileKey());
                if (beans == null || beans.size() <= 0) {
                    FontsBean fontsBean = new FontsBean();
                    fontsBean.setName(item.getName());
                    fontsBean.setPath(CommBusiness.getFontPath() + item.getFileKey());
                    fontsBean.setLanguage(LMApplication.getSystemL());
                    FontsBeanRealm.insertFileBean(mRealm, fontsBean);
                }
                WidgetUtil.showToast(R.string.success_text, getSelf());
            }
        });
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. Appending the
     * separator stops a sibling such as "fonts2" from matching a base of "fonts" and also excludes
     * the directory itself. An IOException counts as outside.
     */
    private static boolean isInFontDir(File file) {
        try {
            String base = new File(CommBusiness.getFontPath()).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
