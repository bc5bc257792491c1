/*
 * Collects either general feedback or a report on a job, with text and optional pictures, and
 * submits it through FeedbackPresenter. The intent extras job_id and title choose the mode: if
 * both are empty it is feedback with up to 5 pictures, otherwise it is a report with up to 3.
 * Chosen pictures come back in onActivityResult and fill three index-aligned lists: selectImages
 * for the grid adapter, selectImagePaths for the count label, and files for upload. On submit,
 * text alone goes straight to the presenter. With pictures, the files are uploaded first, the
 * returned URLs are joined and then submitted. The presenter answers through
 * getComplaintSuggestResult.
 */
package com.evrodex.genius.street.agent.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.GridImageAdapter;
import com.evrodex.genius.street.agent.xyp_presenter.FeedbackPresenter;
import com.evrodex.genius.street.agent.xyp_pview.FeedbackView;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.utils.FullyGridLayoutManager;
import com.evrodex.genius.street.utils.GlideEngine;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Gets the picture-source popup and the progress dialog from its base class. It implements
 * FeedbackView so the presenter can report the submit result back to this screen.
 */
public class FeedbackAgentActivity extends BaseChooseImgPermissionActivity implements FeedbackView {


    @BindView(R.id.ll_complaint_suggest_pictures)
    RelativeLayout ll_complaint_suggest_pictures;
    private TextView tv_pictures;
    private ImageView iv_camera;
    private EditText edContent;
    /**
     * Starts at 3 for report mode and is raised to 5 in onCreate for feedback mode. It is read by
     * the hints, the adapter's limit and the picker calls, so it must be final before
     * initRecyclerView runs.
     */
    private int maxNum = 3;//允许上传最多图片数
    private int maxTextNum = 500;//允许输入的文本长度
    private String content = "";//内容
    @BindView(R.id.ll_complaint_suggest_content)
    LinearLayout ll_complaint_suggest_content;
    /**
     * Comes straight from the intent and may be null when the extra is missing. It is passed
     * unchanged to the presenter on every submit.
     */
    private String job_id = "";
    private String title = "";

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * 上传图片文件
     */
    private ArrayList<File> files = null;
    private GridImageAdapter mAdapter;
    /**
     * Kept index-aligned with files and selectImages so a delete at one index removes the same
     * picture from each. Its size drives the "（上传 n/max）" label.
     */
    private List<String> selectImagePaths;
    /**
     * Gallery results replace this list; camera results are appended to it.
     */
    private List<LocalMedia> selectImages;

