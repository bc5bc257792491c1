package com.evrodex.genius.street.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Image compression for share thumbnails.
 */
public class ImageUtils {

    /** WeChat rejects mini-program cover images above 128 KB. */
    private static final int MAX_BYTES = 128 * 1024;

    private static ImageUtils instance;

    private ImageUtils() {
    }

    public static synchronized ImageUtils getIntance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * JPEG bytes of the bitmap, lowering the quality step by step until they fit in 128 KB.
     */
    public byte[] compressImage2(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
