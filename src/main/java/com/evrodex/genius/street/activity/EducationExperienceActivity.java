/*
 * Edits a single education entry. It fills in the school, major, start time, end time and degree
 * from an optional serialized "data" extra, lets the user pick each value through other screens or
 * bottom pop-up pickers, checks that all five are filled, and sends them to the presenter. School
 * and major choices come back as EventBus messages on a background thread, and a Handler applies
 * them on the main thread. The presenter's reply arrives in getPerfectEducationExperience, which
 * reports the result, posts a "perfect_persoanl_info" event and closes the screen after 500 ms.
 * onCreate must inject the presenter before attachView, and onDestroy unregisters from EventBus
 * and detaches the view.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.pop.SelectPopwindow;
import com.evrodex.genius.street.pop.SelectTimeWindow;
import com.evrodex.genius.street.presenter.EducationExperiencePresenter;
import com.evrodex.genius.street.pview.EducationExperienceView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EducationExperienceActivity extends BaseActivity implements EducationExperienceView {

    /**
     * Set by the activity component in onCreate. It is null before that call, so nothing may use
     * it earlier.
     */
    @Inject
    EducationExperiencePresenter educationExperiencePresenter;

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
    TextView tv_school_time_start;

    @BindView(R.id.tv_school_time_end)
    TextView tv_school_time_end;

    /**
     * Non-null only when an existing entry was passed in. It chooses between editing and adding:
     * its id is sent on save, and the success message differs.
     */
    private UserInfo.DataBean.InfoBean.EducationExpBean educationExpBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_experience);

        // Injection has to come first, because attachView on the next line dereferences the
        // injected presenter.
        BaseApplication.get().getActivityComponent().inject(this);
        educationExperiencePresenter.attachView(this);
        // Registration lets callEvent receive school and major selections from the picker screens.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        // The right-hand header area is shown here, and its tv_add text acts as the save button.
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        tv_page_name.setText("教育经历");

        // Null when the extra is absent, which marks a new entry.
        educationExpBean = (UserInfo.DataBean.InfoBean.EducationExpBean) getIntent().getSerializableExtra("data");
        if (educationExpBean != null) {
            // Each field overwrites the layout's text only when the stored value is non-null and
            // non-empty. Otherwise the view keeps its layout text.
            if (educationExpBean.getSchool() != null && !educationExpBean.getSchool().equals("")) {
                tv_school_name.setText(educationExpBean.getSchool());
            }
            if (educationExpBean.getMajor() != null && !educationExpBean.getMajor().equals("")) {
                tv_major_name.setText(educationExpBean.getMajor());
            }
            if (educationExpBean.getStart() != null && !educationExpBean.getStart().equals("")) {
                tv_school_time_start.setText(educationExpBean.getStart());
            }
            if (educationExpBean.getEnd() != null && !educationExpBean.getEnd().equals("")) {
                tv_school_time_end.setText(educationExpBean.getEnd());
            }
            if (educationExpBean.getDegree() != null && !educationExpBean.getDegree().equals("")) {
                tv_degree.setText(educationExpBean.getDegree());
            }
        }
    }

    /**
     * One handler serves all six click targets and dispatches on the view id.
     */
    @OnClick({R.id.rl_school_name,
            R.id.rl_major_name,
            R.id.tv_school_time_start,
            R.id.tv_school_time_end,
            R.id.rl_degree,
            R.id.tv_add})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_school_name) {
            // No result is returned through the activity result. The chosen school arrives later
            // through callEvent.
            UIUtils.intentActivity(SelectSchoolActivity.class, null, this);
        } else if (view.getId() == R.id.rl_major_name) {
            UIUtils.intentActivity(SelectMajorActivity.class, null, this);
        } else if (view.getId() == R.id.tv_school_time_start) {
            // The start and end pickers differ only in the boolean passed to the constructor and
            // in the field they write. The chosen text is copied unchanged into that field.
            SelectTimeWindow selectTimeWindow = new SelectTimeWindow(this, false);
            selectTimeWindow.setOnAddressCListener(time -> {
                tv_school_time_start.setText(time);
            });
            selectTimeWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.tv_school_time_end) {
            SelectTimeWindow selectTimeWindow = new SelectTimeWindow(this, true);
            selectTimeWindow.setOnAddressCListener(time -> {
                tv_school_time_end.setText(time);
            });
            selectTimeWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.rl_degree) {
            // The options come from Constant.educationList. Only the first selected value is used,
            // and option2 is ignored.
            SelectPopwindow selectPopwindow = new SelectPopwindow(this, Constant.educationList);
            selectPopwindow.setOnAddressCListener((option1, option2) -> {
                tv_degree.setText(option1);
            });
            selectPopwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.tv_add) {
            // Checks run in the order school, major, start, end, degree. The first empty one shows
            // its own prompt and stops the save, so one tap shows at most one message. Values are
            // trimmed, so text made only of spaces counts as empty.
            String s_school_name = tv_school_name.getText().toString().trim();
            if (s_school_name.equals("")) {
                showMessage("请先选择学校名称");
                return;
            }
            String s_major_name = tv_major_name.getText().toString().trim();
            if (s_major_name.equals("")) {
                showMessage("请先选择专业名称");
                return;
            }
            String s_school_time_start = tv_school_time_start.getText().toString().trim();
            if (s_school_time_start.equals("")) {
                showMessage("请先选择开始时间");
                return;
            }
            String s_school_time_end = tv_school_time_end.getText().toString().trim();
            if (s_school_time_end.equals("")) {
                showMessage("请先选择结束时间");
                return;
            }
            String s_degree = tv_degree.getText().toString().trim();
            if (s_degree.equals("")) {
                showMessage("请先选择学位学历");
                return;
            }

            // Both branches send the action "add_edu". An edit passes the existing entry's id, and
            // a new entry passes an empty id.
            if (educationExpBean != null) {
                educationExperiencePresenter.getEducationExperience(
                        "add_edu",
                        educationExpBean.getId(),
                        s_school_name,
                        s_major_name,
                        s_school_time_start,
                        s_school_time_end,
                        s_degree
                );
            } else {
                educationExperiencePresenter.getEducationExperience(
                        "add_edu",
                        "",
                        s_school_name,
                        s_major_name,
                        s_school_time_start,
                        s_school_time_end,
                        s_degree
                );
            }
        }
    }

    /**
     * Latest values from callEvent, written on the EventBus background thread and read by the
     * handler on the main thread.
     */
    private String school;
    private String major;
    // Applies selections delivered on a background thread to the views on the main thread
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // What 1 applies the stored school and what 2 applies the stored major. Any other code
            // is ignored.
            switch (msg.what) {
                case 1:
                    tv_school_name.setText(school);
                    break;
                case 2:
                    tv_major_name.setText(major);
                    break;
            }
        }
    };

    /**
     * BACKGROUND mode means views must not be touched here. The value is stored in a field, and a
     * message code is sent so the handler updates the view. Events with an empty or unrecognised
     * Tagname are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_school")) {
            school = eventMessage.one;
            handler.sendEmptyMessage(1);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_major")) {
            major = eventMessage.one;
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops callEvent from being called after the activity is gone. Detaching
        // stops the presenter from calling back into it.
        EventBus.getDefault().unregister(this);
        educationExperiencePresenter.detachView();
    }

    /**
     * Code 0 means success. Code -5 opens the token dialog. Any other code, for example 1, shows
     * the server's msg text.
     */
    @Override
    public void getPerfectEducationExperience(BaseResult educationExperienceResult) {
        if (educationExperienceResult.getCode() == 0) {
            if (educationExpBean == null) {
                showMessage("教育经历添加成功");
            } else {
                showMessage("教育经历修改成功");
            }
            // Lets other subscribers know the personal information changed so they can refresh.
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));

            // The 500 ms delay leaves the success message on screen briefly before the activity
            // closes.
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        } else if (educationExperienceResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(educationExperienceResult.getMsg());
        }
    }
}
