/*
 * Lets the user pick one business licence photo, uploads it straight away and saves its url.
 * Tapping the image opens the inherited picker popup. The gallery or camera result lands in
 * onActivityResult, and upload sends the file. On success upload stores the returned url in picUrl
 * and shows it in the same ImageView. Save goes ahead only once picUrl is set, and the presenter's
 * reply comes back in getUpYyzz.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;
import com.evrodex.genius.street.agent.xyp_pview.UpYyzzView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Replaces the company's business licence (营业执照) picture: the picked photo is uploaded
 * (common/qiniu/upload_multiple) and its url saved as "business" (company/company/edit).
 */
public class UpYyzzActivity extends BaseAgentActivity implements UpYyzzView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_picture)
    ImageView iv_picture;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @Inject
    UpYyzzPresenter upYyzzPresenter;

    /**
     * Empty until an upload succeeds; a later upload replaces it, so only the last uploaded photo
     * is saved.
     */
    private String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_up_yyzz);
        // Injection must come before attachView, because attachView is called on the injected
        // presenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        upYyzzPresenter.attachView(this);
        tv_page_name.setText("营业执照");
        // The picture view also acts as the upload button.
        iv_picture.setOnClickListener(v -> showImagePopwindow());
        tv_save.setOnClickListener(v -> {
            // isEmpty covers both null and "", so save is blocked until an upload has succeeded.
            if (TextUtils.isEmpty(picUrl)) {
                showMessage("请上传营业执照");
                return;
            }
            upYyzzPresenter.getUpYyzz(picUrl);
        });
    }

    @Override
    protected void chooseImages() {
        // Limits the gallery to a single image, matching the one picUrl this screen keeps.
        TakePhotoUtil.openGallery(this, 1, 1, false, null);
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, 1, false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a confirmed gallery or camera result; anything else is ignored.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                // Only the first item is used, even if more are returned.
                upload(images.get(0).getRealPath());
            }
        }
    }

    private void upload(String filePath) {
        showProgressDialog();
        ArrayList<File> files = new ArrayList<>();
        // Wraps the one file in a list because the upload call takes a list of files.
        files.add(new File(filePath));
        TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", map, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                // If the screen is already closing, the callback returns before it touches any
                // views.
                if (isFinishing()) {
                    return;
                }
                hideProgressDialog();
                // Success needs both HTTP 200 and a body code of 1.
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        // Takes the first returned url, because exactly one file was sent.
                        picUrl = fileUploadModle.getData().get(0).getAll_path_url();
                        // Shows ic_upload until the uploaded image loads.
                        GlideDisplay.display(UpYyzzActivity.this, iv_picture, picUrl, R.mipmap.ic_upload);
                    } else {
                        showMessage(fileUploadModle.getMsg());
                    }
                } else {
                    showMessage("网络错误");
                }
            }
        });
    }

    @Override
    public void getUpYyzz(BaseResult result) {
        // A body code of 1 closes the screen; otherwise the server's message is shown and the user
        // stays.
        if (result.getCode() == 1) {
            showMessage("提交成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling back into a destroyed screen.
        upYyzzPresenter.detachView();
    }
}
