/*
 * Screen for sending either a report about a job or general feedback, made of text plus up to
 * maxNum photos; onCreate picks the mode from the "job_id" and "title" extras. Photos arrive
 * through onActivityResult and are kept in three lists: selectImages feeds the grid adapter,
 * selectImagePaths gives the count, and files holds what gets uploaded. The adapter's delete
 * callback removes photos again. On submit, commit either sends the text straight to
 * FeedbackPresenter or first uploads files with OkHttp3Util, joins the returned URLs and then
 * submits. The presenter answers through getComplaintSuggestResult, which hides the progress
 * dialog opened by uploadImg and closes the screen on code 1.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.adapter.GridImageAdapter;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.presenter.FeedbackPresenter;
import com.evrodex.genius.street.user.pview.FeedbackView;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class FeedbackActivity extends BaseChooseImgPermissionActivity implements FeedbackView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @Inject
    FeedbackPresenter feedbackPresenter;

    private EditText edContent;
    private TextView tv_pictures;

    @BindView(R.id.ll_complaint_suggest_content)
    LinearLayout ll_complaint_suggest_content;
    @BindView(R.id.ll_complaint_suggest_pictures)
    RelativeLayout ll_complaint_suggest_pictures;

//选择照片
    private ArrayList<File> files = null;
    /**
     * Photo limit: 3 for reports, raised to 5 in onCreate for feedback before initRecyclerView
     * hands it to the adapter.
     */
    private int maxNum = 3;
    /**
     * Character cap for the text box; onCreate also uses the same value as its minimum height in
     * pixels.
     */
    private int maxTextNum = 500;
