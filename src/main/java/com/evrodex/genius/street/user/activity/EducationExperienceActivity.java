/*
 * Shows a form for one education record (school, major, start time, end time and degree) and
 * submits it through the injected presenter, either as a new record or as an edit of a record
 * passed in the intent under "data". School and major values arrive as EventBus events tagged
 * select_school and select_major, which are handed to a Handler before the views are touched.
 * Degree and times come from popup pickers. The presenter answers through
 * getPerfectEducationExperience, which on success posts an event and closes the screen. The
 * presenter is attached in onCreate and detached in onDestroy, so calls to it belong between those
 * two.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.pop.SelectPopwindow;
import com.evrodex.genius.street.pop.SelectTimeWindow;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.EducationExperiencePresenter;
import com.evrodex.genius.street.user.pview.EducationExperienceView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EducationExperienceActivity extends BaseActivity implements EducationExperienceView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_major_name)
    TextView tv_major_name;
    @BindView(R.id.tv_degree)
    TextView tv_degree;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_school_time_start)
    TextView  tv_school_time_start;
    @BindView(R.id.tv_school_time_end)
    TextView  tv_school_time_end;

    /**
     * Set only by the injection call in onCreate, so it is null until then.
     */
    @Inject
    EducationExperiencePresenter educationExperiencePresenter;
    /**
     * Latest values from selection events: written by callEvent on a background thread and read
     * later by handler.
     */
    private String school,major;
    /**
     * Non-null only when an existing record is being edited; it decides both the id sent on save
     * and which success message is shown.
     */
    private  UserInfo.DataBean.InfoBean.EducationExpBean educationExpBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_experience);
        // Injection must run before attachView, because the presenter field is filled only by this
        // call.
        BaseApplication.get().getActivityComponent().inject(this);
        educationExperiencePresenter.attachView(this);
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        tv_page_name.setText("教育经历");
        // A missing extra leaves the bean null, which puts the screen in add mode.
        educationExpBean = (UserInfo.DataBean.InfoBean.EducationExpBean)getIntent().getSerializableExtra("data");
        if(educationExpBean != null){  //编辑
            // Only non-empty stored values are written, so a blank or null field leaves that
            // view's current text unchanged.
            if(educationExpBean.getSchool() != null && !educationExpBean.getSchool().equals(""))
                tv_school_name.setText(educationExpBean.getSchool());
            if(educationExpBean.getMajor() != null && !educationExpBean.getMajor().equals(""))
                tv_major_name.setText(educationExpBean.getMajor());

            if(educationExpBean.getStart() != null && !educationExpBean.getStart().equals(""))
                tv_school_time_start.setText(educationExpBean.getStart());
            if(educationExpBean.getEnd() != null && !educationExpBean.getEnd().equals(""))
                tv_school_time_end.setText(educationExpBean.getEnd());
            if(educationExpBean.getDegree() != null && !educationExpBean.getDegree().equals(""))
                tv_degree.setText(educationExpBean.getDegree());
        }
    }

    @OnClick({R.id.rl_school_name,R.id.rl_major_name,R.id.rl_degree,R.id.tv_add,
    R.id.tv_school_time_start,R.id.tv_school_time_end})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.rl_degree:
                // The chosen label goes straight into tv_degree; the int tag passed back is
                // ignored.
                SelectPopwindow selectPopwindow = new SelectPopwindow(this, Constant.educationList);
                selectPopwindow.setOnAddressCListener(new SelectPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String tagName, int tag) {
                        tv_degree.setText(tagName);
                    }
                });
                selectPopwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_major_name:
                // No result is read from the started activity; after onCreate, tv_major_name
                // changes only through a select_major event handled in callEvent.
                UIUtils.intentActivity(SelectMajorActivity.class,null,this);
                 break;
            case R.id.rl_school_name:
                UIUtils.intentActivity(SelectSchoolActivity.class,null,this);
                break;
            case R.id.tv_add:
                // Fields are checked in display order, and the first empty one stops the save with
                // a prompt. Values are trimmed, so whitespace-only text counts as empty. For
                // example, with school and major filled but no start time, only the start-time
                // prompt appears and nothing is sent.
                String school_name = tv_school_name.getText().toString().trim();
                if(school_name.equals("")){
                    showMessage("请先选择学校名称");
                    return;
                }
                String major_name = tv_major_name.getText().toString().trim();
                if(major_name.equals("")){
                    showMessage("请先选择专业名称");
                    return;
                }
                String time_start = tv_school_time_start.getText().toString().trim();
                if(time_start.equals("")){
                    showMessage("请先选择开始时间");
                    return;
                }
                String time_end = tv_school_time_end.getText().toString().trim();
                if(time_end.equals("")){
                    showMessage("请先选择结束时间");
                    return;
                }
                String  degree= tv_degree.getText().toString().trim();
                if(degree.equals("")){
                    showMessage("请先选择学位学历");
                    return;
                }
                 // Both branches send the same action string; an edit passes the existing record's
                 // id, while a new record passes an empty id.
                 if(educationExpBean != null){
                     educationExperiencePresenter.getEducationExperience("add_edu",educationExpBean.getId(),school_name,major_name,time_start,time_end,degree);
                 }else{
                     educationExperiencePresenter.getEducationExperience("add_edu","",school_name,major_name,time_start,time_end,degree);
                 }
                 break;
            case R.id.tv_school_time_start:
                // The two time pickers differ only in the boolean passed to SelectTimeWindow and
                // in which view receives the picked time.
                SelectTimeWindow selectTimeWindow = new SelectTimeWindow(this, false);
                selectTimeWindow.setOnAddressCListener(new SelectTimeWindow.OnAddressCListener() {
                    @Override
                    public void onClick(String time) {
                        tv_school_time_start.setText(time);
                    }
                });
                selectTimeWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_school_time_end:
                SelectTimeWindow selectTimeWindow1 = new SelectTimeWindow(this, true);
                selectTimeWindow1.setOnAddressCListener(new SelectTimeWindow.OnAddressCListener() {
                    @Override
                    public void onClick(String time) {
                        tv_school_time_end.setText(time);
                    }
                });
                selectTimeWindow1.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on a background thread, so it only stores the value and signals handler rather than
     * setting views itself; events with an empty or different tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage message){
        if(!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("select_school")){
            school = message.one;
            handler.sendEmptyMessage(1);
        }else if(!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("select_major")){
            major = message.one;
            handler.sendEmptyMessage(2);
        }
    }
    /**
     * Created with the no-argument constructor during field initialization, so it binds to the
     * looper of the thread that builds the activity and runs handleMessage there. Cases 1 and 2
     * must match the codes sent from callEvent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tv_school_name.setText(school);
                    break;
                case 2:
                    tv_major_name.setText(major);
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        educationExperiencePresenter.detachView();
    }

    @Override
    public void getPerfectEducationExperience(BaseResult result) {
        // Code 0 means success, -5 opens the token dialog, and any other code shows the message
        // returned in the result.
        if(result.getCode() == 0) {
            if(educationExpBean == null)
                showMessage("教育经历添加成功");
            else
                showMessage("教育经历修改成功");
             // Posts a perfect_persoanl_info event for any subscribers, then closes the screen
             // after a 500 ms delay rather than at once.
             EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
             new Handler().postDelayed(()->finish(),500);

        }else if(result.getCode() == -5){
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(result.getMsg());
        }
    }
}
