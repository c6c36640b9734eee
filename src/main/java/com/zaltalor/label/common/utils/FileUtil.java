package com.zaltalor.label.common.utils;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.rx3.RxConvertKt;

import kotlin.coroutines.EmptyCoroutineContext;

public class FileUtil {

    /** The login token the app keeps in its DataStore ("" when logged out). */
    public static String readToken(Context context) {
        Preferences prefs = RxConvertKt.asObservable(DataStoreUtilKt.getDataStore(context).getData(),
                EmptyCoroutineContext.INSTANCE).blockingFirst();
        String token = prefs.get(DataStoreUtilKt.getTokenKey());
        return token == null ? "" : token;
    }

    /** A byte count for display: B, KB, MB or GB with up to two decimals. */
    public static String getFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** The downloaded font files (the font cache CacheUtil.saveFontCache writes). */
    public static List<File> listFont(Context context) {
        File[] files = fontDir(context).listFiles(File::isFile);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** Deletes a local font file; true when it is gone. */
    public static boolean deleteFontByPath(Context context, String path) {
        File file = new File(path);
        return file.delete() || !file.exists();
    }

    private static File fontDir(Context context) {
        return new File(context.getCacheDir(), "font");
    }
}
