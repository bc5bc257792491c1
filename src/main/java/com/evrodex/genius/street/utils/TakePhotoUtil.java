package com.evrodex.genius.street.utils;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Picks pictures through PictureSelector. The result comes back to the activity's
 * onActivityResult: PictureConfig.CHOOSE_REQUEST from the gallery, PictureConfig.REQUEST_CAMERA
 * from the camera, read with PictureSelector.obtainMultipleResult.
 */
public class TakePhotoUtil {

    /**
     * @param maxNum   how many pictures may be chosen
     * @param mode     PictureConfig.SINGLE (1) or PictureConfig.MULTIPLE (2)
     * @param crop     crop to a square (avatars)
     * @param selected pictures already chosen, shown as ticked; may be null
     */
    public static void openGallery(Context context, int maxNum, int mode, boolean crop, List<LocalMedia> selected) {
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .selectionMode(mode)
                .imageSpanCount(4)
                .isCamera(false)
                .isPreviewImage(true)
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Takes one picture with the camera; maxNum and selected keep the count of a multi-picture
     * list consistent with the gallery.
     */
    public static void openCamera(Context context, int maxNum, boolean crop, List<LocalMedia> selected) {
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .isEnableCrop(crop)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .selectionData(selected)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }
}
