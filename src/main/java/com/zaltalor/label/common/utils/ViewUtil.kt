/*
 * Builds the software-update dialog from version info. Its update action installs an APK that is
 * already downloaded, or else starts a download.
 */
package com.zaltalor.label.common.utils

import android.content.Context

import com.zaltalor.label.R
import com.zaltalor.label.main.util.ApkUtil
import com.zaltalor.label.main.bean.AppVersionBean
import com.zaltalor.label.main.util.DownLoadUtil
import com.zaltalor.label.main.view.widget.UpdateDialog

/**
 * 创建更新弹框
 */
fun createUpdateDialog(context: Context, bean: AppVersionBean): UpdateDialog {
    val path = bean.path
    return UpdateDialog(
        context.getString(R.string.software_update),
        arrayListOf(bean.purpose),
        context.getString(R.string.cancel),
        context.getString(R.string.update),
        false,
        {},
        {
            // The name joins the app name, the version and ".apk", so each version maps to its own
            // file.
            val fileSaveName = context.getString(R.string.app_name) + bean.version + ".apk"
            val file = DownLoadUtil.getDownLoadFile(fileSaveName)
            // Existence is the only check made, so any file already saved under this name is
            // installed directly.
            if (file.exists()) {
                ApkUtil.installAPK(context, file)
            } else {
                DownLoadUtil.downloadByManager(context, path, fileSaveName)
            }
        }
    )
}
