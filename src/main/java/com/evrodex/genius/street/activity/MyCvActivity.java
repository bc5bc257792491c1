/*
 * Shows the user's online resume and is the starting point for editing it. onCreate asks the
 * injected presenter for the resume, and getUserResumeResult stores the returned bean in
 * resumeBean and fills the header, base info, education, self-assessment, job intention and
 * work-experience views. Click handlers open editing screens, passing resumeBean or the work
 * adapter's list in a Bundle. Avatar upload and resume export both read resumeBean, and each
 * checks first that it has loaded. A picked or captured image goes through upateUserHeader: the
 * file is uploaded, then the new URL and the existing fields go to the presenter, and getBaseInfo
 * shows the image. The reload hook and an EventBus event tagged "perfect_persoanl_info" both fetch
 * the resume again, and onDestroy undoes onCreate's registrations.
 */
package com.evrodex.genius.street.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.EducationExperienceAdapter;
import com.evrodex.genius.street.adapter.WorkExperienceAdapter;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.dialog.XypPermissionDialog;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.model.FileUploadModle;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.pop.TwoSelectPopWindow;
import com.evrodex.genius.street.presenter.CVPresenter;
import com.evrodex.genius.street.pview.CVView;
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
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCvActivity extends BaseChooseImgPermissionActivity implements CVView {

    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;
    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;  //名字
    @Inject
    CVPresenter cvPresenter;
    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;
    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;

    @BindView(R.id.tv_cv_base_info_sex)
    TextView tv_cv_base_info_sex;
    @BindView(R.id.tv_cv_base_info_age)
    TextView tv_cv_base_info_age;
    @BindView(R.id.tv_cv_base_info_addr)
    TextView tv_cv_base_info_addr;
    @BindView(R.id.tv_shool_desc)
    TextView tv_shool_desc;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_school_suffer)
    TextView tv_school_suffer;
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;

    @BindView(R.id.tv_my_cv_modify_self_assessment)
    TextView tv_my_cv_modify_self_assessment;
    @BindView(R.id.tv_cv_location)
    TextView tv_cv_location;   //意向城市
    @BindView(R.id.tv_cv_job)
    TextView tv_cv_job;        //意向职位
    @BindView(R.id.tv_cv_job_type)
    TextView tv_cv_job_type;        // 职位类型
    @BindView(R.id.tv_cv_wage)
    TextView tv_cv_wage;        //月收入
    @BindView(R.id.tv_cv_industry)
    TextView tv_cv_industry;        //意向行业
    @BindView(R.id.tv_cv_status)
    TextView tv_cv_status;
    @BindView(R.id.imgAdd1)
    ImageView imgAdd1;
    @BindView(R.id.tv_job_desc)
    TextView tv_job_desc;
    @BindView(R.id.tv_job_desc2)
    TextView tv_job_desc2;
    @BindView(R.id.tv_job_intent)
    TextView tv_job_intent;
    @BindView(R.id.rv_education_experience)
    RecyclerView rv_education_experience;
    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_shcool_edu)
    LinearLayout ll_shcool_edu;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;  // 打印按钮
    @BindView(R.id.llNoWorkExp)
    LinearLayout llNoWorkExp;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;  // 年龄
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;  // 籍贯
    @BindView(R.id.llSelf)
    LinearLayout llSelf;

    /**
     * Last resume from a response with code 1. It is null until then and is read by the editing
     * clicks, the avatar upload and the export.
     */
    private MyResumeResult.ResumeBean resumeBean;
    private EducationExperienceAdapter educationExperienceAdapter;
    private WorkExperienceAdapter workExperienceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cv);
        // Injection has to come before attachView on the next line, because cvPresenter stays null
        // until the component fills it in.
        BaseApplication.get().getActivityComponent().inject(this);
        cvPresenter.attachView(this);
        // Paired with the unregister call in onDestroy. While registered, callEvent can trigger a
        // new fetch.
        EventBus.getDefault().register(this);

        // Shows the cached name at once. getUserResumeResult replaces it only when the resume has
        // a non-empty name.
        tv_cv_name.setText(SPUtils.getString(this, "user_name", ""));
        tv_page_name.setText("我的在线简历");

        ll_print.setVisibility(View.VISIBLE);
        // getUserResumeResult ends the loading state by setting NORMAL, whatever result code comes
        // back.
        setPageState(PageState.LOADING);
        cvPresenter.getUserResume();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_education_experience.setLayoutManager(manager);
        // Both adapters start with no data. The work list is filled later through updateListView.
        educationExperienceAdapter = new EducationExperienceAdapter(null);
        rv_education_experience.setAdapter(educationExperienceAdapter);
       // Tapping an education row builds a two-choice popup anchored to the page title. The yes
       // choice opens EducationExperienceActivity with an empty Bundle.
       educationExperienceAdapter.setOnItemClickListener(new EducationExperienceAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                TwoSelectPopWindow mTwoSelectPopWindow = new TwoSelectPopWindow.Builder(MyCvActivity.this)
                        .setParentView(tv_page_name)
                        .setTitle("请选择编辑类型")
                        .setBtnYes("编辑", R.color.main_color)
                        .setBtnNo("删除", R.color.main_color)
                        .setListener(new TwoSelectPopWindow.OnSexPoplistener() {
                            @Override
                            public void isMan() {
                                UIUtils.intentActivity(EducationExperienceActivity.class, new Bundle(), MyCvActivity.this);
                            }

                            @Override
                            public void isWoman() {

                            }
                        }).build();
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_work_experience.setLayoutManager(manager1);
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);
        workExperienceAdapter.setOnItemClickListener(new WorkExperienceAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", true);
                bundle.putBoolean("showJump", false);
                bundle.putBoolean("isAdd", false);
                bundle.putInt("pos", position);
                // putParcelableArrayList takes an ArrayList, so the adapter's list is cast to that
                // type here.
                bundle.putParcelableArrayList("dataList", (ArrayList) workExperienceAdapter.list);
                bundle.putSerializable( "userInfo", workExperienceAdapter.list.get(position));
                UIUtils.intentActivity(PerfectWorkExperienceActivity.class, bundle, MyCvActivity.this);
            }
        });

        // The reload action repeats the request that onCreate made.
        setReloadInterface(() -> cvPresenter.getUserResume());
    }

    @Override
    protected void chooseImages() {
        // This hook and openCamera are overrides for the base class. The images they produce come
        // back through onActivityResult.
        TakePhotoUtil.openGallery(this, 1, 1, true, null);
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, 1, false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled, so a cancelled pick or capture changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes take the same path. The compressed path of each picked item
                // is collected, and the first one becomes the new avatar.
                case 188:
                case 909:
                    selectImagePaths = new ArrayList<>();
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : medias) {
                        selectImagePaths.add(media.getCompressPath());
                    }
                    upateUserHeader(selectImagePaths.get(0));
                    break;
            }
            // This check sits outside the switch. For a Constants.takePhoto result, the image path
            // is read from the "photo" extra instead of through PictureSelector.
            if (requestCode == Constants.takePhoto) {
                String photo = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + photo);
                upateUserHeader(photo);
            }
        }

    }

    /**
     * Replaced on each gallery result. Only element 0 is uploaded.
     */
    List<String> selectImagePaths;

    /**
     * Uploads the image as a one-file request. On HTTP 200 with a body code of 1, the first
     * returned URL is kept in picture and sent to the presenter along with the values already in
     * resumeBean, so those fields go back unchanged. The displayed avatar is changed later, in
     * getBaseInfo.
     */
    private void upateUserHeader(String path) {
        if (resumeBean == null) {
            showMessage("请求失败！");
            return;
        }
        ArrayList<File> fileList = new ArrayList<>();
        File file = new File(path);
        fileList.add(file);
        showProgressDialog();

        final TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", map, "", fileList, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String result, int code, String response) {
                // The upload callback can arrive after the screen has started closing. Returning
                // here keeps it from touching that activity's dialog and views.
                if (isFinishing()) return;
                RDZLog.i("返回url:" + result);
                RDZLog.i("返回response:" + response);
                hideProgressDialog();
                // Two checks run in turn. First the HTTP status must be 200, then the JSON body's
                // own code must be 1. Any other body code shows the server's msg, and any other
                // status shows a network-error toast.
                if (code == 200) {
                    Gson gson = new Gson();
                    FileUploadModle data = gson.fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    // Every other field is copied back from resumeBean, which the check at the top
                    // guarantees is loaded.
                    if (data.getCode() == 1) {
                        hideProgressDialog();
                        // Kept in a field because the getBaseInfo callback, not this one, displays
                        // the image.
                        picture = data.getData().get(0).getAll_path_url();
                        cvPresenter.getBaseInfo(picture, resumeBean.getName(), resumeBean.getSex() + "",
                                resumeBean.getBirthday(), resumeBean.getCity(),
                                resumeBean.getMobile(), resumeBean.getEmail(), resumeBean.getEvaluate(), 0);
                    } else {
                        ToastUtil.getInstance(MyCvActivity.this, data.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(MyCvActivity.this, "网络错误").show();
                }
            }
        });
    }
    /**
     * Matched in onRequestPermissionsResult to tell this storage request apart from other results
     * sent to the same method.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    private static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the user answers, the permission is checked again instead of reading grantResults.
        // If it is now granted, the export starts just as in onClick's print case; if not, a toast
        // explains it.
        if (requestCode==BASIC_PERMISSION_REQUEST_CODE){
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(this,
                        getResources().getString(R.string.permisson_no_camer)).show();

            } else {
                showProgressDialog();
                cvPresenter.expordTel(this, resumeBean.getName(),resumeBean.getId(),1);
            }
        }
    }

    @OnClick({R.id.ll_intention, R.id.ll_base_info,R.id.ll_shcool_edu,R.id.llUserInfo
    ,R.id.imgEdit1,R.id.imgAdd1,R.id.addWorkExp,R.id.ll_print,R.id.imgAdd3,R.id.imgAdd2
    ,R.id.iv_item_modify_info,R.id.iv_deit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_print:
                // The export needs the name and id from the loaded resume, so it stops here until
                // one has arrived.
                if (resumeBean == null) {
                    showMessage("请求失败！");
                    break;
                }
                // Without storage permission, an explanation dialog appears first. The system
                // request is made only when the user taps OK, and Cancel does nothing.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    XypPermissionDialog permissionDialog = new XypPermissionDialog(this);
                    permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                    permissionDialog.setContent("用于下载简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                    permissionDialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            ActivityCompat.requestPermissions(MyCvActivity.this,
                                    BASIC_PERMISSIONS,
                                    BASIC_PERMISSION_REQUEST_CODE
                            );
                        }

                        @Override
                        public void OnCancelItemClick() {

                        }
                    });
                } else {
                    // This progress dialog is hidden by printResult.
                    showProgressDialog();
                    cvPresenter.expordTel(this, resumeBean.getName(),resumeBean.getId(),1);
                }
                break;
            case R.id.ll_base_info:
            case R.id.iv_deit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", resumeBean);
                UIUtils.intentActivity(PersonalInfoActivity.class, bundle, MyCvActivity.this);
                break;
            // Starts the avatar change. The chosen image returns through onActivityResult.
            case R.id.llUserInfo:
                showImagePopwindow();
                break;
            case R.id.imgAdd2:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isEdit", true);
                bundle2.putBoolean("isAdd", true);
                bundle2.putSerializable("userInfo", resumeBean);
                UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle2, MyCvActivity.this);
                break;
            case R.id.ll_intention:
            case R.id.imgEdit1:
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("isEdit", true);
                bundle3.putSerializable("userInfo", resumeBean);
                UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle3, MyCvActivity.this);
                break;
            // Adding work experience sends the current list with isAdd true. No position and no
            // userInfo are passed.
            case R.id.imgAdd3:
            case R.id.addWorkExp:
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("isAdd", true);
                bundle4.putBoolean("isEdit", false);
                bundle4.putBoolean("showJump", false);
                bundle4.putParcelableArrayList("dataList", (ArrayList) workExperienceAdapter.list);
                UIUtils.intentActivity(PerfectWorkExperienceActivity.class, bundle4, MyCvActivity.this);
                break;
            // Adding education passes resumeBean with both isEdit and isAdd true. The
            // ll_shcool_edu case below passes only isEdit.
            case R.id.imgAdd1:
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("userInfo", resumeBean);
                bundle5.putBoolean("isEdit", true);
                bundle5.putBoolean("isAdd", true);
                UIUtils.intentActivity(PerfectEducationExperienceActivity.class, bundle5, MyCvActivity.this);
                break;
            case R.id.iv_item_modify_info:
            case R.id.ll_shcool_edu:
                Bundle bundle6 = new Bundle();
                bundle6.putSerializable("userInfo", resumeBean);
                bundle6.putBoolean("isEdit", true);
                UIUtils.intentActivity(PerfectEducationExperienceActivity.class, bundle6, MyCvActivity.this);
                break;

        }
    }

    @Override
    public void getUserResumeResult(MyResumeResult myResumeResult) {
        setPageState(PageState.NORMAL);
        if (myResumeResult.getCode() == 1) {
            resumeBean = myResumeResult.getData();
            if (!TextUtils.isEmpty(resumeBean.getAvatar_str())) {    //头像
                GlideDisplay.display(MyCvActivity.this, civ_cv_header, resumeBean.getAvatar_str(), R.mipmap.fragment_mine_header);
            }
            if (!TextUtils.isEmpty(resumeBean.getName())) {    //名字
                tv_cv_name.setText(resumeBean.getName());
            }
            if (!TextUtils.isEmpty(resumeBean.getMobile())) {    //手机
                tv_cv_phone.setText(resumeBean.getMobile());
            } else {
                String phone = SPUtils.getString(this, "phone", "");
                tv_cv_phone.setText(phone);
            }
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {    //邮箱
                tv_cv_email.setText(resumeBean.getEmail());
            }

            // Any sex value other than 1, 0 included, shows 女.
            String sex = (resumeBean.getSex() == 1) ? "男" : "女";          //性别：1：男，其他：女
            tv_cv_base_info_sex.setText(sex);
            // tv_tag1 and tv_tag2 are hidden together with their empty values, so no blank tag is
            // left on screen.
            if(!TextUtils.isEmpty(resumeBean.getAge())){
                tv_cv_base_info_age.setText(resumeBean.getAge()+"岁");
                tv_tag1.setVisibility(View.VISIBLE);
            }else {
                tv_cv_base_info_age.setText("");
                tv_tag1.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(resumeBean.getCity_str())){
                tv_cv_base_info_addr.setText(resumeBean.getCity_str());
                tv_tag2.setVisibility(View.VISIBLE);
            }else {
                tv_cv_base_info_addr.setText("");
                tv_tag2.setVisibility(View.GONE);
            }
            // The school section appears only when a school name exists. Otherwise the add button
            // is shown and the section hidden.
            if(!TextUtils.isEmpty(resumeBean.getSchool_id_str())){
                ll_shcool_edu.setVisibility(View.VISIBLE);
                tv_school_name.setText(resumeBean.getSchool_id_str());
                String start = resumeBean.getSchool_start();
                String stats ;
                // A school end of "-1" means ongoing: the status is 在读 and the end text is 至今. Any
                // other end date goes to DateUtils.timeCompare, where a negative result gives 在读
                // and anything else 已毕业. For "-1" the line reads education, start, 至, 至今, 在读,
                // separated by spaces.
                if("-1".equals(resumeBean.getSchool_end()) || DateUtils.timeCompare(resumeBean.getSchool_end()) < 0){
                    stats ="在读";
                }else {
                    stats ="已毕业";
                }
                String end ;
                if("-1".equals(resumeBean.getSchool_end())){
                    end ="至今";
                }else {
                    end = resumeBean.getSchool_end();
                }
                tv_school_suffer.setText(!TextUtils.isEmpty(resumeBean.getSchool_suffer())?resumeBean.getSchool_suffer():"未填写"
                        );
                tv_school_time.setText(resumeBean.getEducation_str()+"   "+start+"  至  "+end+"   "+stats);
                tv_shool_desc.setText(resumeBean.getMajor_id_str());
            }else {
                imgAdd1.setVisibility(View.VISIBLE);
                ll_shcool_edu.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(resumeBean.getEvaluate())){
                tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());
            }else {
                tv_my_cv_modify_self_assessment.setText("未填写");
            }

            // The intention fields are written only when the intention city is non-empty. The
            // other intention values are then shown as they are.
            if(!TextUtils.isEmpty(resumeBean.getIntention_city_str()) ) {
                tv_cv_location.setText(resumeBean.getIntention_city_str());  //意向城市
                tv_cv_job.setText(resumeBean.getIntention_job_str());  //意向职位
                tv_cv_wage.setText(resumeBean.getIntention_salary_str());   //意向工资
                tv_cv_industry.setText(resumeBean.getIntention_category_str()); //意向行业
                tv_job_desc.setText(resumeBean.getIntention_city_str());
                // Categories arrive separated by pipes. replaceAll takes a regex, so the pipe is
                // escaped; "a|b" shows as "a、b".
                tv_job_desc2.setText(resumeBean.getIntention_category_str().replaceAll("\\|","、"));
                tv_job_intent.setText(resumeBean.getIntention_job_str()+" · "+resumeBean.getIntention_salary_str()+"/月");
                // An intention_type of 1 shows 全职, and any other value shows 实习.
                if(( 1 == resumeBean.getIntention_type() )){
                    tv_cv_job_type.setText("全职");
                } else {
                    tv_cv_job_type.setText("实习");
                }
            }

            // The work list is shown only when it has entries. Otherwise the llNoWorkExp
            // placeholder takes its place.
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
        if (baseResult.getCode() == 1) {
            showMessage("教育经历修改成功");
            cvPresenter.getUserResume();
        } else if(baseResult.getCode() == -5){
            DialogUtils.showTokenAccess(this);
        }
        else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getWorkEducationExperience(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("工作/实习经历修改成功");
            cvPresenter.getUserResume();
        } else if(baseResult.getCode() == -5){
            DialogUtils.showTokenAccess(this);
        }
        else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void printResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                if (!TextUtils.isEmpty(result)) {
                    OpenFileUtil.openFileByPath(MyCvActivity.this, result, true);
                } else {
                    showMessage("请求失败！");
                }

            }
        });
    }

    /**
     * Set by upateUserHeader before the base-info update is requested, and read when getBaseInfo
     * reports back.
     */
    String picture;
    @Override
    public void getBaseInfo(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            GlideDisplay.display(MyCvActivity.this, civ_cv_header, picture, R.mipmap.fragment_mine_header);
        }else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Delivered on a background thread. The tag must match exactly and is case-sensitive, and a
     * match only starts a new fetch through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && (event.Tagname.equals("perfect_persoanl_info")  )) {
           cvPresenter.getUserResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cvPresenter.detachView();
    }
}
