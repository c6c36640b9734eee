package com.gardevio.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application the other utils work with; LMApplication.onCreate calls init.
 */
public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    public static void init(Context context) {
        sApp = (Application) context.getApplicationContext();
    }

    public static Application getApp() {
        return sApp;
    }
}
