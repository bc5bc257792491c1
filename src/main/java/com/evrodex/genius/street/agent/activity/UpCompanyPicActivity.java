/*
 * Lets the user collect up to six company photos and submit them together. Each batch from the
 * gallery or camera arrives in onActivityResult, goes up in one multipart request, and the
 * returned urls are appended to the adapter's list. That list is the only record of the chosen
 * photos. showNum re-reads the list's size after every change, including changes the adapter
 * reports through its callback. Save joins the list's path_name values and passes them to the
 * presenter, which answers in getUpYyzz. The presenter is attached in onCreate after injection and
 * detached in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.UpdateGridImageAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.FactoryInfoResult;
import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;
import com.evrodex.genius.street.agent.xyp_pview.UpYyzzView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.FileUploadModle;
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
 * Company environment pictures (企业环境照片, at most MAX_NUM): picked photos are uploaded at once
 * (common/qiniu/upload_multiple) and shown in the grid; saving sends their urls joined by "," as
 * "image" (company/company/edit).
 */
public class UpCompanyPicActivity extends BaseAgentActivity implements UpYyzzView {
    /**
     * Passed to the adapter as its limit, and used to size each gallery request to the room left:
     * with 4 photos shown, the gallery may return 2.
     */
    private static final int MAX_NUM = 6;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Filled during the inject call in onCreate; it must be set before attachView runs.
     */
    @Inject
    UpYyzzPresenter upYyzzPresenter;

    /**
     * Its getData list holds the uploaded pictures, and both save and the counter read from it.
     */
    private UpdateGridImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_up_company_pic);
        // Must run before attachView, because attachView is called on the injected presenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        upYyzzPresenter.attachView(this);
        tv_page_name.setText("企业环境照片");
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets showImagePopwindow as one callback and a position callback that only
        // re-renders the counter, so the count stays in step with the adapter's own changes.
        mAdapter = new UpdateGridImageAdapter(this, 1, this::showImagePopwindow, index -> showNum());
        mAdapter.setSelectMax(MAX_NUM);
        recycler.setAdapter(mAdapter);
        // Shows the starting count of 0 out of 6 before any upload.
        showNum();
        tv_save.setOnClickListener(v -> {
            // Blocks a save with no photos, so the request never carries an empty "image" value.
            if (mAdapter.getData().size() == 0) {
                showMessage("请添加公司环境照片");
                return;
            }
            // Puts a separator only between items: paths a.jpg and b.jpg become "a.jpg,b.jpg".
            StringBuilder images = new StringBuilder();
            for (FactoryInfoResult.PictureBean bean : mAdapter.getData()) {
                if (images.length() > 0) {
                    images.append(",");
                }
                images.append(bean.getPath_name());
            }
            // The reply comes back in getUpYyzz, which closes the screen on success.
            upYyzzPresenter.getUpImgs(images.toString());
        });
    }

    private void showNum() {
        tv_num.setText("(上传 " + mAdapter.getData().size() + "/" + MAX_NUM + ")");
    }

    @Override
    protected void chooseImages() {
        // Requests only the free slots, MAX_NUM minus the current count; with 6 shown this asks
        // for 0.
        TakePhotoUtil.openGallery(this, MAX_NUM - mAdapter.getData().size(), 2, false, null);
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, 1, false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a confirmed result from the gallery or camera request; cancelled or other
        // results fall through unchanged.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection uploads nothing and leaves the grid as it was.
            if (images != null && images.size() > 0) {
                ArrayList<File> files = new ArrayList<>();
                for (LocalMedia media : images) {
                    // Each upload uses the file at the media's real path on the device.
                    files.add(new File(media.getRealPath()));
                }
                upload(files);
            }
        }
    }

    private void upload(ArrayList<File> files) {
        // The progress dialog is hidden in the callback once the request completes.
        showProgressDialog();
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
                // Success needs both HTTP 200 and a body code of 1; any other body code shows the
                // server's message.
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        // Copies the current pictures and then appends the new ones, so earlier
                        // uploads are kept and the order follows upload order.
                        List<FactoryInfoResult.PictureBean> list = new ArrayList<>(mAdapter.getData());
                        for (FileUploadModle.PictureBean picture : fileUploadModle.getData()) {
                            FactoryInfoResult.PictureBean bean = new FactoryInfoResult.PictureBean();
                            bean.setPath_name(picture.getAll_path_url());
                            list.add(bean);
                        }
                        // setList swaps the data, notifyDataSetChanged redraws the grid, and
                        // showNum updates the count, in that order.
                        mAdapter.setList(list);
                        mAdapter.notifyDataSetChanged();
                        showNum();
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
        // A body code of 1 closes the screen; any other code keeps the user here with the server's
        // message.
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
