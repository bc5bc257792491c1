// Stand-in for com.youth.banner:banner 1.x (not served on Maven Central): the base of the app's
// image loaders (widget.GlideRoundImageLoader); the subclass implements displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
