/*
 * Screen for entering one résumé education record: school, major, degree, start and end month, a
 * two-way choice and a free-text description whose length is shown against 300. onCreate reads
 * isEdit, isAdd and isBack from the launching intent. Unless isAdd is set, it asks the injected
 * presenter for the stored résumé, and getUserResumeResult fills both the labels and the id fields
 * that are later submitted. School and major are picked on separate screens whose results return
 * through onActivityResult, the degree through a popup, and the dates through a start picker that
 * chains into an end picker. Submit and the exit dialog's confirm send the same field set through
 * getEducationExperience, and getPerfectEducationExperience uses isEdit and isClickOut to decide
 * whether to advance or just close.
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
import com.evrodex.genius.street.user.dialog.ResumeExitDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.PerfectEducationExperiencePresenter;
import com.evrodex.genius.street.user.pview.PerfectEducationExperienceView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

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

    @BindView(R.id.tv_perfect_education_experience_school)
    TextView tv_perfect_education_experience_school;

    @BindView(R.id.tv_perfect_education_experience_education)
    TextView tv_perfect_education_experience_education;

    @BindView(R.id.tv_perfect_education_experience_major)
    TextView tv_perfect_education_experience_major;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_submit2)
    TextView tv_submit2;

    @BindView(R.id.tv_up)
    TextView tv_up;


    @BindView(R.id.imgSel1)
    ImageView imgSel1;

    @BindView(R.id.tvSel1)
    TextView tvSel1;

    @BindView(R.id.imgSel2)
    ImageView imgSel2;

    @BindView(R.id.tvSel2)
    TextView tvSel2;

    @BindView(R.id.etDesc)
    EditText etDesc;

    @BindView(R.id.tvNUm)
    TextView tvNUm;

    @BindView(R.id.rlStep)
    RelativeLayout rlStep;

    @Inject
    PerfectEducationExperiencePresenter perfectEducationExperiencePresenter;

    private String school;

    /**
     * Ids and months sent on submit. school_start_time and school_end_time hold year-month text,
     * set from the résumé or together once an end month later than the pending start is accepted.
     */
    private String schoolId,majorId,school_start_time,school_end_time,root_major_id;

    private String majorIdStr;

    /**
     * Start month picked but not yet committed. It is passed to the end picker and compared
     * against the chosen end.
     */
    private String school_start_pending;

    /**
     * Set by any degree, school or major pick and by every end-date attempt, even a rejected one.
     * In edit mode, false lets back close without the exit dialog.
     */
    private boolean hasEditAction=false;

    /**
     * isClickOut is true when the save came from the exit dialog, so success closes instead of
     * opening the next step. isAdd skips loading the stored résumé.
     */
    private boolean isEdit,isClickOut=false,isAdd=false;

    /**
     * selType records which picker was opened (1 school, 3 major) so the result handler fills the
     * right field. selStatus is 2 for the first option and 1 for the second, default 1. xueweiId
     * is the degree id that submit sends as text. isBack is only passed on to the next screen.
     */
    private int selType,selStatus = 1,xueweiId,isBack;

    private MyResumeResult.ResumeBean resumeBean;

    private String xueliName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_education_experience);

        // Injection must run before attachView, because the presenter field stays null until the
        // injector sets it.
        BaseApplication.get().getActivityComponent().inject(this);
        perfectEducationExperiencePresenter.attachView(this);
        tv_page_name.setText("教育经历");

        isEdit=getIntent().getBooleanExtra("isEdit",false);
        isAdd=getIntent().getBooleanExtra("isAdd",false);
        isBack=getIntent().getIntExtra("isBack",0);
        // Default layout is the step flow with previous and next buttons; edit mode below hides
        // the step bar and both buttons and shows the single save button instead.
        tv_up.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
        tv_submit2.setVisibility(View.GONE);
        if(isEdit){
            rlStep.setVisibility(View.GONE);
            tv_up.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            tv_submit2.setVisibility(View.VISIBLE);
            tv_page_name.setText("编辑教育经历");
        }

        // Retry action for the load-failure view: it repeats the résumé fetch.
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
                // Counter shows the current length, e.g. 12 characters gives 12 over 300; empty
                // text shows 0.
                if(TextUtils.isEmpty(etDesc.getText().toString())){
                    tvNUm.setText("在校经历（0/300字）");
                }else {
                    int lenght=etDesc.getText().toString().length();
                    tvNUm.setText("在校经历（"+lenght+"/300字）");
                }
            }
        });

        // In add mode the form starts empty and nothing is fetched.
        if(!isAdd)perfectEducationExperiencePresenter.getUserResume();

    }

    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        // Only code 1 fills the form; any other code leaves the fields as they are.
        if(resumeResult.getCode()==1){
            resumeBean=resumeResult.getData();
            if (resumeBean!=null) {
                schoolId=resumeBean.getSchool_id();
                tv_perfect_education_experience_school.setText(resumeBean.getSchool_id_str());

                majorId=resumeBean.getMajor_id();
                majorIdStr=resumeBean.getMajor_id_str();
                root_major_id=resumeBean.getRoot_major_id();
                tv_perfect_education_experience_major.setText(resumeBean.getMajor_id_str());

                // Education arrives as text and is parsed into the numeric degree id that submit
                // sends back.
                xueweiId=Integer.valueOf(resumeBean.getEducation());
                tv_perfect_education_experience_education.setText(resumeBean.getEducation_str());
                xueliName=resumeBean.getEducation_str();

                school_start_time=resumeBean.getSchool_start();
                school_end_time=resumeBean.getSchool_end();
                tv_start_time.setText(school_start_time);
                tv_end_time.setText(school_end_time);

                // Intention type seeds the two-way choice; setSexView then redraws both options to
                // match.
                selStatus=resumeResult.getData().getIntention_type();
                etDesc.setText(resumeResult.getData().getSchool_suffer());
                setSexView();

            }

        }
    }


    /**
     * One handler for every tappable view, dispatched by view id.
     */
    @OnClick({R.id.ll_return, R.id.tv_perfect_education_experience_major, R.id.llSchoolTime, R.id.tv_perfect_education_experience_school,R.id.tv_perfect_education_experience_education,R.id.tv_up,R.id.llSel1,R.id.llSel2,R.id.tv_submit,R.id.tv_submit2})
    public void onClick(View v) {

        if (v.getId() == R.id.ll_return) {

            showEixtDialog();

        } else if (v.getId() == R.id.tv_up) {
            UIUtils.intentActivity(Perfect_personal_info_Activity.class,null,PerfectEducationExperienceActivity.this);
            finish();

        } else if (v.getId() == R.id.llSel1) {
            // The first option maps to 2 and the second to 1, matching setSexView.
            selStatus = 2;
            setSexView();

        }else if (v.getId() == R.id.llSel2) {
            selStatus = 1;
            setSexView();

        }else if (v.getId() == R.id.tv_perfect_education_experience_school) {
            setSelData(1);

        } else if (v.getId() == R.id.tv_perfect_education_experience_major) {
            // Majors are chosen per school, so a school id must exist before the major screen
            // opens.
            if(TextUtils.isEmpty(schoolId)){
                showMessage("请先选择学校");
                return;
            }
            setSelMajor(3);

        } else if (v.getId() == R.id.llSchoolTime) { //开始时间
            // Only the start picker is opened here; picking a start then opens the end picker.
            showSchoolStartTime();

        } else if (v.getId() == R.id.tv_perfect_education_experience_education) {

            SelectPopwindow selectPopwindow=new SelectPopwindow(this, Constant.educationList);
            selectPopwindow.setSel(xueliName);
            selectPopwindow.setOnAddressCListener(new SelectPopwindow.OnAddressCListener() {
                @Override
                public void onClick(String name, int pos) {
                    hasEditAction=true;
                    // Popup position is zero-based, so the first list entry gives degree id 1.
                    xueweiId=pos+1;
                    RDZLog.i("学位pos:"+pos);
                    tv_perfect_education_experience_education.setText(name);
                    xueliName=name;
                }
            });
            selectPopwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);

        } else if (v.getId() == R.id.tv_submit||v.getId() == R.id.tv_submit2) {
            // Checks run in field order and stop at the first gap. School, major and degree are
            // checked by their visible labels, the dates by the stored month fields.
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
            RDZLog.i("工作类型 selStatus ："+selStatus);
            // Marks a normal submit, so success advances to the job-intention screen.
            isClickOut=false;
            // Degree id is sent as text; the two nulls and the 0 are fixed for every call from
            // this screen.
            perfectEducationExperiencePresenter.getEducationExperience(schoolId, null, majorId, null, school_start_time, school_end_time, xueweiId+"",selStatus, etDesc.getText().toString(), 0, root_major_id);

        }
    }

    /**
     * Resets both options to unselected, then highlights the one matching selStatus; a value other
     * than 1 or 2 leaves both unselected.
     */
    private void setSexView(){
        imgSel1.setImageResource(R.mipmap.ic_sel_no);
        imgSel2.setImageResource(R.mipmap.ic_sel_no);
        tvSel1.setTextColor(getResources().getColor(R.color.color_999999));
        tvSel2.setTextColor(getResources().getColor(R.color.color_999999));
        if(selStatus==2){
            imgSel1.setImageResource(R.mipmap.ic_sel_msg);
            tvSel1.setTextColor(getResources().getColor(R.color.color_262626));
        } else if(selStatus==1){
            imgSel2.setImageResource(R.mipmap.ic_sel_msg);
            tvSel2.setTextColor(getResources().getColor(R.color.color_262626));
        }

    }


    /**
     * Needs a pending start containing a dash, otherwise it asks for a start first. The picker
     * preselects the saved end month when there is one, and also receives the first day of the
     * pending start month and the start of 2099.
     */
    private void showSchoolEndTime() {
        if(!TextUtils.isEmpty(school_start_pending)&&school_start_pending.contains("-")){

        } else {
            showMessage("请先选择开始时间");
            return;
        }
        SimpleDateFormat sdfes = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date datees = new Date();
        String bnmonths = sdfes.format(datees);

        DateSelecterUtils dateSelecterUtils= new DateSelecterUtils(PerfectEducationExperienceActivity.this, "毕业时间", TextUtils.isEmpty(school_end_time)?null:school_end_time+"-01 00:00",school_start_pending + "-01 00:00", "2099-01-01 00:00", false);

        dateSelecterUtils.setDatePickerReturn(selDate -> {

            // Both months parse to the first day of the month, so equal months are rejected: start
            // 2020-09 with end 2020-09 fails, while end 2024-06 passes.
            try {
                Calendar c = Calendar.getInstance();
                SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM");
                Date date =   format.parse(school_start_pending);
                c.setTime(date);
                long beginTime=c.getTimeInMillis();

                hasEditAction=true;
                Calendar cs = Calendar.getInstance();
                SimpleDateFormat format2 =   new SimpleDateFormat("yyyy-MM");
                Date date2 =   format2.parse(selDate);
                cs.setTime(date2);
                long endTime=cs.getTimeInMillis();

                if(beginTime>=endTime){
                    showMessage("结束时间要大于开始时间");
                } else {
                    // Keeps only year and month. The pending start is committed together with the
                    // end, so a rejected end leaves the last saved pair unchanged.
                    String[]timeStr=selDate.split("-");
                    school_end_time=timeStr[0]+"-"+timeStr[1];
                    school_start_time=school_start_pending;
                    tv_start_time.setText(school_start_time);
                    tv_end_time.setText(school_end_time);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * Picker preselects the saved start month, if any, and receives the current date-time
     * formatted as year-month-day hour:minute.
     */
    private void showSchoolStartTime() {
        SimpleDateFormat sdfes = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date datees = new Date();
        String bnmonths = sdfes.format(datees);

        DateSelecterUtils dateSelecterUtils= new DateSelecterUtils(PerfectEducationExperienceActivity.this, "开始时间", TextUtils.isEmpty(school_start_time)?null:school_start_time + "-01 00:00", bnmonths, false,true);

        dateSelecterUtils.setDatePickerReturn(selDate -> {

                // Keeps the first two dash-separated parts, e.g. 2021-09-01 splits into 2021, 09
                // and 01 and becomes 2021-09.
                String[]timeStr=selDate.split("-");
                // Held until an end is accepted, then stored together with the start label.
                school_start_pending=timeStr[0]+"-"+timeStr[1];

                // End selection follows at once, so a start only takes effect once an end is
                // accepted.
                showSchoolEndTime();

        });

    }

    /**
     * In edit mode with no change the screen just closes. Otherwise the dialog offers to save with
     * the current fields or to discard and close.
     */
    private void showEixtDialog() {
        if(isEdit&&!hasEditAction) {
            finish();
            return;
        }
        ResumeExitDialog dialog = new ResumeExitDialog(PerfectEducationExperienceActivity.this);
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                // Must be set before the call so a successful save closes the screen instead of
                // advancing.
                isClickOut=true;
                perfectEducationExperiencePresenter.getEducationExperience(schoolId, null, majorId, null, school_start_time, school_end_time, xueweiId+"",selStatus, etDesc.getText().toString(), 0, root_major_id);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                finish();
            }
        });
    }

    /**
     * Passes the current school and major so the major screen can show the selection; the result
     * returns under Constants.selMajor.
     */
    private void setSelMajor(int type) {
        this.selType = type;
        Bundle bundle = new Bundle();
        bundle.putInt("selType", type);
        bundle.putString("schoolId", schoolId);
        bundle.putString("root_major_id", root_major_id);
        bundle.putString("majorId", majorId);
        bundle.putString("majorIdStr", majorIdStr);
        UIUtils.intentActivityForResult2(SelMajorActivity.class, bundle, Constants.selMajor, PerfectEducationExperienceActivity.this);
    }

    /**
     * Remembers selType because onActivityResult handles school results by that value.
     */
    private void setSelData(int type) {
        this.selType = type;
        Intent intent = new Intent(PerfectEducationExperienceActivity.this, SelSchoolActivity.class);
        intent.putExtra("selType", type);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("majorId", majorId);
        startActivityForResult(intent, Constants.selSchool);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new school clears the major, root id and label, because majors belong to a school, and
        // the major picker opens right away.
        if (RESULT_OK == resultCode && requestCode == Constants.selSchool) {
            hasEditAction=true;
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + selId);
            RDZLog.i("选择selName：" + selName);
            if (selType == 1) {
                schoolId = selId;
                tv_perfect_education_experience_school.setText(selName);

                majorId = "";
                root_major_id = "";
                majorIdStr = "";
                tv_perfect_education_experience_major.setText("");
                setSelMajor(3);
            } else if (selType == 3) {
                majorId = selId;
                tv_perfect_education_experience_major.setText(selName);
            }
        }

        // Major result also carries root_major_id, which is sent on submit.
        if (RESULT_OK == resultCode && requestCode == Constants.selMajor) {
            hasEditAction=true;
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            root_major_id = data.getStringExtra("root_major_id");
            RDZLog.i("选择id：" + selId);
            RDZLog.i("选择selName：" + selName);
            majorId = selId;
            majorIdStr = selName;
            tv_perfect_education_experience_major.setText(selName);
        }
    }

    /**
     * On success, edit mode posts an event for other screens and closes. The step flow opens the
     * job-intention screen with selStatus and isBack after a normal submit, but only closes after
     * a save from the exit dialog. Code -5 shows the token dialog. Other codes show the server
     * message and keep the screen open.
     */
    @Override
    public void getPerfectEducationExperience(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if(isEdit){
                showMessage("提交成功");
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            }else {
                if(!isClickOut){
                    Bundle bundle = new Bundle();
                    bundle.putInt("selStatus", selStatus);
                    bundle.putInt("isBack", isBack);
                    UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle, PerfectEducationExperienceActivity.this);
                }

            }
            finish();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(PerfectEducationExperienceActivity.this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Same code handling as the save result: 1 shows a completion message, -5 the token dialog,
     * anything else the server message.
     */
    @Override
    public void setProfileStatus(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("简历已完善");
        }else if(baseResult.getCode()==-5){
            DialogUtils.showTokenAccess(PerfectEducationExperienceActivity.this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }


    /**
     * Bound to the thread that creates the activity, so the school label is updated there rather
     * than on the event thread; only message 1 is handled.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    tv_perfect_education_experience_school.setText(school);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Runs on a background thread, so it only stores the name and posts message 1 for the handler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage message) {
        if (!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("select_school")) {
            school = message.one;
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Back goes through the same exit check as the return button.
     */
    @Override
    public void onBackPressed() {
        showEixtDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate.
        perfectEducationExperiencePresenter.detachView();
    }
}
