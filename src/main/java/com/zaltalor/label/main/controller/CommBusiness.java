/*
 * Static helpers shared by screens: launching an activity by class, caching server category and
 * logo lists in the local database, building external storage paths, and managing one progress
 * dialog. The three handle methods follow the same path. They return on a null response, toast the
 * message when the code is not 200, and otherwise wipe the local table for that type and insert
 * the new list. The dialog lives in one static field, so showMPdDialog, isDialogShowing and
 * dismissMPdDialog all act on whichever dialog was created last.
 */
package com.zaltalor.label.main.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.common.utils.LogUtil;
import com.zaltalor.label.common.utils.UIUtils;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.bean.CategoriesBean;
import com.zaltalor.label.main.bean.CategoriesLogoBean;
import com.zaltalor.label.main.bean.CategoryItemBean;
import com.zaltalor.label.main.bean.CategoryLogoItemBean;
import com.zaltalor.label.main.bean.LogoBean;
import com.zaltalor.label.main.bean.LogoResultBean;
import com.zaltalor.label.main.view.widget.CustomProgressDialog;

import java.io.File;
import java.util.List;

public class CommBusiness {
    public static final String TAG = "CommonBusiness";
    /**
     * A new dialog is created only when none is showing on the calling activity, so dismiss reaches
     * the one on screen.
     */
    private static CustomProgressDialog mPdDialog;

    /**
     * Starts the given activity class from the caller's context with an Intent that carries no
     * extras or flags.
     */
    public static void startActivity(Context from, Class<?> className) {
        Intent i = new Intent(from, className);
        from.startActivity(i);
    }


    public static void handleAllCategories(CategoriesBean model, Context context) {
        if (model == null)
            return;
        int code = model.getCode();
        CategoriesBean.DataBean dataBean = model.getData();
        String msg = model.getMsg();
        if (code != 200) {
            WidgetUtil.showToast(msg, context);
            return;
        } else {
            // The old rows are deleted before the new list is checked. A 200 reply with a null or
            // empty category list therefore leaves the table empty rather than keeping the
            // previous rows.
            DBHelper.getInstance().delete(CategoryItemBean.class);

            List<CategoryItemBean> categories = dataBean.getCategories();
            if (categories == null || categories.isEmpty()) {
                return;
            }
            DBHelper.getInstance().addAll(categories);
        }
    }

    public static void handleLogoCategories(CategoriesLogoBean model, Context context) {
        if (model == null)
            return;
        int code = model.getCode();
        CategoriesLogoBean.DataBean dataBean = model.getData();
        String msg = model.getMsg();
        if (code != 200) {
            WidgetUtil.showToast(msg, context);
            return;
        } else {
            DBHelper.getInstance().delete(CategoryLogoItemBean.class);

            List<CategoryLogoItemBean> categories = dataBean.getCategories();
            if (categories == null || categories.isEmpty()) {
                return;
            }
            DBHelper.getInstance().addAll(categories);
        }
    }

    public static void handleLogos(LogoResultBean model, Context context) {
        if (model == null)
            return;
        int code = model.getCode();
        LogoResultBean.DataBean dataBean = model.getData();
        String msg = model.getMsg();
        if (code != 200) {
            WidgetUtil.showToast(msg, context);
            return;
        } else {
            // Logos use the same replace-all step, so a 200 reply with no logos clears every
            // stored LogoBean.
            DBHelper.getInstance().delete(LogoBean.class);

            List<LogoBean> logos = dataBean.getLogos();
            if (logos == null || logos.isEmpty()) {
                return;
            }
            DBHelper.getInstance().addAll(logos);
        }
    }

    /**
     * Returns the "print" folder under the external storage root, ending in a separator so a file
     * name can be appended directly, as in root/print/ + name.
     */
    public static String getFontPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sb.append(File.separator);
        sb.append("print");
        sb.append(File.separator);

        return sb.toString();
    }

    /**
     * Uses the same root as getFontPath with an extra apk folder, giving root/print/apk/.
     */
    public static String getAPPPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sb.append(File.separator);
        sb.append("print");
        sb.append(File.separator);
        sb.append("apk");
        sb.append(File.separator);
        return sb.toString();
    }

    /**
     * 显示默认进度条提示对话框（阻塞界面操作）
     *
     * @param activity
     */
    public static void showMPdDialog(Activity activity) {
        String msg = UIUtils.getString(R.string.nurse_connect_progress_message);
        showMPdDialog(msg, activity);
    }

    /**
     * 显示自定义进度条提示对话框（阻塞界面操作）
     *
     * @param msgResId
     * @param activity
     */
    public static void showMPdDialog(int msgResId, Activity activity) {
        String msg = UIUtils.getString(msgResId);
        showMPdDialog(msg, activity);
    }

    /**
     * 显示自定义进度条提示对话框（阻塞界面操作）
     *
     * @param msg
     * @param activity
     */
    public static void showMPdDialog(String msg, Activity activity) {

        // 还未初始化
        if (activity == null)
            return;

        // 创建progress dialog
        if (mPdDialog == null || !mPdDialog.isShowing()
                || ((ContextWrapper) mPdDialog.getContext()).getBaseContext() != activity) {
            // The check takes the dialog's context, unwraps it with getBaseContext and compares it
            // by identity with the caller. This needs that context to be a ContextWrapper, or the
            // cast throws ClassCastException. A dialog showing on activity A is therefore not
            // reused when activity B calls.
            mPdDialog = CustomProgressDialog.createDialog(activity);
        }

        // 检测是否已经正在显示
        if (!mPdDialog.isShowing()) {
            mPdDialog.setMessage(msg);

            // 显示
            mPdDialog.show();
        } else {
            // When the dialog is already showing, only its text changes, so repeated calls update
            // the message without opening a second dialog.
            mPdDialog.setMessage(msg);
        }

    }

    /**
     * 检测Progress dialog是否正在显示
     *
     * @return TRUE：是
     */
    public static boolean isDialogShowing() {
        return (mPdDialog != null && mPdDialog.isShowing());
    }

    /**
     * 关闭( 取消）进度条提示对话框
     */
    public static void dismissMPdDialog() {
        // Does nothing when no dialog was ever created or the current one is already hidden, so
        // callers may dismiss without checking first.
        if (isDialogShowing()) {
            LogUtil.v(TAG, "=== dismissMPdDialog() ===");

            // 关闭progress dialog
            mPdDialog.dismiss();
        }
    }
}
