package com.evrodex.genius.street.widget;

import android.content.Context;

import java.util.List;

/**
 * The same image-tap bridge as utils.ImageJavascriptInterface, under the package the guide pages
 * import.
 */
public class ImageJavascriptInterface extends com.evrodex.genius.street.utils.ImageJavascriptInterface {

    public ImageJavascriptInterface(Context context, List<String> images) {
        super(context, images);
    }
}
