/*
 * Shows the signed-in user's online resume and routes each section to its own edit screen. The
 * presenter loads the resume when the screen is created, whenever it resumes, on reload, after one
 * specific activity result and after one event. getUserResumeResult stores the result in
 * resumeBean and fills the views from it. Avatar changes go from the image picker or camera
 * through a file upload, then a base-info update that sends the new URL with the other fields
 * copied from resumeBean. The online preview and the export to a file both need external storage
 * permission first; isPreview records which of the two asked for it, so the permission callback
 * can carry on with that one.
 */
package com.evrodex.genius.street.user.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.pop.TwoSelectPopWindow;
import com.evrodex.genius.street.user.adapter.EducationExperienceAdapter;
import com.evrodex.genius.street.user.adapter.WorkExperienceAdapter;
import com.evrodex.genius.street.user.dialog.XypPermissionDialog;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.CVPresenter;
import com.evrodex.genius.street.user.pview.CVView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.OpenFileUtil;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的在线简历
 */
public class MyCvActivity extends BaseChooseImgPermissionActivity implements CVView {

    /**
     * Injected by the activity component in onCreate. It must be attached before any request so
     * that its results reach this view.
     */
    @Inject
    CVPresenter cvPresenter;

    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;
    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;
    @BindView(R.id.tv_cv_base_info_sex)
    TextView tv_cv_base_info_sex;
    @BindView(R.id.tv_cv_base_info_age)
    TextView tv_cv_base_info_age;
    @BindView(R.id.tv_cv_base_info_addr)
    TextView tv_cv_base_info_addr;
    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;
    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;

