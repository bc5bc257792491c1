/*
 * Offers a bottom popup with album, camera and cancel entries, and launches the PictureSelector
 * library's image gallery or camera. The options it passes are held by the instance from
 * construction on. showPop inflates the popup and wires one click listener to all three entries.
 * That listener starts openGallery or openCamera and then closes the popup. Both pickers report
 * through the activity's onActivityResult under PictureConfig.CHOOSE_REQUEST, so the activity
 * given to the constructor must handle that request code. The popup reference is the only field
 * that changes after construction.
 */
package com.evrodex.genius.street.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 拍照封装工具类
 */

public class PhotoUtils {
    /**
     * This activity hosts the popup, starts the picker screens, and receives their result.
     */
    private Activity activity;
    /**
     * The camera and album flags decide only which popup entries stay visible.
     */
    private boolean isHaveCamera;
    private boolean isHavaAlbum;
    private boolean isCamera;
    private boolean isPreviewImage;
    private boolean isPreviewVideo;
    private boolean isEnableCrop;
    private boolean isCompress;
    private boolean isGif;
    private boolean isFreeStyleCropEnabled;
    private boolean isCircleDimmedLayer;
    private boolean isShowCropFrame;
    private boolean isShowCropGrid;
    private boolean isOpenClickSound;
    private int minSelectNum;
    private int imageSpanCount;
    private int maxSelectNum;
    /**
     * The ratio pair is handed unchanged to both picker launches.
     */
    private int aspect_ratio_x;
    private int aspect_ratio_y;
    private int selectionMode;
    /**
     * Media already chosen, passed to the gallery so they show as selected. The constructor keeps
     * this same list instance rather than a copy.
     */
    private List<LocalMedia> selectList;

    /**
     * The current popup. showPop sets it, and closePopupWindow resets it to null after dismissing.
     */
    private PopupWindow pop;

    /**
     * @param activity              上下文
     * @param isHaveCamera          是否使用照相功能
     * @param isHavaAlbum           是否使用相册功能
     * @param isCamera              列表是否显示相机按钮
     * @param isPreviewImage        是否可预览图片
     * @param isPreviewVideo        是否可预览视频
     * @param isEnableCrop          是否裁剪
     * @param isCompress            是否压缩
     * @param isGif                 是否显示gif图
     * @param isFreeStyleCropEnabled 裁剪框是否可拖拽
     * @param isCircleDimmedLayer   是否圆形裁剪
     * @param isShowCropFrame       是否显示裁剪矩形边框 圆形裁剪时建议设为false
     * @param isShowCropGrid        是否显示裁剪矩形网格 圆形裁剪时建议设为false
     * @param isOpenClickSound      是否开启点击声音
     * @param minSelectNum          最小选择数量（最小选择几张）
     * @param imageSpanCount        每行个数（一行显示几张）
     * @param maxSelectNum          最多选择几张
     * @param aspect_ratio_x        裁剪比例x，和y都满足，才会出现比例裁剪框， 否则为自由裁剪
     * @param aspect_ratio_y        裁剪比例y，和x都满足，才会出现比例裁剪框， 否则为自由裁剪
     * @param selectionMode         多选还是单选 1 单选 2 多选
     * @param selectList            已选好的图片集合
     */
    public PhotoUtils(Activity activity, boolean isHaveCamera, boolean isHavaAlbum, boolean isCamera, boolean isPreviewImage,
                      boolean isPreviewVideo, boolean isEnableCrop, boolean isCompress, boolean isGif, boolean isFreeStyleCropEnabled,
                      boolean isCircleDimmedLayer, boolean isShowCropFrame, boolean isShowCropGrid, boolean isOpenClickSound,
                      int minSelectNum, int imageSpanCount, int maxSelectNum, int aspect_ratio_x, int aspect_ratio_y, int selectionMode, List<LocalMedia> selectList) {
        // Only stores the values. Nothing is shown or launched until showPop is called.
        this.activity = activity;
        this.isHaveCamera = isHaveCamera;
        this.isHavaAlbum = isHavaAlbum;
        this.isCamera = isCamera;
        this.isPreviewImage = isPreviewImage;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnableCrop = isEnableCrop;
        this.isCompress = isCompress;
        this.isGif = isGif;
        this.isFreeStyleCropEnabled = isFreeStyleCropEnabled;
        this.isCircleDimmedLayer = isCircleDimmedLayer;
        this.isShowCropFrame = isShowCropFrame;
        this.isShowCropGrid = isShowCropGrid;
        this.isOpenClickSound = isOpenClickSound;
        this.minSelectNum = minSelectNum;
        this.imageSpanCount = imageSpanCount;
        this.maxSelectNum = maxSelectNum;
        this.aspect_ratio_x = aspect_ratio_x;
        this.aspect_ratio_y = aspect_ratio_y;
        this.selectionMode = selectionMode;
        this.selectList = selectList;
    }


