/*
 * Loads each banner picture with Glide, cropped to fill the ImageView and then rounded at the
 * corners.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: each picture centre-cropped with rounded corners (8 dp).
 */
public class GlideRoundImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 8 dp in pixels, for example density 3 gives 24 px.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        // CenterCrop runs first, so the corners are rounded on the view-sized bitmap.
        Glide.with(context).load(path)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
