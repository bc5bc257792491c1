/*
 * Screen for filling in one education entry of a resume: school, major, degree, enrollment and
 * graduation months, a two-way type toggle and free text. On creation it asks the injected
 * presenter for the user's resume. The callback fills the fields from the server only when the
 * stored is_resume flag is 1, then overlays any non-empty values from the parsed attachment passed
 * in the intent. School and major are picked in separate activities whose results arrive in
 * onActivityResult, the degree is picked from a popup, and the two dates come from a start picker
 * that chains into an end picker. Submitting checks the fields and sends them through the
 * presenter; on success it opens the job intention screen and finishes with RESULT_OK when that
 * screen returns it.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.pop.SelectPopwindow;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.PerfectEducationExperiencePresenter;
import com.evrodex.genius.street.user.pview.PerfectEducationExperienceView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the presenter's callbacks through PerfectEducationExperienceView: the loaded resume,
 * the submit result and the profile status.
 */
public class PerfectEducationExperienceAttachActivity extends BaseActivity implements PerfectEducationExperienceView {

    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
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
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_submit2)
    TextView tv_submit2;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.tvNUm)
    TextView tvNUm;
    @BindView(R.id.rlStep)
    RelativeLayout rlStep;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.tvSel2)
    TextView tvSel2;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;

    @BindView(R.id.rl_school_tip)
    RelativeLayout rl_school_tip;               //学校tip
    @BindView(R.id.ll_school_tip_success)
    LinearLayout ll_school_tip_success;
    @BindView(R.id.ll_school_tip_fail)
    LinearLayout ll_school_tip_fail;

    @BindView(R.id.rl_major_tip)
    RelativeLayout rl_major_tip;                //专业
    @BindView(R.id.ll_major_tip_success)
    LinearLayout ll_major_tip_success;
    @BindView(R.id.ll_major_tip_fail)
    LinearLayout ll_major_tip_fail;

    @BindView(R.id.rl_education_tip)
    RelativeLayout rl_education_tip;            //学历
    @BindView(R.id.ll_education_tip_success)
    LinearLayout ll_education_tip_success;
    @BindView(R.id.ll_education_tip_fail)
    LinearLayout ll_education_tip_fail;

    @BindView(R.id.rl_schooltime_tip)
    RelativeLayout rl_schooltime_tip;           //在校时间
    @BindView(R.id.ll_schooltime_tip_success)
    LinearLayout ll_schooltime_tip_success;
    @BindView(R.id.ll_schooltime_tip_fail)
    LinearLayout ll_schooltime_tip_fail;

    @BindView(R.id.rl_desc_tip)
    RelativeLayout rl_desc_tip;                 //内容
    @BindView(R.id.ll_desc_tip_success)
    LinearLayout ll_desc_tip_success;
    @BindView(R.id.ll_desc_tip_fail)
    LinearLayout ll_desc_tip_fail;


    @Inject
    PerfectEducationExperiencePresenter perfectEducationExperiencePresenter;
    /**
     * Set from the server resume, the parsed attachment or the school picker, and cleared nowhere;
     * the major button refuses to open the major picker while this is empty.
     */
    private String schoolId;                        //学校ID
    private String majorId;
    /**
     * Major display name, kept so the major picker can be reopened with the current choice.
     */
    private String majorIdStr;

    /**
     * Stored as "yyyy-MM" and sent on submit; both dates are written together only after an end
     * month passes the ordering check.
     */
    private String school_start_time;
    private String school_end_time;
    private String pending_start_time;

    /**
     * Comes back from the major picker together with majorId and is emptied whenever a new school
     * is chosen.
     */
    private String root_major_id;

    /**
     * When picked from the popup this is the chosen position plus one, so the first entry of
     * Constant.educationList gives 1; from a resume it is parsed from the education string.
     */
    private int xueweiId;                   //学位
    private String xueliName;               //学位

    /**
     * Set to true when the user picks a school, major, degree or dates.
     */
    private boolean hasEditAction = false;  //是否编辑过简历


    private MyResumeResult parseAttachInfo;
    /**
     * selType records which picker was opened last, so onActivityResult knows which field a
     * school-picker result fills; isBack is forwarded unchanged to the next screen.
     */
    private int selType, isBack;//1选择学校，3选择专业
    /**
     * Name delivered by the select_school event, read later on the handler's thread.
     */
    private String school;



    //工作类型
    private int selStatus = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_education_experience_attach);
        // Injection must run before attachView, because the presenter field is null until the
        // component assigns it.
        BaseApplication.get().getActivityComponent().inject(this);
        perfectEducationExperiencePresenter.attachView(this);
        tv_page_name.setText("教育经历");
        isBack = getIntent().getIntExtra("isBack", 0);
        // May be null when no attachment was parsed; parseAttach checks for that before reading
        // it.
        parseAttachInfo = (MyResumeResult) getIntent().getSerializableExtra("parseAttachInfo");

        tv_up.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
        tv_submit2.setVisibility(View.GONE);

        //失败刷新
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                perfectEducationExperiencePresenter.getUserResume();
            }
        });

        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every edit, e.g. 12 characters gives "在校经历（12/300字）"
                // and empty text gives 0/300.
                if (TextUtils.isEmpty(etDesc.getText().toString())) {
                    tvNUm.setText("在校经历（0/300字）");
                } else {
                    int len = etDesc.getText().toString().length();
                    tvNUm.setText("在校经历（" + len + "/300字）");
                }
            }
        });

        // The result arrives in getUserResumeResult, which fills the form.
        perfectEducationExperiencePresenter.getUserResume();
    }


    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {

        // Code 1 means success; any other code shows the server message but still applies the
        // parsed attachment.
        if (resumeResult.getCode() == 1) {   //请求成功
            resumeBean = resumeResult.getData();


            // The server values are copied only when this stored flag equals 1; otherwise the
            // fields stay empty until parseAttach or the user fills them.
            int is_resume = (int) SPUtils.get("is_resume", 0);
            if(resumeBean != null) {
                if (is_resume == 1) {

                    //教育经历
                    schoolId = resumeBean.getSchool_id();
                    tv_perfect_education_experience_school.setText(resumeBean.getSchool_id_str());

                    majorId = resumeBean.getMajor_id();
                    majorIdStr = resumeBean.getMajor_id_str();
                    root_major_id = resumeBean.getRoot_major_id();
                    tv_perfect_education_experience_major.setText(resumeBean.getMajor_id_str());


                    // The education value must be a decimal integer string, otherwise
                    // Integer.valueOf throws NumberFormatException.
                    xueweiId = Integer.valueOf(resumeBean.getEducation());
                    tv_perfect_education_experience_education.setText(resumeBean.getEducation_str());
                    xueliName = resumeBean.getEducation_str();

                    school_start_time = resumeBean.getSchool_start();
                    school_end_time = resumeBean.getSchool_end();

                    tv_start_time.setText(school_start_time);
                    tv_end_time.setText(school_end_time);

                    // The type toggle is restored from the resume's intention type, and setSexView
                    // redraws it to match.
                    selStatus = resumeResult.getData().getIntention_type();
                    etDesc.setText(resumeResult.getData().getSchool_suffer());

                    setSexView();

                }
            }
            // Runs after the server values are copied, so each non-empty attachment value replaces
            // the server value for the same field.
            parseAttach();

        } else {
            showMessage(resumeResult.getMsg());
            parseAttach();
        }

    }


    //简历解析回显
    private void parseAttach() {
        // Each block below copies a group only when all of its needed values are non-empty, so a
        // partly parsed group keeps the earlier values; each applied group also hides its failure
        // tip.
        if (parseAttachInfo != null && parseAttachInfo.getData() != null) {
            //教育经历
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getSchool_id()) && !TextUtils.isEmpty(parseAttachInfo.getData().getSchool_id_str())) {
                schoolId = parseAttachInfo.getData().getSchool_id();
                tv_perfect_education_experience_school.setText(parseAttachInfo.getData().getSchool_id_str());
                ll_school_tip_fail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getMajor_id())
                    && !TextUtils.isEmpty(parseAttachInfo.getData().getMajor_id_str())
                    && !TextUtils.isEmpty(parseAttachInfo.getData().getMajor_id_str())
                    && !TextUtils.isEmpty(parseAttachInfo.getData().getRoot_major_id())) {
                majorId = parseAttachInfo.getData().getMajor_id();
                majorIdStr = parseAttachInfo.getData().getMajor_id_str();
                root_major_id = parseAttachInfo.getData().getRoot_major_id();
                tv_perfect_education_experience_major.setText(parseAttachInfo.getData().getMajor_id_str());
                ll_major_tip_fail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(parseAttachInfo.getData().getEducation()) && !TextUtils.isEmpty(parseAttachInfo.getData().getEducation_str())) {
                // Same precondition as the server path: a non-numeric education string makes
                // Integer.valueOf throw.
                xueweiId = Integer.valueOf(parseAttachInfo.getData().getEducation());
                tv_perfect_education_experience_education.setText(parseAttachInfo.getData().getEducation_str());
                xueliName = parseAttachInfo.getData().getEducation_str();
                ll_education_tip_fail.setVisibility(View.GONE);
            }

            // The two dates are applied only as a pair, which keeps the start and end from
            // different sources.
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getSchool_start()) && !TextUtils.isEmpty(parseAttachInfo.getData().getSchool_end())) {
                school_start_time = parseAttachInfo.getData().getSchool_start();
                school_end_time = parseAttachInfo.getData().getSchool_end();
                tv_start_time.setText(school_start_time);
                tv_end_time.setText(school_end_time);
                ll_schooltime_tip_fail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(parseAttachInfo.getData().getSchool_suffer())) {
                etDesc.setText(parseAttachInfo.getData().getSchool_suffer());
                ll_desc_tip_fail.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_up,
            R.id.llSel1, R.id.llSel2,
            R.id.tv_perfect_education_experience_school, R.id.tv_perfect_education_experience_major,
            R.id.llSchoolTime, R.id.tv_perfect_education_experience_education,
            R.id.tv_submit, R.id.tv_submit2})
    public void onClick(View view) {

        if (view.getId() == R.id.ll_return) {
            showEixtDialog();
        } else if (view.getId() == R.id.tv_up) {
            finish();
        } else if (view.getId() == R.id.llSel1) {
            // The first option sets 2 and the second sets 1, matching the checks in setSexView.
            selStatus = 2;
            setSexView();
        } else if (view.getId() == R.id.llSel2) {
            selStatus = 1;
            setSexView();
        } else if (view.getId() == R.id.tv_perfect_education_experience_school) {
            setSelData(1);
        } else if (view.getId() == R.id.tv_perfect_education_experience_major) {
            // A major can only be picked after a school, because the major picker gets schoolId.
            if (TextUtils.isEmpty(schoolId)) {
                showMessage("请先选择学校");
            } else {
                setSelMajor(3);
            }
        } else if (view.getId() == R.id.llSchoolTime) {
            showSchoolStartTime();
        } else if (view.getId() == R.id.tv_perfect_education_experience_education) {
            // The popup preselects the current degree name; its listener stores both the label and
            // the 1-based id.
            SelectPopwindow selectPopwindow = new SelectPopwindow(PerfectEducationExperienceAttachActivity.this, Constant.educationList);
            //需要选中的学历
            selectPopwindow.setSel(xueliName);
            selectPopwindow.setOnAddressCListener(new SelectPopwindow.OnAddressCListener() {
                @Override
                public void onClick(String key, int pos) {
                    hasEditAction = true;
                    // Position 0 becomes id 1, position 2 becomes id 3.
                    xueweiId = (pos + 1);
                    RDZLog.i("学位pos:" + pos);
                    tv_perfect_education_experience_education.setText(key);
                    xueliName = key;
                }
            });
            selectPopwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.tv_submit || view.getId() == R.id.tv_submit2) {
            // Checks run in order and only the first failure is shown; school, major and degree
            // are checked by their visible labels, the dates by their stored strings.
            if (tv_perfect_education_experience_school.getText().toString().trim().equals("")) {
                showMessage("请选择你就读的学校");
            } else if (tv_perfect_education_experience_major.getText().toString().trim().equals("")) {
                showMessage("请选择你就读的专业");
            } else if (tv_perfect_education_experience_education.getText().toString().trim().equals("")) {
                showMessage("请选择你的学历学位");
            } else if (TextUtils.isEmpty(school_start_time)) {
                showMessage("请先选择入学时间");
            } else if (TextUtils.isEmpty(school_end_time)) {
                showMessage("请先选择毕业时间");
            } else {
                RDZLog.i("工作类型 selStatus ：" + selStatus);
                //提交教育经历
                perfectEducationExperiencePresenter.getEducationExperience(schoolId, null, majorId, null, school_start_time, school_end_time, xueweiId + "", selStatus, etDesc.getText().toString(), 0, root_major_id);
            }
        }
    }


    /**
     * Resets both options to the unselected icon and grey text, then highlights the one matching
     * selStatus.
     */
    private void setSexView() {
        imgSel1.setImageResource(R.mipmap.ic_sel_no);
        imgSel2.setImageResource(R.mipmap.ic_sel_no);
        tvSel1.setTextColor(getResources().getColor(R.color.color_999999));
        tvSel2.setTextColor(getResources().getColor(R.color.color_999999));
        if (selStatus == 2) {
            imgSel1.setImageResource(R.mipmap.ic_sel_msg);
            tvSel1.setTextColor(getResources().getColor(R.color.color_262626));
        } else if (selStatus == 1) {
            imgSel2.setImageResource(R.mipmap.ic_sel_msg);
            tvSel2.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }

    //时间选择器（毕业时间）
    private void showSchoolEndTime() {
        // The picked start month must look like "yyyy-MM". The "-" check keeps the picker from
        // getting a value it can't be widened into a full date.
        final String startTime = pending_start_time;
        if (!TextUtils.isEmpty(startTime)) {
            if (startTime.contains("-")) {
                //当前系统时间
                String sysCurrentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                // The picker opens on the saved end month, e.g. "2022-06" becomes "2022-06-01
                // 00:00", or on no preset if there is none; it allows dates from the first day of
                // the start month through 2099-01-01.
                DateSelecterUtils carTimeSelect = new DateSelecterUtils(this, "毕业时间", TextUtils.isEmpty(school_end_time) ? null : school_end_time + "-" + "01 00:00", startTime + "-" + "01 00:00", "2099-01-01 00:00", false);
                carTimeSelect.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
                    @Override
                    public void getDatePickerReturn(String resultDate) {
                        try {
                            Calendar c = Calendar.getInstance();
                            SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM");
                            // Both values are parsed as "yyyy-MM" so whole months are compared;
                            // the day and time in resultDate are ignored.
                            c.setTime(sdf_.parse(startTime));
                            long cDate_ = c.getTimeInMillis();
                            hasEditAction = true;

                            Calendar endC = Calendar.getInstance();
                            SimpleDateFormat sdfEnd_ = new SimpleDateFormat("yyyy-MM");
                            endC.setTime(sdfEnd_.parse(resultDate));
                            long sDate_ = endC.getTimeInMillis();

                            // An end month equal to the start is rejected, e.g. start 2018-09 and
                            // end 2018-09 are equal, so the end must be at least 2018-10.
                            if (cDate_ >= sDate_) {
                                showMessage("结束时间要大于开始时间");
                            } else {
                                // "2022-06-01 00:00" splits into "2022", "06" and "01 00:00", and
                                // only the year and month are kept.
                                String[] re = resultDate.split("-");
                                school_end_time = re[0] + "-" + re[1];
                                // The start month and label are stored only here, once an end
                                // month is accepted.
                                school_start_time = startTime;
                                tv_start_time.setText(school_start_time);
                                tv_end_time.setText(school_end_time);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                showMessage("请先选择开始时间");
            }
        } else {
            showMessage("请先选择开始时间");
        }


    }


    private void showSchoolStartTime() {
        //当前系统时间
        String sysCurrentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The picker opens on the saved start month if there is one, and the current time is
        // passed as its other date bound.
        DateSelecterUtils carTimeSelect = new DateSelecterUtils(this, "开始时间", TextUtils.isEmpty(school_start_time) ? null : school_start_time + "-" + "01 00:00", sysCurrentTime, false, true);
        carTimeSelect.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String resultDate) {
                // Keeps only year and month of the picked date, the same way the end picker does.
                String[] re = resultDate.split("-");
                // The start month is kept as pending until an end month is accepted. Choosing a
                // start always opens the end picker next.
                pending_start_time = re[0] + "-" + re[1];
                showSchoolEndTime();
            }
        });
    }


    /**
     * Both the back arrow and the system back key end here, which closes the screen with no
     * prompt.
     */
    private void showEixtDialog() {

        finish();
    }

    /**
     * Sends the current school and major ids so the major picker can show the current choice; the
     * result comes back under Constants.selMajor.
     */
    private void setSelMajor(int selType) {
        this.selType = selType;
        Bundle bundle = new Bundle();
        bundle.putInt("selType", selType);
        bundle.putString("schoolId", schoolId);

        bundle.putString("root_major_id", root_major_id);


        bundle.putString("majorId", majorId);
        bundle.putString("majorIdStr", majorIdStr);
        UIUtils.intentActivityForResult2(SelMajorActivity.class, bundle, Constants.selMajor, this);
    }

    /**
     * Opens the school picker for request code Constants.selSchool, and records selType so the
     * result is put in the right field.
     */
    private void setSelData(int selType) {
        this.selType = selType;
        Intent intent = new Intent(this, SelSchoolActivity.class);
        intent.putExtra("selType", selType);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("majorId", majorId);

        startActivityForResult(intent, Constants.selSchool);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These branches read data without a null check, so an OK result is expected to carry an
        // intent with selId and selName.
        if (resultCode == RESULT_OK && requestCode == Constants.selSchool) {
            hasEditAction = true;
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + selId);
            RDZLog.i("选择selName：" + selName);

            if (selType == 1) {
                schoolId = selId;
                tv_perfect_education_experience_school.setText(selName);

                // The major belongs to the old school, so it is cleared before the major picker
                // opens for the new school.
                majorId = "";
                root_major_id = "";
                majorIdStr = "";
                tv_perfect_education_experience_major.setText("");

                //接着选择专业
                setSelMajor(3);


            } else if (selType == 3) {
                majorId = selId;
                tv_perfect_education_experience_major.setText(selName);
            }
        }

        // The major picker also returns the root major id, which is kept for submit and for
        // reopening the picker.
        if (resultCode == RESULT_OK && requestCode == Constants.selMajor) {
            hasEditAction = true;
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            root_major_id = data.getStringExtra("root_major_id");
            RDZLog.i("选择id：" + selId);
            RDZLog.i("选择selName：" + selName);
            majorId = selId;
            majorIdStr = selName;

            tv_perfect_education_experience_major.setText(selName);
        }

        // Request 101 is the job intention screen; when it returns OK this screen passes OK to its
        // caller and closes.
        if (resultCode == RESULT_OK && requestCode == 101) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void getPerfectEducationExperience(BaseResult baseResult) {
        // Hides the progress dialog before handling the submit result.
        hideProgressDialog();
        // Success forwards the type, isBack and the parsed attachment, so the next screen can use
        // the same attachment.
        if (baseResult.getCode() == 1) {//请求成功，进入求职意向

            Bundle bundle = new Bundle();
            bundle.putInt("selStatus", selStatus);
            bundle.putInt("isBack", isBack);
            bundle.putSerializable("parseAttachInfo", parseAttachInfo);
            UIUtils.intentActivityForResult(PerfectJobIntentionAttachActivity.class, bundle, 101, this);
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }


    @Override
    public void setProfileStatus(BaseResult baseResult) {
        // Code 1 shows the completed message, -5 opens the token dialog, and any other code shows
        // the server message.
        if (baseResult.getCode() == 1) {//简历已完善
            showMessage("简历已完善");
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }

    }

    //选择学校事件
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        // EventBus delivers this on a background thread, so the label is set through the handler
        // and not directly.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_school")) {
            school = event.one;
            handler.sendEmptyMessage(1);

        }
    }


    @Override
    public void onBackPressed() {
        showEixtDialog();
    }


    /**
     * Created while the activity is being constructed, so it runs messages on that thread's
     * looper; message 1 copies the event's school name into the school label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tv_perfect_education_experience_school.setText(school);
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter after the base teardown.
        super.onDestroy();
        perfectEducationExperiencePresenter.detachView();
    }


    /**
     * Holds the data from the last successful resume response and is read only inside
     * getUserResumeResult.
     */
    private MyResumeResult.ResumeBean resumeBean;
}
