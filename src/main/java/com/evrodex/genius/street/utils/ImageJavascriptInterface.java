package com.evrodex.genius.street.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.evrodex.genius.street.user.activity.SeeImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Added to a WebView so that tapping an image of the article (the page script calls
 * window.&lt;name&gt;.openImage(src, pos)) opens the image viewer on all the article's images,
 * starting at the tapped one.
 */
public class ImageJavascriptInterface {

    private final Context context;
    private final List<String> images;

    public ImageJavascriptInterface(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @JavascriptInterface
    public void openImage(String img, int pos) {
        Intent intent = new Intent(context, SeeImageActivity.class);
        intent.putStringArrayListExtra(SeeImageActivity.URLS, new ArrayList<>(images));
        intent.putExtra("position", pos);
        context.startActivity(intent);
    }
}
