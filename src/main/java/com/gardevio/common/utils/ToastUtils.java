/*
 * Shows a long toast on the application context held by Utils, so no activity is needed.
 */
package com.gardevio.common.utils;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
