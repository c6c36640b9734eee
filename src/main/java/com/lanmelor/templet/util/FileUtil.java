package com.lanmelor.templet.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltalor.core.CacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FileUtil {
    /** Writes the bitmap as a PNG into the app's picture cache and returns the file path. */
    public static String saveToCache(Context context, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return CacheUtil.INSTANCE.savePicCache(context, "print_" + System.nanoTime() + ".png", out.toByteArray());
    }

    /** A new file path, under the app's files, for the picture of a printed (recent) label. */
    public static String getRecentCachePath(Context context) {
        File dir = new File(context.getFilesDir(), "recent");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, "recent_" + System.currentTimeMillis() + ".png").getPath();
    }
}
