// Stand-in for com.youth.banner:banner 1.x (not served on Maven Central): makes the view of one
// banner page and loads an image (URL, file, resource ...) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
