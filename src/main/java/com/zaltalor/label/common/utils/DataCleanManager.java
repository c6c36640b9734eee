/*
 * Measures and empties the app's internal and external cache directories. Both public methods walk
 * the directory trees recursively, and the total size is turned into display text by
 * FileUtil.getFileSize.
 */
package com.zaltalor.label.common.utils;

import android.content.Context;

import java.io.File;

/** Size and clearing of the app's cache folders (internal and external). */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return FileUtil.getFileSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // getExternalCacheDir can return null when external storage is unavailable, and a missing
        // path counts as 0 bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    /**
     * Empties a directory but keeps the directory itself. Subdirectories are emptied before their
     * own delete, because File.delete fails on a directory that still has entries.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }
}
