package com.evrodex.genius.street.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Image loading through Glide. The resource id is shown while loading and when the url is empty
 * or fails.
 */
public class GlideDisplay {

    private static RequestOptions options(int placeholder) {
        return new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
    }

    /** Loads url (a String, Uri, File or resource) into the view, centre-cropped. */
    public static void display(Context context, ImageView imageView, Object url, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder).centerCrop()).into(imageView);
    }

    /** Same as display with the url first; the view's own scale type is kept. */
    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder)).into(imageView);
    }

    /** Loads the full-size image (for the zoomable preview), kept whole in the disk cache. */
    public static void displayBig(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .apply(options(placeholder).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /** Loads into the view using the view's own context. */
    public static void displayDefaul(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).apply(options(placeholder).centerCrop()).into(imageView);
    }
}
