// Stand-in for com.umeng.umsdk:share-core (not served on Maven Central): an image to share,
// from a bitmap or a URL. Nothing is sent in this build, so the image is not kept.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    /** Format the image would be compressed to for sending. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
    }
}
