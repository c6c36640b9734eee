/*
 * An update dialog. When the app button is clicked and an update is needed, it queues a download
 * of the APK in the system DownloadManager, saved to the public Downloads folder. The file name,
 * local path and job id go into fields inherited from LMVersionUpdateDialog. A cancelable dialog
 * hides after queueing, and the download goes on in the background.
 */
package com.zaltalor.label.main.view.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.AppVersionBean;

import java.io.File;

public class LMUpdateDialog extends LMVersionUpdateDialog implements View.OnClickListener {
    private boolean isCancelable = false;

    private AppVersionBean mVersionBean;

    public LMUpdateDialog(Context context, AppVersionBean versionBean, String oldVersion, boolean isCancelable) {
        // versionBean must not be null; its path, version and description go to the parent dialog,
        // which holds the path as mUrl.
        super(context, versionBean.getPath(), oldVersion, versionBean.getVersion(), versionBean.getDescription());
        this.mVersionBean = versionBean;
        this.isCancelable = isCancelable;
        // The same flag later decides whether the dialog hides once the download is queued.
        setCancelable(isCancelable);
    }

    @Override
    public void onClick(View view) {
        // The parent handles the click first; needToUpdate is a parent field.
        super.onClick(view);
        if (view.getId() == R.id.app_btn && needToUpdate) {
            if (mUrl == null || mUrl.isEmpty()) {
                Toast.makeText(mContext, "下载地址为空!", Toast.LENGTH_SHORT).show();
            } else {
                updateLoopProgress();
                Uri uri = Uri.parse(mUrl);//定义第三方资源路径
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setTitle("示例标签打印更新");
                request.setDescription("新版安装包正在下载中...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                request.setAllowedOverMetered(true);
                request.setAllowedOverRoaming(true);
                request.setMimeType("application/vnd.android.package-archive");
                // A millisecond timestamp name differs between clicks made at different times, so
                // separate downloads get separate files.
                fileName = System.currentTimeMillis() + ".apk";
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // Built from the same directory and name as the request's destination, so the
                // field points at the file being downloaded.
                localDownloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + File.separator + fileName;
                if (downloadManager != null) {
                    // The id returned by enqueue is stored for later lookup; when downloadManager
                    // is null, progress has started but nothing is queued.
                    downloadJobId = downloadManager.enqueue(request);
                }
            }
            // Only cancelable dialogs hide, and only when a download URL was present;
            // non-cancelable ones stay open.
            if (isCancelable && mUrl != null && !mUrl.isEmpty()) {
                Toast.makeText(mContext, "后台下载中", Toast.LENGTH_SHORT).show();
                hide();
            }

        }
    }
}
