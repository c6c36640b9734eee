/*
 * Fetches font files for the label editor and records each completed download in the default Realm
 * so the font can be used locally. A caller passes a FontBean to loadIngZiti, which downloads the
 * file into the font folder. The download callbacks update the bean's download flag and local
 * path, then notify a LoadingZiTiLister. The Realm field is opened only inside the success
 * callback and closed again after the insert. handleResult hands the fonts in a server reply to
 * the LoadZiTiLister stored by startLoad, so startLoad has to run first.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.util.Log;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.zaltalor.label.common.db.FontsBeanRealm;
import com.zaltalor.label.common.utils.StringUtil;
import com.zaltalor.label.main.bean.FontBean;
import com.zaltalor.label.main.bean.FontResultBean;
import com.zaltalor.label.main.controller.CommBusiness;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.bean.FontsBean;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

public class LmLoadZitiUitl {
    /**
     * Opened lazily in onDone and closed after each insert, so between downloads it is usually
     * closed or null.
     */
    private Realm mRealm;
    private LoadZiTiLister loadZiTiLister;

    /**
     * Keeps the listener; the download callback opens the default Realm when it needs it and
     * closes it afterwards.
     */
    public void startLoad(Context content, LoadZiTiLister loadZiTiLister) {
        this.loadZiTiLister = loadZiTiLister;
    }

   /**
    * Closes any open Realm, ignores replies whose code is not 200, logs each font, and passes the
    * list to the stored listener; loadZiTiLister must already be set by startLoad or the last call
    * fails.
    */
   private void handleResult(FontResultBean fontResultBean) {
        if (mRealm != null) {
            mRealm.close();
        }
        if (fontResultBean.getCode() != 200) {
            return;
        }
        ArrayList<FontBean> fontBeans = (ArrayList<FontBean>) fontResultBean.getData().getFonts();
        for (FontBean f : fontBeans) {
            Log.e("liu", "fontBeans:" + f.toString());
        }
       loadZiTiLister.loadZiTi(fontBeans);
   }

    /**
     * Starts an asynchronous download of item's file into CommBusiness.getFontPath() under the
     * item's file key; the item is changed in place from the callback, so callers should read its
     * download flag after loadFinish.
     */
    public void loadIngZiti(FontBean item, LoadingZiTiLister lister) {
        String url = item.getPath();
        // With no download url the method returns at once: no file is written, the item is
        // unchanged and lister.loadFinish is never called.
        if (StringUtil.isNull(url)) {
            return;
        }
        String fontName = item.getFileKey();
        File file = new File(CommBusiness.getFontPath(), fontName);
        Log.e("liu", "url=" + url);
        HttpRequest.download(url, file, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
                Log.e("liu", "开始下载");
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                super.onProgress(progress, networkSpeed);
                Log.e("liu", "开始下载 progress=" + progress);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                Log.e("liu", "下载失败");
                // A download flag of 0 marks the font as not available locally, so a later attempt
                // can retry it.
                item.setDownload(0);
                // loadFinish is sent on failure as well as on success, so the lister can tell the
                // two apart only by the item's download flag.
                if(lister!=null){
                    lister.loadFinish();
                }
            }

            @Override
            public void onDone() {
                super.onDone();
                Log.e("liu", "下载成功");
                // The Realm record stores the display name, the local file path and the current
                // system language so the font can be listed later without the server.
                FontsBean fontsBean = new FontsBean();
                fontsBean.setName(item.getName());
                fontsBean.setPath(CommBusiness.getFontPath() + item.getFileKey());
                fontsBean.setLanguage(LMApplication.getSystemL());
                // The Realm is opened here and closed after the insert, so it must be (re)opened
                // before writing.
                if (mRealm == null || mRealm.isClosed()) {
                    mRealm = Realm.getDefaultInstance();
                }
                FontsBeanRealm.insertFileBean(mRealm, fontsBean);
                // The item gets the same local path that was stored in Realm, and a download flag
                // of 1, before the lister is told.
                item.setLocationPath(fontsBean.getPath());
                item.setDownload(1);
                if(lister!=null){
                    lister.loadFinish();
                }
                // The Realm is closed after each insert, which is why the check above reopens it
                // for the next download.
                mRealm.close();
            }
        });
    }

    /**
     * Receives the font list built by handleResult; loadZiTiF is declared for the failure case but
     * is not called from this class.
     */
    public interface LoadZiTiLister {
        void loadZiTi(ArrayList<FontBean> list);

        void loadZiTiF();
    }


    /**
     * Called once per loadIngZiti download that actually starts, whether it ends in success or
     * failure.
     */
    public interface LoadingZiTiLister {
        void loadFinish();
    }

}