    /**
     * 显示popupWindonw
     *
     * @param parentView 底部视图
     */
    public void showPop(View parentView) {
        // The layout must contain views with ids tv_album, tv_camera and tv_cancel, because each
        // one is used below without a null check.
        View v = View.inflate(activity, R.layout.layout_photo_dialog, null);
        TextView tvAlbum = v.findViewById(R.id.tv_album);
        TextView tvCamera = v.findViewById(R.id.tv_camera);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // GONE also frees the entry's space, so when one source is disabled only the other entry
        // and cancel remain.
        if (!isHavaAlbum) {
            tvAlbum.setVisibility(View.GONE);
        }
        if (!isHaveCamera) {
            tvCamera.setVisibility(View.GONE);
        }

        pop = new PopupWindow();
        pop.setContentView(v);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent in both directions makes the popup cover the whole window, not just
        // the menu rows.
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive key events, so the back key can dismiss it.
        pop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(33000000);
        pop.setBackgroundDrawable(dw);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored at the bottom centre of the window that parentView belongs to, with zero
        // offsets.
        pop.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // One listener serves all three entries. Album and camera launch a picker, cancel matches
        // neither id, and every path ends by closing the popup.
        View.OnClickListener listener = v1 -> {
            int i = v1.getId();
            if (i == R.id.tv_album) {// 相册图片选择
                openGallery();
            } else if (i == R.id.tv_camera) { // 拍照
                openCamera();
            }
            // The picker is started before the popup is dismissed, so the menu is already gone
            // when the user comes back from the picker screen.
            closePopupWindow();
        };


        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * 相册图片选择
     *
     */
    private void openGallery() {
        //参数很多，根据需要添加
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()  这里为图片
                .imageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)//图片达到最大选择数量时遮罩当前图片
                .isAutomaticTitleRecyclerTop(false)//点击相册标题后，自动滚到顶部
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .minVideoSelectNum(1)// 视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isPreviewImage(isPreviewImage)// 是否可预览图片
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(isEnableCrop)// 是否裁剪
                .selectionData(selectList)// 已选好的图片集合
                .isCompress(isCompress)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .isGif(isGif)// 是否显示gif图片
                .freeStyleCropEnabled(isFreeStyleCropEnabled)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircleDimmedLayer)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音
                .isPreviewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 打开相机
     *
     */
    private void openCamera() {
        // Opens the camera directly for a single image and applies the instance's crop,
        // compression, ratio and preview flags. The captured picture comes back through
        // onActivityResult with CHOOSE_REQUEST, the same as a gallery pick.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(isPreviewImage)
                .isPreviewVideo(isPreviewVideo)
                .isCamera(isCamera)
                .isEnableCrop(isEnableCrop)
                .isCompress(isCompress)
                .compressQuality(60)// 压缩质量
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .isGif(isGif)// 是否显示gif图片
                .freeStyleCropEnabled(isFreeStyleCropEnabled)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircleDimmedLayer)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音
                .isPreviewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 关闭底部弹出框
     */
    private void closePopupWindow() {
        // The guard makes extra calls harmless when no popup exists or it is already hidden.
        // Resetting pop to null means the next showPop starts from a fresh window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
}
