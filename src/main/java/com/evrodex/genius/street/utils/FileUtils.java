/*
 * Classifies a file name by the text after its last dot, compared case-insensitively against fixed
 * extension sets, and returns one of nine fixed labels.
 */
package com.evrodex.genius.street.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Kind of a file by its extension: "img", "audio", "video", "pdf", "word", "excel", "ppt", "txt",
 * or "other".
 */
public class FileUtils {

    private static final List<String> IMG = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "amr", "aac", "m4a", "ogg");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv");

    public static String getFileType(String fileName) {
        // Null or dot-less names have no extension, so they go straight to other.
        if (fileName == null || !fileName.contains(".")) {
            return "other";
        }
        // Only the part after the last dot counts: "a.tar.GZ" gives "gz", which matches no set and
        // ends as other.
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (IMG.contains(ext)) {
            return "img";
        } else if (AUDIO.contains(ext)) {
            return "audio";
        } else if (VIDEO.contains(ext)) {
            return "video";
        } else if (ext.equals("pdf")) {
            return "pdf";
        } else if (ext.equals("doc") || ext.equals("docx")) {
            return "word";
        } else if (ext.equals("xls") || ext.equals("xlsx")) {
            return "excel";
        } else if (ext.equals("ppt") || ext.equals("pptx")) {
            return "ppt";
        } else if (ext.equals("txt")) {
            return "txt";
        }
        // A trailing dot gives an empty extension, which also falls through to here.
        return "other";
    }
}
