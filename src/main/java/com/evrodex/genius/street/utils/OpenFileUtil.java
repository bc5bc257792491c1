package com.evrodex.genius.street.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file (e.g. an exported PDF resume) in an app that can show it.
 */
public class OpenFileUtil {

    /** Mime type from the file name's extension; the any-type wildcard when unknown. */
    public static String getMimeType(String fileName) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(fileName.replace(" ", ""));
        if (ext == null || ext.isEmpty()) {
            int dot = fileName.lastIndexOf('.');
            ext = dot >= 0 ? fileName.substring(dot + 1) : "";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return type != null ? type : "*/*";
    }

    /**
     * Views the file at path; with withChooser the user picks the app each time.
     */
    public static void openFileByPath(Context context, String path, boolean withChooser) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(withChooser ? Intent.createChooser(intent, "打开文件") : intent);
    }
}
