/*
 * Runs the education step of resume filling and also the screen for editing an existing education
 * entry. onCreate injects and attaches the presenter, then (unless "isAdd" is set) requests the
 * user's resume. getUserResumeResult fills school, major, degree, dates, current status and the
 * free-text description from it. School and major come from SelSchoolActivity through
 * onActivityResult; the degree comes from a popup; the dates come from a start-then-end picker
 * chain that commits only valid pairs. Submitting, or confirming the exit dialog, sends all fields
 * to the presenter. getPerfectEducationExperience then either finishes or moves on to
 * PerfectJobIntentionActivity, depending on isEdit and isClickOut.
 */
package com.evrodex.genius.street.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.dialog.ResumeExitDialog;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.pop.SelectPopwindow;
import com.evrodex.genius.street.presenter.PerfectEducationExperiencePresenter;
import com.evrodex.genius.street.pview.PerfectEducationExperienceView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectEducationExperienceActivity extends BaseActivity implements PerfectEducationExperienceView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_up)
    TextView tv_up;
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
    @Inject
    PerfectEducationExperiencePresenter perfectEducationExperiencePresenter;
    /**
     * Degree id sent to the server as a string. It is either parsed from the resume or set to the
     * popup position plus one.
     */
    private int xueweiId;
    private String school_start_time;
    private String school_end_time;
    /**
     * Start month in "yyyy-MM" picked but not yet accepted. It is copied into school_start_time
     * only after a later end month passes the check in showSchoolEndTime.
     */
    private String pendingStartTime;
    private boolean isEdit;
    private String school;


    private String majorId;
    private String schoolId;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.tvNUm)
    TextView tvNUm;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel2)
    TextView tvSel2;
    @BindView(R.id.rlStep)
    RelativeLayout rlStep;
    private boolean hasEditAction = false;//点击了某些按钮产生了动作
    /**
     * True when the save was started from the exit dialog. A successful save then just finishes
     * instead of advancing to the job-intention step.
     */
    private boolean isClickOut = false;
    /**
     * Remembers which picker was opened (1 school, 3 major). The result Intent carries only an id
     * and a name, so this decides which field the result fills.
     */
    private int selType;
    private boolean isAdd = false;
    private MyResumeResult.ResumeBean resumeBean;
    /**
     * Value 2 is the first option (llSel1) and 1 is the second. Submit refuses 0.
     */
    private int selStatus = 0;//0未选择

    /**
     * Created with the activity on the main thread, so messages are handled there. That lets
     * callEvent, which runs on a background thread, update the school TextView.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_education_experience);
        // Injection must come before attachView, because the presenter field is null until this
        // call.
        BaseApplication.get().getActivityComponent().inject(this);
        perfectEducationExperiencePresenter.attachView(this);
        // Registered here and unregistered in onDestroy, so callEvent receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        tv_page_name.setText("教育经历");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isAdd = getIntent().getBooleanExtra("isAdd", false);

        tv_up.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
        tv_submit2.setVisibility(View.GONE);
        //如果是编辑简历
        if (isEdit) {
            rlStep.setVisibility(View.GONE);
            tv_up.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            tv_submit2.setVisibility(View.VISIBLE);
            tv_page_name.setText("编辑教育经历");
        }

        // A reload request re-fetches the resume, which goes through getUserResumeResult again.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                perfectEducationExperiencePresenter.getUserResume();
            }
        });
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the character count of the description, for example 12 characters gives
                // "在校经历（12/300字）". It also runs when getUserResumeResult fills the field.
                if (TextUtils.isEmpty(etDesc.getText().toString())) {
                    tvNUm.setText("在校经历（0/300字）");
                } else {
                    int num = etDesc.getText().toString().length();
                    tvNUm.setText("在校经历（" + num + "/300字）");

                }
            }
        });
        // In add mode there is no saved entry to show, so the form starts empty.
        if (!isAdd) {
            perfectEducationExperiencePresenter.getUserResume();
        }
    }

    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        // Only code 1 with non-null data fills the form. Filling does not set hasEditAction, so
        // loaded values alone never trigger the exit dialog in edit mode.
        if (resumeResult.getCode() == 1) {
            resumeBean = resumeResult.getData();
            if (resumeBean != null) {
                schoolId = resumeBean.getSchool_id();
                tv_perfect_education_experience_school.setText(resumeBean.getSchool_id_str());
                majorId = resumeBean.getMajor_id();
                tv_perfect_education_experience_major.setText(resumeBean.getMajor_id_str());
                xueweiId = Integer.valueOf(resumeBean.getEducation());
                tv_perfect_education_experience_education.setText(resumeBean.getEducation_str());
                school_start_time = resumeBean.getSchool_start();
                school_end_time = resumeBean.getSchool_end();
                tv_start_time.setText(school_start_time);
                tv_end_time.setText(school_end_time);
                selStatus = resumeResult.getData().getIntention_type();
                etDesc.setText(resumeResult.getData().getSchool_suffer());
                // setSexView must run after selStatus is set, or the radio images show the old
                // status.
                setSexView();
            }
        }
    }


    @OnClick({R.id.ll_return, R.id.tv_up, R.id.llSel1, R.id.llSel2, R.id.tv_perfect_education_experience_school,
            R.id.tv_perfect_education_experience_major, R.id.llSchoolTime, R.id.tv_perfect_education_experience_education,
            R.id.tv_submit, R.id.tv_submit2})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            showEixtDialog();
        } else if (view.getId() == R.id.tv_up) {
            UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, this);
            finish();
        } else if (view.getId() == R.id.llSel1) {
            // The two options map to status values the other way round: the first option stores 2
            // and the second stores 1.
            selStatus = 2;
            setSexView();
        } else if (view.getId() == R.id.llSel2) {
            selStatus = 1;
            setSexView();
        } else if (view.getId() == R.id.tv_perfect_education_experience_school) {//学校
            setSelData(1);
        } else if (view.getId() == R.id.tv_perfect_education_experience_major) {//专业
            // The major picker needs a school id, so it cannot open before a school is chosen.
            if (TextUtils.isEmpty(schoolId)) {
                showMessage("请先选择学校");
                return;
            }
            setSelData(3);
        } else if (view.getId() == R.id.llSchoolTime) {//入学时间，毕业时间
            showSchoolStartTime();
        } else if (view.getId() == R.id.tv_perfect_education_experience_education) {//学历
            SelectPopwindow popwindow = new SelectPopwindow(PerfectEducationExperienceActivity.this, Constant.educationList);
            popwindow.setOnAddressCListener(new SelectPopwindow.OnAddressCListener() {
                @Override
                public void onClick(String area, int num) {
                    hasEditAction = true;
                    // The popup position is zero-based, so the first entry gives degree id 1.
                    xueweiId = num + 1;
                    RDZLog.i("学位pos:" + num);
                    tv_perfect_education_experience_education.setText(area);
                }
            });
            popwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.tv_submit || view.getId() == R.id.tv_submit2) {//保存
            // Checks run in field order and only the first failure is shown. The text fields are
            // checked by their displayed text, and the dates by the stored values.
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
            } else if (selStatus == 0) {
                showMessage("请选择当前状态");
            } else {
                RDZLog.i("工作类型 selStatus ：" + selStatus);
                // Cleared so that a successful save from this button advances to the next step.
                isClickOut = false;
                perfectEducationExperiencePresenter.getEducationExperience(schoolId, null,
                        majorId, null, school_start_time, school_end_time, "" + xueweiId, selStatus,
                        etDesc.getText().toString(), 0);
            }
        }
    }

    /**
     * Resets both options to the unselected image and grey text, then highlights the one matching
     * selStatus. Any other value, such as 0, leaves both unselected.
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

    private void showSchoolEndTime() {
        // The end picker opens only when a start month is pending. It does not rely on
        // school_start_time, so a rejected end month leaves the previously saved pair unchanged.
        if (!TextUtils.isEmpty(pendingStartTime) && pendingStartTime.contains("-")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            dateFormat.format(new Date());
            new DateSelecterUtils(PerfectEducationExperienceActivity.this, "毕业时间",
                    school_end_time, "1900-01-01 00:00", "2099-01-01 00:00", false).setDatePickerReturn((data) -> {
                try {
                    Calendar startCalendar = Calendar.getInstance();
                    // Both values are parsed as "yyyy-MM", and parsing reads just that prefix, so
                    // a longer date such as "2019-06-30" counts as June 2019.
                    startCalendar.setTime(new SimpleDateFormat("yyyy-MM").parse(pendingStartTime));
                    long startMillis = startCalendar.getTimeInMillis();

                    hasEditAction = true;
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTime(new SimpleDateFormat("yyyy-MM").parse(data));
                    long endMillis = endCalendar.getTimeInMillis();
                    // The end must be a strictly later month. For example, a start of 2019-06 with
                    // an end of 2019-06 is rejected, and neither date is stored.
                    if (startMillis >= endMillis) {
                        showMessage("结束时间要大于开始时间");
                    } else {
                        // Keeps only year and month. For example, "2023-07-01" becomes "2023-07".
                        String[] times = data.split("-");
                        school_end_time = times[0] + "-" + times[1];
                        school_start_time = pendingStartTime;
                        tv_start_time.setText(school_start_time);
                        tv_end_time.setText(school_end_time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        } else {
            showMessage("请先选择开始时间");
        }
    }


    private void showSchoolStartTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String currentDate = dateFormat.format(new Date()); // 当期日期
        // The start picker is capped at the current date. The value is held until an end is
        // accepted, then stored together with its view.
        new DateSelecterUtils(PerfectEducationExperienceActivity.this, "开始时间",
                school_start_time, currentDate, false, true).setDatePickerReturn((data) -> {
            // The picked value is cut to year and month in the same way, then the end picker opens
            // at once.
            String[] times = data.split("-");
            pendingStartTime = times[0] + "-" + times[1];
            showSchoolEndTime();
        });

    }

    /**
     * In edit mode with no change, this exits straight away. Otherwise it sets up a
     * ResumeExitDialog whose OK button saves and whose cancel button finishes. In add mode that
     * dialog is used even when nothing changed.
     */
    private void showEixtDialog() {
        //如果是编辑简历且未做改动，则直接退出
        if (isEdit) {
            if (!hasEditAction) {
                finish();
            } else {
                ResumeExitDialog dialog = new ResumeExitDialog(PerfectEducationExperienceActivity.this);
                dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        // Marks this as a save-and-leave, so success finishes without opening the
                        // job-intention step.
                        isClickOut = true;
                        perfectEducationExperiencePresenter.getEducationExperience(schoolId, null,
                                majorId, null, school_start_time, school_end_time, "" + xueweiId, selStatus,
                                etDesc.getText().toString(), 0);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                        finish();
                    }
                });
            }

        } else {
            ResumeExitDialog dialog = new ResumeExitDialog(PerfectEducationExperienceActivity.this);
            dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    dialog.hide();
                    isClickOut = true;
                    perfectEducationExperiencePresenter.getEducationExperience(schoolId, null,
                            majorId, null, school_start_time, school_end_time, "" + xueweiId, selStatus,
                            etDesc.getText().toString(), 0);
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                    finish();
                }
            });
        }
    }

    /**
     * Passes the current school and major ids to SelSchoolActivity, and the result comes back to
     * onActivityResult under Constants.selSchool.
     */
    private void setSelData(int type) {
        selType = type;
        Intent intent = new Intent(this, SelSchoolActivity.class);
        intent.putExtra("selType", type);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("majorId", majorId);
        startActivityForResult(intent, Constants.selSchool);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selSchool) {
                hasEditAction = true;
                String selId = data.getStringExtra("selId");
                String selName = data.getStringExtra("selName");
                RDZLog.i("选择id：" + selId);
                RDZLog.i("选择selName：" + selName);
                // Picking a school clears the major and opens the major picker at once.
                // setSelData(3) also switches selType to 3, so the next result fills the major.
                if (selType == 1) {
                    schoolId = selId;
                    tv_perfect_education_experience_school.setText(selName);
                    majorId = "";
                    tv_perfect_education_experience_major.setText("");
                    setSelData(3);
                } else if (selType == 3) {
                    majorId = selId;
                    tv_perfect_education_experience_major.setText(selName);
                }

            }
        }
    }

    @Override
    public void getPerfectEducationExperience(BaseResult baseResult) {
        // The progress dialog is hidden before the code is checked, so it closes on every result.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            // In edit mode, success posts "perfect_persoanl_info" so listeners can refresh. In add
            // mode it opens PerfectJobIntentionActivity with selStatus, unless the save came from
            // the exit dialog. The activity finishes either way.
            if (isEdit) {
                showMessage("提交成功");
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            } else {
                if (!isClickOut) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selStatus", selStatus);
                    UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle, this);
                }
            }
            finish();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }

    }

    @Override
    public void setProfileStatus(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("简历已完善");
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        // Acts only on "select_school" events. It stores the name from event.one and posts message
        // 1, because this runs on a background thread.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_school")) {
            school = event.one;
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the on-screen return button.
        showEixtDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed activity. Unregistering
        // ends callEvent delivery.
        perfectEducationExperiencePresenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
