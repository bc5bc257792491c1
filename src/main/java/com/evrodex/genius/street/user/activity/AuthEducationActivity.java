/*
 * Lets the user fill in and submit an education record for verification: school, major, degree,
 * start and end dates, name, ID number and proof photos. In onCreate the activity injects and
 * attaches the presenter and asks it for the resume, which comes back through getUserResumeResult
 * and fills the form. School and major are chosen in separate activities that answer through
 * onActivityResult. The degree comes from a bottom popup, and the two dates from a start picker
 * that opens the end picker straight after. Submit checks the fields in order, then either uploads
 * the compressed photos and merges the returned URLs with photos that already had web addresses,
 * or uses the stored paths directly, before upCompanyData.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.UpPicActivity;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.pop.SelectPopwindow;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.AuthEducationPresenter;
import com.evrodex.genius.street.user.pview.AuthEducationView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthEducationActivity extends UpPicActivity implements AuthEducationView {

    /**
     * Set by the members injector in onCreate before attachView, and detached again in onDestroy.
     */
    @Inject
    AuthEducationPresenter perfectEducationExperiencePresenter;
    @BindView(R.id.et_personal_info_name)
    EditText et_personal_info_name;//姓名
    @BindView(R.id.et_card_num)
    EditText et_card_num;//身份证号
    @BindView(R.id.tv_perfect_education_experience_school)
    TextView tv_perfect_education_experience_school;
    @BindView(R.id.tv_perfect_education_experience_major)
    TextView tv_perfect_education_experience_major;
    @BindView(R.id.tv_perfect_education_experience_education)
    TextView tv_perfect_education_experience_education;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_refuse_reason)
    TextView tv_refuse_reason;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Last resume loaded; assigned only when the response code is 1.
     */
    private MyResumeResult.ResumeBean resumeBean;

    /**
     * Id of the chosen school; while it is empty the major picker is blocked, and it is passed to
     * both picker screens.
     */
    private String schoolId;
    private String majorId;
    /**
     * Display name of the major, sent back to the major screen along with majorId and
     * root_major_id, and cleared with them when the school changes.
     */
    private String majorIdStr;
    private String root_major_id;
    /**
     * Degree code: parsed from the resume, or set from the popup as its zero-based position plus
     * one.
     */
    private int xueweiId;

    /**
     * Confirmed start and end as "yyyy-MM"; pendingStartTime holds the start chosen in the first
     * picker until an end is accepted.
     */
    private String school_start_time;
    private String pendingStartTime;
    private String school_end_time;
    private String school;
    /**
     * Which picker was opened last, 1 for school and 3 for major; onActivityResult reads it to
     * decide how to apply a selSchool result.
     */
    private int selType;
    private boolean hasEditAction;
    /**
     * Photo URLs or paths collected for the current submit; cleared and refilled on each submit.
     */
    private List<String> companyImgs = new ArrayList<>();

    /**
     * Compressed photo files for the current submit, rebuilt on each submit.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * When true, submit skips the upload and goes straight to upCompanyData.
     */
    private boolean isUpError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_education);
        // Injection has to come first, because the presenter field is null until the injector sets
        // it.
        BaseApplication.get().getActivityComponent().inject(this);
        perfectEducationExperiencePresenter.attachView(this);
        tv_page_name.setText("认证学历");
        tv_submit.setVisibility(View.VISIBLE);
        layout_base_top.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // A reload from the base screen repeats the same resume request as the first load.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                perfectEducationExperiencePresenter.getUserResume();
            }
        });
        perfectEducationExperiencePresenter.getUserResume();
    }

    @Override
    public void getUserResumeResult(MyResumeResult baseResult) {
        // Only code 1 fills the form; any other code leaves the fields as they are.
        if (baseResult.getCode() == 1) {
            resumeBean = baseResult.getData();
            if (resumeBean != null) {
                schoolId = resumeBean.getSchool_id();
                tv_perfect_education_experience_school.setText(resumeBean.getSchool_id_str());
                majorId = resumeBean.getMajor_id();
                majorIdStr = resumeBean.getMajor_id_str();
                root_major_id = resumeBean.getRoot_major_id();
                tv_perfect_education_experience_major.setText(resumeBean.getMajor_id_str());
                // The education value arrives as a string and is parsed to the numeric degree code
                // that the popup also sets.
                xueweiId = Integer.valueOf(resumeBean.getEducation());
                tv_perfect_education_experience_education.setText(resumeBean.getEducation_str());

                // The loaded dates become the confirmed pair, so submit's date checks pass without
                // picking them again.
                school_start_time = resumeBean.getSchool_start();
                school_end_time = resumeBean.getSchool_end();
                tv_start_time.setText(school_start_time);
                tv_end_time.setText(school_end_time);
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.ll_return, R.id.tv_perfect_education_experience_school, R.id.tv_perfect_education_experience_major, R.id.llSchoolTime, R.id.tv_perfect_education_experience_education, R.id.tv_submit})
    public void onClick(View view) {
        // Cancel, the return button and the back key all just close the screen through
        // showEixtDialog.
        if (view.getId() == R.id.tv_cancel) {
            showEixtDialog();
        } else if (view.getId() == R.id.ll_return) {
            showEixtDialog();
        } else if (view.getId() == R.id.tv_perfect_education_experience_school) {
            setSelData(1);
        } else if (view.getId() == R.id.tv_perfect_education_experience_major) {
            // The major screen is given the school id, so a school has to be chosen first.
            if (TextUtils.isEmpty(schoolId)) {
                showMessage("请先选择学校");
                return;
            }
            setSelMajor(3);
        } else if (view.getId() == R.id.llSchoolTime) {
            showSchoolStartTime();
        } else if (view.getId() == R.id.tv_perfect_education_experience_education) {
            SelectPopwindow popwindow = new SelectPopwindow(this, Constant.educationList);
            popwindow.setOnAddressCListener(new SelectPopwindow.OnAddressCListener() {
                @Override
                public void onClick(String region, int pos) {
                    hasEditAction = true;
                    // Example: picking the third entry (pos 2) stores xueweiId 3.
                    xueweiId = pos + 1;
                    RDZLog.i("学位pos:" + pos);
                    tv_perfect_education_experience_education.setText(region);
                }
            });
            popwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.tv_submit) {
            //提交操作
            if (tv_perfect_education_experience_school.getText().toString().trim().equals("")) {
                showMessage("请选择你就读的学校");
                return;
            }
            if (tv_perfect_education_experience_major.getText().toString().trim().equals("")) {
                showMessage("请选择你就读的专业");
                return;
            }
            if (tv_perfect_education_experience_education.getText().toString().trim().equals("")) {
                showMessage("请选择你的学历学位");
                return;
            }
            if (TextUtils.isEmpty(school_start_time)) {
                showMessage("请先选择入学时间");
                return;
            }
            if (TextUtils.isEmpty(school_end_time)) {
                showMessage("请先选择毕业时间");
                return;
            }
            if (TextUtils.isEmpty(et_personal_info_name.getText().toString().trim())) {
                showMessage("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(et_card_num.getText().toString().trim())) {
                showMessage("请输入身份证号码");
                return;
            }
            // mAdapter comes from the photo base class; at least one proof photo is required.
            if (mAdapter.list.size() == 0) {
                showMessage("请添加学历证明照片");
                return;
            }
            submit();
        }
    }

    public void submit() {
        // Both lists are cleared first so that tapping submit again does not collect duplicates.
        files.clear();
        companyImgs.clear();
        for (int i = 0; i < selectImagesCom.size(); i++) {
            // Only images with a compressed path count as new files to upload.
            if (!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                File file = new File(selectImagesCom.get(i).getCompressPath());
                files.add(file);
            }
        }

        // The dialog is hidden on the upload failure paths or in getPerfectEducationExperience.
        showProgressDialog();
        // Example: one newly compressed photo plus one photo with a web address gives files size
        // 1, so the upload path is taken.
        if (files.size() > 0) {
            if (isUpError) {
                upCompanyData();
            } else {
                uploadImg(files);// 如果有图片  上传图片 文件
            }
        } else {// 没有图片 获取全路径

            // With no compressed files, the original path of every image is used as is.
            if (selectImagesCom.size() > 0) {
                for (int i = 0; i < selectImagesCom.size(); i++) {
                    companyImgs.add(selectImagesCom.get(i).getPath());
                }
            }
            upCompanyData();
        }
    }

    // 把图片地址用 "|" 拼接
    private void upCompanyData() {
        // Example: ["a", "b", "c"] gives "a|b|c"; an empty list leaves "".
        String picStr = "";
        for (int i = 0; i < companyImgs.size(); i++) {
            if (i == 0) {
                picStr = companyImgs.get(i);
            } else {
                picStr += "|" + companyImgs.get(i);
            }
        }
    }

    /**
     * 设置毕业日期
     */
    private void showSchoolEndTime() {
        // The picked start time must already be held as "yyyy-MM", so a value without '-' means no
        // start was picked.
        if (TextUtils.isEmpty(pendingStartTime) || !pendingStartTime.contains("-")) {
            // An end cannot be chosen before a start has been picked in this flow.
            showMessage("请先选择开始时间");
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        simpleDateFormat.format(new Date());
        // The picker is preset to the current end and limited to 1900 through 2099.
        DateSelecterUtils end = new DateSelecterUtils(this, "毕业时间", school_end_time, "1900-01-01 00:00", "2099-01-01 00:00", false);
        end.setDatePickerReturn(time -> {
            // Both dates are parsed at month precision and compared as seconds.
            try {
                Calendar cals = Calendar.getInstance();
                cals.setTime(new SimpleDateFormat("yyyy-MM").parse(pendingStartTime));
                long allTimess2 = cals.getTimeInMillis() / 1000;
                hasEditAction = true;
                Calendar cal = Calendar.getInstance();
                cal.setTime(new SimpleDateFormat("yyyy-MM").parse(time));
                long allTimess1 = cal.getTimeInMillis() / 1000;
                // Example: start "2015-09" and end "2015-09" are equal and rejected; end "2019-06"
                // is accepted.
                if (allTimess2 >= allTimess1) {
                    showMessage("结束时间要大于开始时间");
                } else {
                    String[] temp = time.split("-");
                    school_end_time = temp[0] + "-" + temp[1];
                    // The start is committed only here, so a rejected end keeps the previous
                    // confirmed pair on screen and in the fields.
                    school_start_time = pendingStartTime;
                    tv_start_time.setText(school_start_time);
                    tv_end_time.setText(school_end_time);
                }
            } catch (Exception e) {
                // A value that cannot be parsed is swallowed and nothing is changed.
                e.printStackTrace();
            }
        });
    }


    private void showSchoolStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String data = simpleDateFormat.format(new Date());
        // The picker gets the current confirmed start and the present time formatted as
        // "yyyy-MM-dd HH:mm".
        DateSelecterUtils start = new DateSelecterUtils(this, "开始时间", school_start_time, data, false, true);
        start.setDatePickerReturn(time -> {
            // Only the first two '-' separated parts of the returned value are kept.
            String[] temp = time.split("-");
            // The start is held as "yyyy-MM", and the end picker opens straight after, so both
            // dates are chosen in one flow.
            pendingStartTime = temp[0] + "-" + temp[1];
            showSchoolEndTime();
        });
    }


    private void showEixtDialog() {
        // Closes at once with no confirmation, whatever was edited.
        AuthEducationActivity.this.finish();
    }

    //选择专业
    private void setSelMajor(int type) {
        // The current selection is passed on, and the answer returns under Constants.selMajor.
        selType = type;
        Bundle bundle = new Bundle();
        bundle.putInt("selType", type);
        bundle.putString("schoolId", schoolId);
        bundle.putString("root_major_id", root_major_id);
        bundle.putString("majorId", majorId);
        bundle.putString("majorIdStr", majorIdStr);
        UIUtils.intentActivityForResult2(SelMajorActivity.class, bundle, Constants.selMajor, this);
    }

    //选择学校
    private void setSelData(int type) {
        // The answer returns under Constants.selSchool and is read according to selType.
        selType = type;
        Intent i2 = new Intent(this, SelSchoolActivity.class);
        i2.putExtra("selType", type);
        i2.putExtra("schoolId", schoolId);
        i2.putExtra("majorId", majorId);
        startActivityForResult(i2, Constants.selSchool);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constants.selSchool) {
            hasEditAction = true;
            String selectId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + selectId);
            RDZLog.i("选择selName：" + selName);
            // A new school clears the major fields and opens the major picker at once, so the
            // major never stays tied to the previous school.
            if (selType == 1) {//选择的学校
                schoolId = selectId;
                tv_perfect_education_experience_school.setText(selName);
                majorId = "";
                root_major_id = "";
                majorIdStr = "";
                tv_perfect_education_experience_major.setText("");
                setSelMajor(3);
            } else if (selType == 3) {//选择的专业
                majorId = selectId;
                tv_perfect_education_experience_major.setText(selName);
            }
        }
        // The major screen also returns root_major_id, which is stored for the next time that
        // screen is opened.
        if (resultCode == RESULT_OK && requestCode == Constants.selMajor) {
            hasEditAction = true;
            String selectId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            root_major_id = data.getStringExtra("root_major_id");
            RDZLog.i("选择id：" + selectId);
            RDZLog.i("选择selName：" + selName);
            majorId = selectId;
            majorIdStr = selName;
            tv_perfect_education_experience_major.setText(selName);
        }
    }


    @Override
    public void getPerfectEducationExperience(BaseResult baseResult) {
        // Closes the progress dialog that submit opened.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("提交成功");
            // Posts a tagged event on the default EventBus before the screen closes.
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            finish();
        } else if (baseResult.getCode() == -5) {
            // Code -5 shows the token dialog instead of a message.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void setProfileStatus(BaseResult baseResult) {
        // Code 1 only shows a message; this screen stays open.
        if (baseResult.getCode() == 1) {
            showMessage("简历已完善");
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }


    /**
     * callEvent runs on a background thread, so the school name is handed to this Handler, created
     * with the activity on the main thread, which updates the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tv_perfect_education_experience_school.setText(school);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage message) {
        // A null or empty tag is ignored; only "select_school" is handled.
        if (!TextUtils.isEmpty(message.Tagname))
            if (message.Tagname.equals("select_school")) {
                school = message.one;
                handler.sendEmptyMessage(1);
            }
    }

    @Override
    public void onBackPressed() {
        showEixtDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that later results are not delivered to a destroyed screen.
        perfectEducationExperiencePresenter.detachView();
    }

    private void uploadImg(final ArrayList<File> fs) {
        RDZLog.i("上传文件个数：" + fs.size());
        // The form map holds a single empty key and value.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", map, "", fs, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                // Success needs both HTTP 200 and model code 1; any other result hides the dialog
                // and shows a toast.
                if (code == 200) {
                    Gson gson = new Gson();
                    FileUploadModle model = gson.fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (model.getCode() == 1) {//上传成功
                        //先把已是网络地址的图片整理好
                        List<FileUploadModle.PictureBean> uploadPathList = new ArrayList<>();
                        // Images whose path starts with "http" are already online and are placed
                        // ahead of the newly uploaded ones.
                        for (int i = 0; i < selectImagesCom.size(); i++) {
                            String path = selectImagesCom.get(i).getPath();
                            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                                FileUploadModle.PictureBean pictureBean = new FileUploadModle.PictureBean();
                                pictureBean.setAll_path_url(path);
                                uploadPathList.add(pictureBean);
                            }
                        }
                        uploadPathList.addAll(model.getData());
                        commitWithPictures(uploadPathList);
                        return;
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(AuthEducationActivity.this, model.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(AuthEducationActivity.this, "网络错误").show();
                }
            }
        });
    }

    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        // Rebuilds companyImgs from the merged list in the same order, with existing web images
        // first, then hands off to upCompanyData.
        companyImgs.clear();
        String companyImgAllUrls = "";
        for (int i = 0; i < uploadPathList.size(); i++) {
            companyImgs.add(uploadPathList.get(i).getAll_path_url());
            if (i == 0) {
                companyImgAllUrls = uploadPathList.get(i).getAll_path_url();
            } else {
                companyImgAllUrls += "|" + uploadPathList.get(i).getAll_path_url();
            }
        }
        upCompanyData();
    }
}
