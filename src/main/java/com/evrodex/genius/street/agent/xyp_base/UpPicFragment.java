/*
 * Manages a grid of picked images for an upload form. initRcvView wires a three-column
 * RecyclerView to a GridImageAdapter capped at maxNum. The adapter's add callback switches
 * clickType to multi-image mode and opens the chooser, and chooseImages/openCamera then launch
 * TakePhotoUtil with either the current selection or a single slot. onActivityResult either feeds
 * results into selectImagesCom, which setImageList pushes to the adapter and count label, or hands
 * one file path to upDateUserHeader. initRcvView must run after view binding and before the other
 * paths, since they all use mAdapter.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.user.adapter.GridImageAdapter;
import com.evrodex.genius.street.utils.FullyGridLayoutManager;
import com.evrodex.genius.street.utils.GlideEngine;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UpPicFragment extends BaseChooseImgPermissionFragment {


    /**
     * 选中图片加载
     */
    protected GridImageAdapter mAdapter;


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_num)
    TextView tv_num;


    /**
     * Upper bound shared by the adapter, gallery, camera and the "(上传 n/max)" label; change it
     * before initRcvView or the adapter keeps the old cap.
     */
    public int maxNum = 6;


    /**
     * 图片选择集合
     */
    protected List<LocalMedia> selectImagesCom = new ArrayList<>();

    /**
     * 0.单图上传 1.圆形单图上传 2.多图
     */
    protected int clickType = 0;

    /**
     * 初始化图片选择
     */
    public void initRcvView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Zero dp spacing, so the tiles sit edge to edge.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 0), false));
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a tile previews the whole list starting at that index; the size check avoids a
        // preview on an empty list.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> data = mAdapter.getData();
            if (data.size() > 0) {
                PictureMimeType.getMimeType(data.get(position).getMimeType());
                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, data);
            }
        });
    }

    /**
     * 加载图片
     */
    protected void setImgsView(List<String> imgs) {
        // Appends rather than replaces, so calling it twice accumulates; for example two URLs give
        // two LocalMedia entries with only a path set and the label "(上传 2/6)".
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs.get(i));
                selectImagesCom.add(localMedia);
            }
            setImageList();
        }
    }


    /**
     * 添加图片点击
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Set before showing the chooser so chooseImages/openCamera take the multi-image
            // branch.
            clickType = 2;
            showImagePopwindow();
        }
    };

    /**
     * 删除图片点击 刷新数量
     */
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = index -> tv_num.setText("(上传 " + mAdapter.list.size() + "/" + maxNum + ")");


    /**
     * 从相册中选择
     */
    @Override
    protected void chooseImages() {
        // Multi mode passes the current grid data so the gallery opens with it preselected,
        // allowing up to maxNum in total.
        if (clickType == 2) TakePhotoUtil.openGallery(getActivity(), maxNum, 2, false, mAdapter.getData());
        else TakePhotoUtil.openGallery(getActivity(), 1, 1, false, null);
    }

    /**
     * 打开相机
     */
    @Override
    protected void openCamera() {
        if (clickType == 2) TakePhotoUtil.openCamera(getActivity(), maxNum, false, mAdapter.getData());
        else TakePhotoUtil.openCamera(getActivity(), 1, false, null);
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host must be EditAuthInfoActivity or this cast throws; results are handled only
        // while its page index is 0.
        if (((EditAuthInfoActivity) getActivity()).getIndexPage() == 0) {
            // 188: 相册选择, 909: 拍照
            if (clickType == 2 && resultCode == Activity.RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // A gallery result replaces the list outright, since the gallery was opened
                    // with the existing selection.
                    selectImagesCom = PictureSelector.obtainMultipleResult(data);
                    setImageList();
                }
                if (requestCode == PictureConfig.REQUEST_CAMERA) {
                    List<LocalMedia> lsImages = PictureSelector.obtainMultipleResult(data);
                    // A camera result is appended instead; with 3 images and one new photo the
                    // grid shows 4 and the label "(上传 4/6)".
                    for (LocalMedia image : lsImages) selectImagesCom.add(image);
                    setImageList();
                }
            }
            // The single-image branch does not check resultCode and relies on the null/empty guard
            // below; clickType 0 matches neither branch here.
            if (clickType == 1 && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    String uploadFiles = images.get(0).getRealPath();
                    upDateUserHeader(uploadFiles);
                }
            }
        }
    }

    /**
     * Makes the grid visible, gives the adapter the current list, redraws everything and refreshes
     * the count label.
     */
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(selectImagesCom);
        mAdapter.notifyDataSetChanged();
        tv_num.setText("(上传 " + selectImagesCom.size() + "/" + maxNum + ")");
    }

    /**
     * Empty hook that receives the real path of the first picked image in single-image mode.
     */
    protected void upDateUserHeader(String uploadFiles) {
    }


}
