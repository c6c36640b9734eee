/*
 * Launches other apps from any Context. Three methods build an explicit Intent for a given or
 * fixed component, one asks PackageManager for a package's launch intent, and one opens the
 * messaging screen with prefilled text. Where the method builds the Intent itself, it adds
 * FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-Activity Context requires. When
 * the target is missing, a toast is shown through WidgetUtil.
 */
package com.zaltalor.label.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class PackageUtil {

    /**
     * 打开第三方应用
     *
     * @param context
     * @param packageName 应用包名
     * @param activityName 应用启动页
     */
    public static void startThridApp(Context context, String packageName, String activityName) {
        // Any exception, such as ActivityNotFoundException for a component that does not exist, is
        // caught and replaced by the toast.
        try {
            ComponentName cn = new ComponentName(packageName, activityName);
            Intent intent = new Intent();
            intent.setComponent(cn);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e){
            WidgetUtil.showToast("无法打开微信", context);
        }
    }

    public static void startQQApp(Context context){
        ComponentName cn;
        try {
            cn = new ComponentName("com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.SplashActivity");
            Intent intent = new Intent();
            intent.setComponent(cn);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            WidgetUtil.showToast("手机未安装该应用", context);
        }
    }

    public static void startWeiXinApp(Context context){
        try{
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            // MAIN plus LAUNCHER mirrors a home-screen launch. FLAG_ACTIVITY_NO_HISTORY keeps the
            // started activity off the back stack once the user leaves it.
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setComponent(cn);
            context.startActivity(intent);
        } catch (Exception e) {
            WidgetUtil.showToast("手机未安装该应用", context);
        }
    }


    public static void startDDApp(Context context) {
        // The launch intent is null when no such package is installed. An exception thrown by
        // startActivity itself is not caught here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.alibaba.android.rimet");
        if (intent != null) {
            context.startActivity(intent);
        }else {
            WidgetUtil.showToast("手机未安装该应用", context);
        }
    }

    public static void startSMSApp(Context context, String conent) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("sms_body", conent);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setType("vnd.android-dir/mms-sms");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            WidgetUtil.showToast("手机未安装该应用", context);
        }
    }
}
