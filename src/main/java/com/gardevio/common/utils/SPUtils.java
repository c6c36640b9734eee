/*
 * Reads and writes boolean flags in a private preferences file of the application held by Utils.
 */
package com.gardevio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file per name.
 */
public final class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read at once.
        sp.edit().putBoolean(key, value).apply();
    }
}