    @BindView(R.id.ll_shcool_edu)
    LinearLayout ll_shcool_edu;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_school_suffer)
    TextView tv_school_suffer;
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;
    @BindView(R.id.tv_shool_desc)
    TextView tv_shool_desc;


    @BindView(R.id.tv_cv_location)
    TextView tv_cv_location;
    @BindView(R.id.tv_cv_job)
    TextView tv_cv_job;
    @BindView(R.id.tv_cv_wage)
    TextView tv_cv_wage;
    @BindView(R.id.tv_cv_industry)
    TextView tv_cv_industry;
    @BindView(R.id.tv_job_desc)
    TextView tv_job_desc;
    @BindView(R.id.tv_cv_status)
    TextView tv_cv_status;
    @BindView(R.id.tv_job_desc2)
    TextView tv_job_desc2;
    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;
    @BindView(R.id.tv_my_cv_modify_self_assessment)
    TextView tv_my_cv_modify_self_assessment;
    @BindView(R.id.tv_cv_job_type)
    TextView tv_cv_job_type;
    @BindView(R.id.tv_job_intent)
    TextView tv_job_intent;
    @BindView(R.id.tv_intention_location)
    TextView tv_intention_location;
    @BindView(R.id.imgAdd1)
    ImageView imgAdd1;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.iv_cxb)
    ImageView iv_cxb;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.tv_pdf)
    TextView tv_pdf;

    @BindView(R.id.rv_education_experience)
    RecyclerView rv_education_experience;

    @BindView(R.id.llNoWorkExp)
    LinearLayout llNoWorkExp;

    @BindView(R.id.ll_intention)
    LinearLayout ll_intention;

    @BindView(R.id.llSelf)
    LinearLayout llSelf;

    /**
     * URL of the last uploaded avatar. It is set in the upload callback and read again in
     * getBaseInfo to show the new image once the server accepts it.
     */
    private String picture;

    /**
     * Local paths from the last picker result. Only the first entry is uploaded.
     */
    private List<String> selectImagePaths;

    /**
     * Permission asked for before the resume is previewed or exported.
     */
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from any made by the base
     * class.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;

    /**
     * Last resume loaded from the server, or null until the first successful load. The upload,
     * export and preview paths read their fields from it.
     */
    private MyResumeResult.ResumeBean resumeBean;

    private WorkExperienceAdapter workExperienceAdapter;
    private EducationExperienceAdapter educationExperienceAdapter;

    /**
     * Set by the print and preview clicks before any permission request. After the grant, true
     * means open the preview and false means export the file.
     */
    public boolean isPreview;

    private int is_vip;//判断会员 0 不是会员 1 是会员
    private int is_honesty; //判断诚信宝 0 不是 1  是

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_cv);

        BaseApplication.get().getActivityComponent().inject(this);
        cvPresenter.attachView(this);

        // The integrity badge takes precedence over the VIP badge: with is_honesty 1 the VIP icon
        // stays hidden even when is_vip is 1.
        is_honesty = (int) SPUtils.get("is_honesty", 0);
        is_vip = (int) SPUtils.get("is_vip", 0);
        if (is_honesty == 1) {
            iv_cxb.setVisibility(View.VISIBLE);
            iv_vip.setVisibility(View.GONE);
        } else {
            iv_cxb.setVisibility(View.GONE);
            if (is_vip == 1) {
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
        }
        // Cached name shown until the resume loads. getUserResumeResult replaces it only when the
        // server name is non-empty.
        tv_cv_name.setText(SPUtils.getString(MyCvActivity.this, "user_name", ""));

        tv_page_name.setText("我的在线简历");

        // Only the online-view button is shown here, so the print branch of onClick runs only if
        // ll_print is made visible somewhere.
        tv_pdf.setVisibility(View.VISIBLE);
        ll_print.setVisibility(View.GONE);

        // Loading state until getUserResumeResult switches to NORMAL.
        setPageState(PageState.LOADING);

        // Starts the asynchronous load. The adapters set up below exist before any result can
        // arrive on the main thread.
        cvPresenter.getUserResume();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_education_experience.setLayoutManager(mLayoutManager);
        // Starts with no data. Nothing in this activity feeds it a list afterwards.
        educationExperienceAdapter = new EducationExperienceAdapter(null);
        rv_education_experience.setAdapter(educationExperienceAdapter);
        educationExperienceAdapter.setOnItemClickListener(position -> {
            //点击 弹出 编辑和删除
            new TwoSelectPopWindow.Builder(MyCvActivity.this)
                    .setParentView(tv_page_name)
                    .setTitle("请选择编辑类型")
                    .setBtnYes("编辑", R.color.main_color)
                    .setBtnNo("删除", R.color.main_color)
                    .setListener(new TwoSelectPopWindow.OnSexPoplistener() {
                        @Override
                        public void isMan() {
                            // Opens the education screen with an empty bundle, so it is not told
                            // which item was clicked.
                            UIUtils.intentActivity(EducationExperienceActivity.class, new Bundle(), MyCvActivity.this);
                        }

                        @Override
                        public void isWoman() {
                        }
                    }).build();
        });


        //工作经历
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_work_experience.setLayoutManager(mLayoutManager2);
        // Starts empty and is filled from resumeBean's work list in getUserResumeResult.
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);
        workExperienceAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("showJump", false);
            bundle.putBoolean("isAdd", false);
            bundle.putInt("pos", position);
            // Passes the whole current list with the index, so the edit screen can replace that
            // entry inside the full list.
            bundle.putParcelableArrayList("dataList", (ArrayList) workExperienceAdapter.list);
            // The clicked entry itself, sent as a Serializable extra beside the Parcelable list.
            bundle.putSerializable("userInfo", workExperienceAdapter.list.get(position));
            UIUtils.intentActivity(PerfectWorkExperienceActivity.class, bundle, this);
        });

        // Used by the base class's error page to try the resume request again.
        setReloadInterface(() -> cvPresenter.getUserResume());

    }

    @Override
    protected void chooseImages() {
        // Opens the gallery through TakePhotoUtil. The picked image comes back in onActivityResult
        // under PictureConfig.CHOOSE_REQUEST.
        TakePhotoUtil.openGallery(this, 1, 1, true, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads again on every return to the foreground, so changes saved on an edit screen show
        // when it closes.
        cvPresenter.getUserResume();
    }

    @Override
    protected void openCamera() {
        // The captured photo comes back through onActivityResult.
        TakePhotoUtil.openCamera(this, 1, true, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pickers are ignored, and so is request 10011 when it is not
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                //相册选择图片回调
                selectImagePaths = new ArrayList<>();
                // 图片选择结果回调
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : localMedia) {
                    // Takes the compressed copy of each selected item, not the original file.
                    selectImagePaths.add(media.getCompressPath());
                }
                // Only the first selection becomes the avatar.
                upateUserHeader(selectImagePaths.get(0));
            }

            if (requestCode == Constants.takePhoto) {

                // This result type carries the photo path in the "photo" extra, not in the picture
                // selector's result list.
                String photoPath = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + photoPath);
                upateUserHeader(photoPath);
            }

            // This request code only triggers a fresh resume load.
            if (requestCode == 10011) {
                cvPresenter.getUserResume();
            }
        }
    }

    /**
     * Uploads the chosen image, then sends the new URL together with all current base info fields.
     * Every other field is read from resumeBean, so nothing is uploaded until the resume has loaded.
     */
    private void upateUserHeader(String headerUrl) {
        // Every other field in the update comes from resumeBean, so the upload is refused until a
        // resume has loaded.
        if (resumeBean == null) {
            showMessage("请求失败！");
            return;
        }
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(headerUrl));
        // The dialog is hidden in the callback however the HTTP request ends.
        showProgressDialog();
        TreeMap<String, String> treeMap = new TreeMap<>();//请求参数集合
        treeMap.put("", "");
        // Uploads the single file as a multipart request. The result arrives in onRequestComplete
        // with the HTTP status and raw body.
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", treeMap, "", fileList, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String result) {
                // Drops the result if the activity is closing, so no view or dialog is touched
                // after it goes away.
                if (isFinishing()) {
                    return;
                }
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + result);
                hideProgressDialog();
                // 200 is the HTTP status. Success inside the JSON body is checked separately
                // through getCode() == 1.
                if (code == 200) {
                    Gson gson = new Gson();
                    FileUploadModle headerBaseInfoModle = gson.fromJson(result, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (headerBaseInfoModle.getCode() == 1) {
                        hideProgressDialog();
                        // Only the first uploaded file's full URL is kept. The field keeps it for
                        // getBaseInfo to display.
                        picture = headerBaseInfoModle.getData().get(0).getAll_path_url();
                        // Sends the new avatar URL with the stored name, sex (as a string, e.g. 1
                        // becomes "1"), birthday, city, mobile, email, evaluation and ID card, so
                        // a full base-info update changes only the picture.
                        cvPresenter.getBaseInfo(picture, resumeBean.getName(), resumeBean.getSex() + "", resumeBean.getBirthday(), resumeBean.getCity(), resumeBean.getMobile(), resumeBean.getEmail(), resumeBean.getEvaluate(), 0, resumeBean.getId_card());
                    } else {
                        ToastUtil.getInstance(MyCvActivity.this, headerBaseInfoModle.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(MyCvActivity.this, "网络错误").show();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the current permission state instead of grantResults, then continues with the
        // action that isPreview records.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(MyCvActivity.this, WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(MyCvActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                return;
            } else {
                if (isPreview) {
                    goToPreview();
                } else {
                    showProgressDialog();
                    // Same export call as the print branch of onClick. Its result comes back
                    // through printResult.
                    cvPresenter.expordTel(this, resumeBean.getName(), resumeBean.getId(), 1, null);
                }
            }
        }
    }

    /**
     * Builds the preview extras from resumeBean: the name, the id, the template id and the share
     * key for that template.
     */
    private void goToPreview() {

        Bundle bundle = new Bundle();
        bundle.putString("name", resumeBean.getName());
        String share_key = "";
        // Loops over all share keys and keeps the last one whose tpl_id equals the resume's. With
        // no match, or a null or empty list, the key stays "".
        if (resumeBean.getShare_keys() != null && resumeBean.getShare_keys().size() > 0) {
            for (int j = 0; j < resumeBean.getShare_keys().size(); j++) {
                if (resumeBean.getTpl_id() == resumeBean.getShare_keys().get(j).getTpl_id()) {
                    share_key = resumeBean.getShare_keys().get(j).getKey();
                }
            }

        }
        bundle.putString("share_key", share_key);
        bundle.putInt("id", resumeBean.getId());
        bundle.putInt("tpl_id", resumeBean.getTpl_id());
        UIUtils.intentActivity(PreviewActivity.class, bundle);
    }

    /**
     * Sends the whole resume bean as one Serializable extra instead of separate fields.
     */
    private void goToPreview2() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("resumeBean", resumeBean);
        UIUtils.intentActivity(PreviewActivity2.class, bundle);
    }

    /**
     * One handler for every clickable view, branching on the view id.
     */
    @OnClick({R.id.iv_deit, R.id.ll_base_info,
            R.id.ll_print, R.id.tv_pdf, R.id.imgEdit1, R.id.llUserInfo,
            R.id.ll_intention, R.id.addWorkExp, R.id.ll_shcool_edu, R.id.imgAdd1,
            R.id.imgAdd2, R.id.imgAdd3, R.id.iv_item_modify_info})
    public void onClick(View view) {
        // Print path: export the resume as a file, asking for storage permission first if it is
        // missing.
        if (view.getId() == R.id.ll_print) {
            //pdf打印
            if (resumeBean == null) {
                showMessage("请求失败！");
                return;
            }
            // Set before any permission dialog, so onRequestPermissionsResult exports rather than
            // previews after the grant.
            isPreview = false;
            // Without permission, an explanation dialog comes first. Only its OK button triggers
            // the system request, and Cancel does nothing.
            if (ActivityCompat.checkSelfPermission(MyCvActivity.this, WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                XypPermissionDialog xypPermissionDialog = new XypPermissionDialog(MyCvActivity.this);
                xypPermissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                xypPermissionDialog.setContent("用于下载简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                xypPermissionDialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(MyCvActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {

                    }
                });
            } else {
                showProgressDialog();
                cvPresenter.expordTel(this, resumeBean.getName(), resumeBean.getId(), 1, null);
            }
        } else if (view.getId() == R.id.tv_pdf) {
            //在线查看
            isPreview = true;
            if (ActivityCompat.checkSelfPermission(MyCvActivity.this, WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                XypPermissionDialog xypPermissionDialog = new XypPermissionDialog(MyCvActivity.this);
                xypPermissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                xypPermissionDialog.setContent("用于下载pdf简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                xypPermissionDialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(MyCvActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {

                    }
                });
            } else {
                goToPreview();
            }

        } else if (view.getId() == R.id.iv_deit || view.getId() == R.id.ll_base_info) {
            // Base-info edit gets the whole loaded resume, which is still null if no load has
            // succeeded yet.
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", resumeBean);
            UIUtils.intentActivity(PersonalInfoActivity.class, bundle, this);
        } else if (view.getId() == R.id.llUserInfo) {
            showImagePopwindow();
        } else if (view.getId() == R.id.imgAdd2) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isAdd", true);
            bundle.putSerializable("userInfo", resumeBean);
            UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle, this);
        } else if (view.getId() == R.id.imgEdit1 || view.getId() == R.id.ll_intention) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putSerializable("userInfo", resumeBean);
            UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle, this);
        } else if (view.getId() == R.id.imgAdd3 || view.getId() == R.id.addWorkExp) {
            //添加工作或者实习经历
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", true);
            bundle.putBoolean("isEdit", false);
            bundle.putBoolean("showJump", false);
            bundle.putParcelableArrayList("dataList", (ArrayList) workExperienceAdapter.list);
            UIUtils.intentActivity(PerfectWorkExperienceActivity.class, bundle, this);
        } else if (view.getId() == R.id.iv_item_modify_info || view.getId() == R.id.ll_shcool_edu) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", resumeBean);
            bundle.putBoolean("isEdit", true);
            UIUtils.intentActivity(PerfectEducationExperienceActivity.class, bundle, this);
        } else if (view.getId() == R.id.imgAdd1) {
            //个人学历信息
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", resumeBean);
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isAdd", true);
            UIUtils.intentActivity(PerfectEducationExperienceActivity.class, bundle, this);
        }
    }

    /**
     * Maps the sex sent as a string to a placeholder avatar: "1" gives male, "2" gives female, and
     * anything else, including "0" or "", gives the default icon.
     */
    private int getImgId(String gender) {
        if ("1".equals(gender)) {
            return R.mipmap.male;
        } else if ("2".equals(gender)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    @Override
    public void getUserResumeResult(MyResumeResult result) {
        // Leaves the loading state even when the result code is not 1. In that case the views keep
        // their old content and resumeBean is unchanged.
        setPageState(PageState.NORMAL);
        if (result.getCode() == 1) {
            resumeBean = result.getData();

            // Caches a non-empty avatar URL under "user_header". The sex-based icon is the Glide
            // placeholder, and it is shown directly when there is no URL.
            if (!TextUtils.isEmpty(resumeBean.getAvatar_str())) {
                SPUtils.putString(MyCvActivity.this, "user_header", resumeBean.getAvatar_str());
                GlideDisplay.display(this, civ_cv_header, resumeBean.getAvatar_str(), getImgId(resumeBean.getSex() + ""));
            } else {
                civ_cv_header.setImageResource(getImgId(resumeBean.getSex() + ""));
            }

            if (!TextUtils.isEmpty(resumeBean.getName())) {
                tv_cv_name.setText(resumeBean.getName());
            }
            String sex = "";
            // Any value other than 1 shows "女", including 0 or 2.
            if (resumeBean.getSex() == 1) {
                sex = "男";
            } else {
                sex = "女";
            }
            tv_cv_base_info_sex.setText(sex);
            // Age, city and email each hide their view or tag when empty, so no leftover text
            // stays from an earlier load.
            if (!TextUtils.isEmpty(resumeBean.getAge())) {
                tv_cv_base_info_age.setText(resumeBean.getAge() + "岁");
                tv_tag1.setVisibility(View.VISIBLE);
            } else {
                tv_cv_base_info_age.setText("");
                tv_tag1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(resumeBean.getCity_str())) {
                tv_cv_base_info_addr.setText(resumeBean.getCity_str());
                tv_tag2.setVisibility(View.VISIBLE);
            } else {
                tv_cv_base_info_addr.setText("");
                tv_tag2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(resumeBean.getMobile())) {
                tv_cv_phone.setText(resumeBean.getMobile());
            } else {
                // Falls back to the phone number cached at login when the resume has none.
                String mobile = SPUtils.getString(MyCvActivity.this, "phone", "");
                tv_cv_phone.setText(mobile);
            }
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                tv_cv_email.setText(resumeBean.getEmail());
                tv_cv_email.setVisibility(View.VISIBLE);
            } else {
                tv_cv_email.setVisibility(View.GONE);
            }

                    /*
                    教育经历
                     */
            if (!TextUtils.isEmpty(resumeBean.getSchool_id_str())) {
                ll_shcool_edu.setVisibility(View.VISIBLE);
                tv_school_name.setText(resumeBean.getSchool_id_str());

                String school_start = resumeBean.getSchool_start();
                String school_suffer = "";
                String subStr = "";
                if (!TextUtils.isEmpty(resumeBean.getSchool_end())) {
                    // "-1" as the end date means still studying. A date that DateUtils.timeCompare
                    // reports as negative also counts as studying, and any other non-empty date
                    // counts as graduated.
                    if ("-1".equals(resumeBean.getSchool_end()) || DateUtils.timeCompare(resumeBean.getSchool_end()) < 0) {
                        subStr = "在读";
                    } else {
                        subStr = "已毕业";
                    }

                }

                // For example, end "-1" with start S and education E gives the text "E   S  至  至今
                // 在读". An empty end date leaves the status suffix empty.
                school_suffer = "-1".equals(resumeBean.getSchool_end()) ? "至今" : resumeBean.getSchool_end();
                tv_school_suffer.setText(!TextUtils.isEmpty(resumeBean.getSchool_suffer()) ? resumeBean.getSchool_suffer() : "未填写");

                tv_school_time.setText(resumeBean.getEducation_str() + "   " + school_start + "  至  " + school_suffer + "   " + subStr);

                tv_shool_desc.setText(resumeBean.getMajor_id_str());
            } else {
                imgAdd1.setVisibility(View.VISIBLE);
                ll_shcool_edu.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(resumeBean.getEvaluate())) {
                tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());
            } else {
                tv_my_cv_modify_self_assessment.setText("未填写");
            }
            //求职意向
            if (!TextUtils.isEmpty(resumeBean.getIntention_city_str())) {
                ll_intention.setVisibility(View.VISIBLE);
                tv_intention_location.setVisibility(View.GONE);
                tv_cv_location.setText(resumeBean.getIntention_city_str());
                tv_cv_job.setText(resumeBean.getIntention_job_str());

                tv_cv_wage.setText(resumeBean.getIntention_salary_str());
                tv_cv_industry.setText(resumeBean.getIntention_category_str());

                tv_job_desc.setText(resumeBean.getIntention_city_str());
                // The pattern is a regex, so the pipe is escaped, and the escaped pipe in the
                // replacement is a literal pipe. "A|B" becomes "A | B".
                tv_job_desc2.setText(!TextUtils.isEmpty(resumeBean.getIntention_category_str()) ? resumeBean.getIntention_category_str().replaceAll("\\|", " \\| ") : "");

                tv_job_intent.setText(resumeBean.getIntention_job_str() + " · " + resumeBean.getIntention_salary_str() + "/月");

                // Only type 1 shows full-time; every other value shows internship.
                if (resumeBean.getIntention_type() == 1) {
                    //1 全职
                    tv_cv_job_type.setText("全职");
                } else {
                    tv_cv_job_type.setText("实习");
                }
            } else {
                ll_intention.setVisibility(View.GONE);
                tv_intention_location.setVisibility(View.VISIBLE);
            }

            //如果无工作经验 那么 隐藏recyclerview 显示 添加
            if (resumeBean.getWork_suffer() != null && resumeBean.getWork_suffer().size() > 0) {
                workExperienceAdapter.updateListView(resumeBean.getWork_suffer());
                rv_work_experience.setVisibility(View.VISIBLE);
                llNoWorkExp.setVisibility(View.GONE);
            } else {
                rv_work_experience.setVisibility(View.GONE);
                llNoWorkExp.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDeleteEducationExperience(BaseResult baseResult) {
        // Code 1 reloads the resume to show the change, -5 goes to DialogUtils.showTokenAccess,
        // and any other code shows the server message.
        if (baseResult.getCode() == 1) {
            showMessage("教育经历修改成功");
            cvPresenter.getUserResume();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(MyCvActivity.this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getWorkEducationExperience(BaseResult baseResult) {
        // Same code handling as the education callback.
        if (baseResult.getCode() == 1) {
            showMessage("工作/实习经历修改成功");
            cvPresenter.getUserResume();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(MyCvActivity.this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void printResult(String result) {
        // Posted to the UI thread because the presenter may call back from a worker thread, and
        // the dialog and toast need the main thread.
        MyCvActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                // The result is a local file path that OpenFileUtil opens. An empty result counts
                // as failure.
                if (!TextUtils.isEmpty(result)) {
                    OpenFileUtil.openFileByPath(MyCvActivity.this, result,true);
                } else {
                    showMessage("请求失败！");
                }
            }
        });

    }

    @Override
    public void getBaseInfo(BaseResult result) {
        if (result.getCode() == 1) {
            // Shows the URL saved in picture after the server accepts the update, using the
            // default header image as the placeholder.
            GlideDisplay.display(this, civ_cv_header, picture, R.mipmap.fragment_mine_header);
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * EventBus delivers this on a background thread. Only the "perfect_persoanl_info" tag triggers
     * a reload, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname)) {
            if (eventMessage.Tagname.equals("perfect_persoanl_info")) {
                cvPresenter.getUserResume();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so that late presenter results are not sent to this destroyed
        // activity.
        cvPresenter.detachView();
    }

    @Override
    public void changeTplResult(BaseResult result) {

    }
}