//上传图片
    private List<LocalMedia> selectImages;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private String content = "";
    private String job_id = ""; /// 有岗位ID或标题为举报，都没有为意见反馈
    private String title = "";
    private GridImageAdapter mAdapter;
    /**
     * Paths of the compressed images, kept index-aligned with files so that a delete at one
     * position removes the same picture from both.
     */
    private List<String> selectImagePaths;
    private ImageView iv_camera;


    /**
     * The grid's add cell, the camera icon and the whole picture row all open the same picker
     * popup.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };
    private final GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
            if (selectImagePaths != null && selectImagePaths.size() > 0) {
                selectImagePaths.remove(position);
                if (files != null && position < files.size()) {
                    files.remove(position);
                }
            }
            // With no pictures left, the grid hides and the label text is emptied, which makes
            // commit skip the upload. Otherwise the label shows the new count, e.g. 2 left with a
            // limit of 3 gives （上传 2/3）.
            if (selectImagePaths.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                iv_camera.setVisibility(View.VISIBLE);
                tv_pictures.setText("");
                tv_pictures.setHint("请上传照片（限" + maxNum + "张）");
            } else {
                tv_pictures.setText("（上传" + " " + selectImagePaths.size() + "/" + maxNum + "）");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);

        // A non-empty value in either extra makes this a report; both missing or empty makes it
        // feedback.
        job_id = getIntent().getStringExtra("job_id");
        title = getIntent().getStringExtra("title");
        // 当都为空  为意见反馈
        if (TextUtils.isEmpty(job_id) && TextUtils.isEmpty(title)) {
            maxNum = 5;
            tv_page_name.setText("意见反馈");
        } else {
            tv_page_name.setText("举报");

        }
        // 当都为空  为反馈内容，否则为举报内容
        String feedback = TextUtils.isEmpty(job_id) ? "反馈内容" : "举报内容";
        String report = TextUtils.isEmpty(title) ? feedback : "举报内容";

        TextView tvName = ll_complaint_suggest_content.findViewById(R.id.key);
        tvName.setText(report);
        // This local shadows the field of the same name, so only the picture row's key label
        // changes here and the page title set above stays.
        TextView tv_page_name = ll_complaint_suggest_pictures.findViewById(R.id.key);
        tv_page_name.setText("上传图片");
        View line = ll_complaint_suggest_pictures.findViewById(R.id.line);
        line.setVisibility(View.GONE);
        TextView tvStar = ll_complaint_suggest_pictures.findViewById(R.id.tv_star);
        tvStar.setText("");
        edContent = ll_complaint_suggest_content.findViewById(R.id.et_input);
        edContent.setMinHeight(maxTextNum);
        edContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxTextNum)
        });
        tv_pictures = ll_complaint_suggest_pictures.findViewById(R.id.attribute2);
        edContent.setHint("请输入反馈内容（" + maxTextNum + "字以内）");
        tv_pictures.setHint("请上传图片（限" + maxNum + "张）");
        iv_camera = ll_complaint_suggest_pictures.findViewById(R.id.setting_arrow);
        iv_camera.setImageResource(R.mipmap.ic_camera);
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePopwindow();
            }
        });
        ll_complaint_suggest_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePopwindow();
            }
        });
        // Runs after maxNum is settled, so the adapter receives the right selection limit.
        initRecyclerView();

    }

    /**
     * 验证参数合法性
     */
    private void commit() {
        content = edContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance(FeedbackActivity.this, "请输入反馈内容").show();
            return;
        }
        // The picture label is empty only while no picture is selected: setImageList writes the
        // count into it and the delete callback clears it. So its text decides between a direct
        // submit with an empty picture string and an upload first.
        if (TextUtils.isEmpty(tv_pictures.getText().toString())) {
            feedbackPresenter.getFeedbackResult(content,"",job_id);
        } else {
            uploadImg();
        }

    }

    /**
     * 用“|”拼接上传后的图片地址并提交反馈
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        // Trace: URLs a, b, c give "a|b|c"; a single URL gives just that URL, and an empty list
        // gives an empty string.
        String content = edContent.getText().toString();
        String complaint_desc_pics = "";
        for (int i = 0; i < uploadPathList.size(); i++) {
            if (i == 0) {
                complaint_desc_pics = uploadPathList.get(i).getAll_path_url();
            } else {
                complaint_desc_pics = complaint_desc_pics + "|" + uploadPathList.get(i).getAll_path_url();
            }
        }
        feedbackPresenter.getFeedbackResult(content,complaint_desc_pics,job_id);
    }

    /**
     * 上传所选图片，成功后提交反馈
     */
    private void uploadImg() {
        // The dialog stays open through the upload and the presenter call that follows.
        // getComplaintSuggestResult hides it on the success path, and the branches below hide it
        // on failure.
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        // Sends every file in files in one request; the callback checks the HTTP status first and
        // then the server's own code.
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", files,
                new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int result, String info) {
                        RDZLog.i("返回url:" + url);
                        RDZLog.i("返回response:" + info);
                        // Only HTTP 200 is parsed. The body is read as FileUploadModle, and code 1
                        // means its data list holds the uploaded URLs.
                        if (result == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<FileUploadModle>() {
                            }.getType();
                            FileUploadModle fromJson = gson.fromJson(info, type);
                            if (fromJson.getCode() == 1) {
                                List<FileUploadModle.PictureBean> uploadPathList = fromJson.getData();
                                commitWithPictures(uploadPathList);
                            } else {
                                hideProgressDialog();
                                ToastUtil.getInstance(FeedbackActivity.this, fromJson.getMsg()).show();
                            }
                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(FeedbackActivity.this, "网络错误").show();
                        }
                    }

                });
    }

    /**
     * 选择照片
     */
    @Override
    protected void chooseImages() {
        // Passes the limit and the adapter's current media list to the gallery helper; openCamera
        // below does the same for the camera.
        TakePhotoUtil.openGallery(this, maxNum, 2, false, mAdapter.getData());

    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, maxNum, false, mAdapter.getData());

    }

    //初始化图片列表
    private void initRecyclerView() {
        // Three-column vertical grid with zero spacing between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedbackActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(FeedbackActivity.this, 0), false));
        mAdapter = new GridImageAdapter(FeedbackActivity.this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a thumbnail opens a full-screen preview of the whole selected list, starting at
        // that position, with downloading turned off.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> data = mAdapter.getData();
            if (data.size() > 0) {
                PictureMimeType.getMimeType(data.get(position).getMimeType());
                // 预览图片
                PictureSelector.create(FeedbackActivity.this).themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, data);
            }

        });
    }

    //处理选图（188）和追加图片（909）的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode != PictureConfig.CHOOSE_REQUEST && requestCode != PictureConfig.REQUEST_CAMERA) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectImages = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            selectImagePaths = new ArrayList<>();
            files = new ArrayList<>();
            // A gallery result replaces all three lists outright, and each item adds its
            // compressed path to both the path list and the upload files.
            for (LocalMedia i : selectImages) {
                selectImagePaths.add(i.getCompressPath());
                File file = new File(i.getCompressPath());

                files.add(file);
            }
            setImageList();
        }

        if (requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> list;
            // A camera shot is appended to the current selection; the lists are created only when
            // no pick has happened yet.
            if (selectImages == null) {
                selectImages = new ArrayList<>();
                selectImagePaths = new ArrayList<>();
                files = new ArrayList<>();
            }
            list = PictureSelector.obtainMultipleResult(data);

            for (LocalMedia i : list) {
                selectImages.add(i);
                selectImagePaths.add(i.getCompressPath());
                File file = new File(i.getCompressPath());
                files.add(file);

            }
            setImageList();


        }
    }

    /**
     * Shows the grid, hides the camera icon and writes the count label, e.g. 2 pictures with a
     * limit of 5 gives （上传 2/5）. The non-empty label is what later sends commit down the upload
     * path.
     */
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        iv_camera.setVisibility(View.GONE);
        tv_pictures.setText("（上传" + " " + selectImagePaths.size() + "/" + maxNum + "）");
        mAdapter.setList(selectImages);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the submit button is bound here; it starts validation in commit.
     */
    @OnClick({R.id.tv_commit})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    public void getComplaintSuggestResult(BaseResult result) {
        hideProgressDialog();
        // Code 1 shows a success toast and finishes the activity. Any other code shows the server
        // message and keeps the form for another try.
        if (result.getCode() == 1) {
            ToastUtil.Show(FeedbackActivity.this, "提交成功", ToastUtil.Type.FINISH).show();
            finish();
        } else {
            ToastUtil.Show(FeedbackActivity.this, result.getMsg(), ToastUtil.Type.ERROR).show();
        }
    }

}
