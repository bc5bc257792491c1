/*
 * Manages a three-column grid of images chosen for upload, with a counter of how many are picked
 * out of maxNum. Adding goes through the inherited showImagePopwindow; the chooseImages and
 * openCamera overrides then open the PictureSelector gallery or camera. Results come back in
 * onActivityResult, but only while isStep3 is true. The gallery replaces selectImagesCom, and
 * camera shots are appended to it. setImageList then pushes the list into the adapter and
 * refreshes the counter. initRcvView must run before any of this, because it creates the views and
 * adapter the other methods use.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.GridImageAdapter;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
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

public class UpPicActivity extends BaseChooseImgPermissionActivity {
    RecyclerView mRecyclerView;
    protected GridImageAdapter mAdapter;

    TextView tv_num;

    /**
     * Read when initRcvView builds the adapter, so a subclass must change it before that call for
     * the new limit to take effect.
     */
    public int maxNum = 6;
    /**
     * Gate for onActivityResult. While false, picker results are ignored and the grid is not
     * updated.
     */
    protected boolean isStep3 = false;

    /**
     * The list the grid displays. setImgsView and camera results append to it, and a gallery
     * result replaces it.
     */
    protected List<LocalMedia> selectImagesCom = new ArrayList<>();//选择的上传来的图片集合


    public void initRcvView() {
        mRecyclerView = findViewById(R.id.recycler);
        tv_num = findViewById(R.id.tv_num);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 0), false));

        mAdapter = new GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);

        // All three preview branches make the same PictureSelector call. The item is chosen by its
        // grid position i within the adapter's current data.
        mAdapter.setOnItemClickListener((view, i) -> {
            List<LocalMedia> selectList1 = mAdapter.getData();
            if (selectList1.size() > 0) {
                LocalMedia media = selectList1.get(i);
                String pictureType = media.getMimeType();
                switch (PictureMimeType.getMimeType(pictureType)) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(UpPicActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(i, selectList1);
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(UpPicActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(i, selectList1);
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(UpPicActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(i, selectList1);
                        break;
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener =
            new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    showImagePopwindow();
                }
            };

    /**
     * 删除
     */
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener =
            new GridImageAdapter.onDeletePicClickListener() {
                @Override
                public void onDeletePicClick(int position) {
                    // The counter uses the adapter's list size at the time of the callback, not
                    // selectImagesCom.
                    tv_num.setText("(上传 " + mAdapter.list.size() + "/" + maxNum + ")");
                }
            };

    /**
     * 上传图片直接管理
     */
    protected void setImgsView(List<String> imgs) {
        // Null or empty input leaves the grid untouched. Otherwise each path becomes a LocalMedia
        // appended after the existing items, so calling it twice adds duplicates.
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs.get(i));
                selectImagesCom.add(localMedia);
            }
            setImageList();

        }
    }

    //选择图片
    @Override
    protected void chooseImages() {
        // Passes the current adapter items as already selected, with maxNum as the limit.
        TakePhotoUtil.openGallery(this, maxNum, 2, false, mAdapter.getData());
    }

    //打开相机
    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, maxNum, false, mAdapter.getData());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(!isStep3){
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册
                    // The gallery result replaces the whole list instead of being appended.
                    selectImagesCom = PictureSelector.obtainMultipleResult(data);
                    setImageList();
                    break;
                case PictureConfig.REQUEST_CAMERA://拍照
                    List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                    // Camera results are appended to the current list.
                    for (int i = 0; i < media.size(); i++) {
                        selectImagesCom.add(media.get(i));
                    }
                    setImageList();
                    break;
            }
        }
    }

    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(selectImagesCom);
        mAdapter.notifyDataSetChanged();
        // Example: 4 items with maxNum 6 shows "(上传 4/6)".
        tv_num.setText("(上传 " + selectImagesCom.size() + "/" + maxNum + ")");
    }
}
