/*
 * Thin wrappers over android.util.Log for the five usual levels. Each passes the tag and message
 * through only while the private static flag mIsLogOutput is true; nothing here changes that flag,
 * so every call logs.
 */
package com.zaltalor.label.common.utils;

import android.util.Log;

public class LogUtil {
    private static boolean mIsLogOutput = true;

    public static void v(String tag, String msg) {
        if (mIsLogOutput)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (mIsLogOutput)
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (mIsLogOutput)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (mIsLogOutput)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (mIsLogOutput)
            Log.e(tag, msg);
    }
}
