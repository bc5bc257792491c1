/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted, its
 * external cache folder too. getTotalCacheSize sums folderSize over both folders and formats the
 * byte count. clearAllCache runs deleteContents on the same folders, which removes their contents
 * but keeps the folders themselves.
 */
package com.evrodex.genius.street.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class DataCleanManagerUtils {

    /** Total cache size as "0.00MB" (two decimals, in MB, or GB from 1 GB up). */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // The external cache counts only when the storage state is MEDIA_MOUNTED; a null external
        // cache folder adds 0 through folderSize.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // Recursive: a file gives its length and a folder gives the sum of its children. listFiles
        // returning null on an error counts as 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // A folder's contents are removed before the folder itself because File.delete fails on a
        // non-empty folder; failed deletions are ignored.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Example: 3,670,016 bytes / 1,048,576 = 3.50, giving "3.50MB". From 1024.00 MB it divides
        // again, so 1536.00 MB gives "1.50GB".
        BigDecimal mb = new BigDecimal(bytes).divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP);
        if (mb.compareTo(new BigDecimal(1024)) >= 0) {
            return mb.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return mb.toPlainString() + "MB";
    }
}
