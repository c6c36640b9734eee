/*
 * Gives code without a Context of its own the LMApplication instance, along with strings resolved
 * through it.
 */
package com.zaltalor.label.common.utils;

import android.content.Context;

import com.zaltalor.label.main.view.LMApplication;

public class UIUtils {
    public static Context getContext() {
        return LMApplication.getInstance();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }
}