    @Inject
    FeedbackPresenter feedbackPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);

        // getStringExtra gives null for a missing extra, and TextUtils.isEmpty treats null as
        // empty, so a missing extra counts the same as an empty one.
        job_id = getIntent().getStringExtra("job_id");
        title = getIntent().getStringExtra("title");

        // Both empty means general feedback, where 5 pictures are allowed. Either one present
        // means a report, and the default of 3 is kept.
        if (TextUtils.isEmpty(job_id) && TextUtils.isEmpty(title)) {
            maxNum = 5;
            tv_page_name.setText("意见反馈");
        } else {
            tv_page_name.setText("举报");
        }
        // Example: job_id empty and title "x" gives "反馈内容" here, then the next line overrides it
        // to "举报内容". The label is "举报内容" whenever either extra is non-empty.
        String content = TextUtils.isEmpty(job_id) ? "反馈内容" : "举报内容";
        content = TextUtils.isEmpty(title) ? content : "举报内容";
        ((TextView) ll_complaint_suggest_content.findViewById(R.id.key)).setText(content);
        ((TextView) ll_complaint_suggest_pictures.findViewById(R.id.key)).setText("上传图片");

        // Hides the picture row's divider and blanks its required-field star, since pictures are
        // optional.
        ll_complaint_suggest_pictures.findViewById(R.id.line).setVisibility(View.GONE);
        ((TextView) ll_complaint_suggest_pictures.findViewById(R.id.tv_star)).setText("");

        edContent = ll_complaint_suggest_content.findViewById(R.id.et_input);
        edContent.setMinHeight(maxTextNum);
        // The LengthFilter cuts input at maxTextNum (500) characters, the same limit the hint
        // states.
        edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextNum)});//最大输入长度

        tv_pictures = ll_complaint_suggest_pictures.findViewById(R.id.attribute2);
        edContent.setHint("请输入反馈内容（" + maxTextNum + "字以内）");
        // Built after the mode switch above, so it reads 限5张 for feedback and 限3张 for a report.
        tv_pictures.setHint("请上传图片（限" + maxNum + "张）");
        iv_camera = ll_complaint_suggest_pictures.findViewById(R.id.setting_arrow);
        iv_camera.setImageResource(R.mipmap.ic_camera);
        // The camera icon and the whole picture row both open the same picture-source popup.
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePopwindow();
            }
        });
        ll_complaint_suggest_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePopwindow();
            }
        });
        // Must run after maxNum is final, because the adapter's selection limit is copied from it.
        initRecyclerView();
    }

    /**
     * The text must be non-empty. Whether pictures exist is judged by tv_pictures' text.
     * setImageList fills that text with the count, and deleting the last picture clears it, so it
     * is empty exactly when no picture is selected.
     */
    private void commit() {
        content = edContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance(this, "请输入反馈内容").show();
            return;
        }
        if (TextUtils.isEmpty(tv_pictures.getText().toString())) {//没上传图片
            // An empty pictures string is sent when there is nothing to upload.
            feedbackPresenter.getFeedbackResult(content, "", job_id);
        } else {
            uploadImg();//先上传图片
        }
    }

    //    有图片  多图片上传
    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        String content = edContent.getText().toString();
        // Joins the uploaded URLs with "|" in list order. Example: ["a","b","c"] becomes "a|b|c",
        // one entry gives "a", and an empty list gives "".
        String pictures = "";
        for (int i = 0; i < uploadPathList.size(); i++) {//图片路径用|分隔
            if (i == 0) {
                pictures = uploadPathList.get(i).getPath_url();
            } else {
                pictures = pictures + "|" + uploadPathList.get(i).getPath_url();
            }
        }
        // The progress dialog opened in uploadImg stays up until getComplaintSuggestResult hides
        // it.
        feedbackPresenter.getFeedbackResult(content, pictures, job_id);
    }

    //多文件上传
    private void uploadImg() {
        // The dialog opened here is closed by either failure branch below or, on success, by
        // getComplaintSuggestResult.
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> content = new TreeMap<>();
        content.put("", "");
        // Sends every file in files to common/qiniu/upload_multiple under Constant.BASEURL in one
        // request. The callback receives the HTTP status and the raw body.
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", content, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                // Success needs two checks: HTTP 200, then code 1 in the parsed body. A failure at
                // either level hides the dialog and shows a toast, and nothing is submitted.
                if (code == 200) {   //请求成功
                    FileUploadModle fileUploadModle;
                    Gson gson = new Gson();
                    fileUploadModle = gson.fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {  //上传成功
                        // Each returned PictureBean carries a path_url. They are joined and
                        // submitted in the order the server returned them.
                        List<FileUploadModle.PictureBean> uploadPathList = fileUploadModle.getData();
                        commitWithPictures(uploadPathList);
                    } else {//失败
                        hideProgressDialog();
                        ToastUtil.getInstance(FeedbackAgentActivity.this, fileUploadModle.getMsg()).show();
                    }
                } else { //失败
                    hideProgressDialog();
                    ToastUtil.getInstance(FeedbackAgentActivity.this, "网络错误").show();
                }
            }
        });
    }


    @Override
    protected void chooseImages() {

        // Passes maxNum and the adapter's current list to TakePhotoUtil. The chosen media are
        // handled in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        TakePhotoUtil.openGallery(this, maxNum, 2, false, mAdapter.getData());
    }

    @Override
    protected void openCamera() {

        // Camera results are handled in onActivityResult under PictureConfig.REQUEST_CAMERA and
        // are appended to the existing selection.
        TakePhotoUtil.openCamera(this, maxNum, false, mAdapter.getData());

    }

    /**
     * Fired by the adapter's add tile. It opens the same picture-source popup as the camera icon.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };

    /**
     * Removes the picture at index from the path list and, when the index is in range, from files,
     * so the deleted picture is not uploaded.
     */
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int index) {
            if (selectImagePaths != null && selectImagePaths.size() > 0) {
                selectImagePaths.remove(index);
                // 删除的图片不再上传
                if (files != null && index < files.size()) {
                    files.remove(index);
                }
            }
            // When no picture is left, the grid is hidden, the camera icon returns and the label
            // text is cleared, which makes commit skip the upload. Example in report mode: 2
            // pictures, delete one, and the label reads "（上传 1/3）".
            if (selectImagePaths.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                iv_camera.setVisibility(View.VISIBLE);
                tv_pictures.setText("");
                tv_pictures.setHint("请上传照片（限" + maxNum + "张）");
            } else {//显示已选图片数
                tv_pictures.setText("（上传 " + selectImagePaths.size() + "/" + maxNum + "）");
            }
        }
    };

    private void initRecyclerView() {
        // A three-column vertical grid; the decoration adds zero spacing between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 0), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        // Caps the grid at maxNum pictures, matching the limit given to the picker.
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);

        // Tapping a tile opens a full-screen preview starting at that position, with download
        // turned off. The size check skips the preview when the list is empty.
        mAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                int pictureType = PictureMimeType.getMimeType(selectList.get(position).getMimeType());
                PictureSelector.create(FeedbackAgentActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the gallery or the camera request is handled; anything
        // else is ignored.
        if (resultCode == Activity.RESULT_OK & (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // A gallery result rebuilds all three lists from scratch, using each item's compressed
            // path for both the label list and the upload files.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//选择图片
                selectImages = PictureSelector.obtainMultipleResult(data);
                selectImagePaths = new ArrayList<>();
                files = new ArrayList<>();
                for (LocalMedia media : selectImages) {
                    selectImagePaths.add(media.getCompressPath());
                    File file1 = new File(media.getCompressPath());
                    files.add(file1);
                }
                setImageList();
            }
            // A camera result appends to the existing lists, creating them on first use so a photo
            // can be taken before anything was picked.
            if (requestCode == PictureConfig.REQUEST_CAMERA) {//拍照
                if (selectImages == null) {
                    selectImages = new java.util.ArrayList<>();
                    selectImagePaths = new java.util.ArrayList<>();
                    files = new ArrayList<>();
                }
                List<LocalMedia> temps = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia item : temps) {
                    selectImages.add(item);
                    selectImagePaths.add(item.getCompressPath());
                    File file1 = new File(item.getCompressPath());
                    files.add(file1);
                }
                setImageList();
            }
        }
    }

    /**
     * 设置图片列表
     */
    private void setImageList() {
        // Shows the grid and hides the camera icon. The label set here is what commit reads as the
        // "has pictures" flag.
        mRecyclerView.setVisibility(View.VISIBLE);
        iv_camera.setVisibility(View.GONE);
        tv_pictures.setText("（上传 " + selectImagePaths.size() + "/" + maxNum + "）");

        mAdapter.setList(selectImages);
        // setList only swaps the data; this call redraws the grid.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Bound to the submit button by Butter Knife; that button is its only case.
     */
    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    @Override
    public void getComplaintSuggestResult(BaseResult baseResult) {
        hideProgressDialog();
        // Code 1 means the submit succeeded: a toast is shown and the screen closes. Any other
        // code shows the server's msg and leaves the form as it is, so the user can retry.
        if (baseResult.getCode() == 1) {
            ToastUtil.Show(this, "提交成功", ToastUtil.Type.FINISH).show();
            this.finish();
        } else {
            ToastUtil.Show(this, baseResult.getMsg(), ToastUtil.Type.ERROR).show();
        }
    }
}
