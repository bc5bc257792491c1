/*
 * Lets the user fill in one work or internship experience entry and save it through
 * WorkExperiencePresenter. The entry is saved as new, or as an edit of the WorkExpBean passed in
 * the intent extra "data". onCreate injects and attaches the presenter, then pre-fills the
 * TextViews from that bean. onClick opens a picker or another activity for each row, and the
 * results from those activities arrive as EventBus EventMessages in callEvent, which hands them to
 * a Handler that updates the TextViews. Saving reads every value back from the TextViews, so the
 * views themselves hold the form state, and the presenter answers through
 * getPerfectWorkExperience.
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
import com.evrodex.genius.street.pop.TwoSelectPopWindow;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.WorkExperiencePresenter;
import com.evrodex.genius.street.user.pview.WorkExperienceView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkExperienceActivity extends BaseActivity implements WorkExperienceView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.tv_work_time_start)
    TextView tv_work_time_start;
    @BindView(R.id.tv_work_time_end)
    TextView tv_work_time_end;
    @BindView(R.id.tv_wage)
    TextView tv_wage;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    @BindView(R.id.tv_industry_type)
    TextView tv_industry_type;
    @BindView(R.id.tv_work_content)
    TextView tv_work_content;
    /**
     * Holds the industry chosen in SelectIndustryActivity between callEvent, which writes it, and
     * the handler's case 0, which copies it into tv_industry_type; the save path reads the
     * TextView, not this field.
     */
    private String industry;
    /**
     * Entry being edited, or null when adding; whether it is null decides if the save sends its id
     * or an empty id, and which success message appears.
     */
    private UserInfo.DataBean.InfoBean.WorkExpBean workExpBean;
    /**
     * Assigned by WorkExperienceActivity_MembersInjector during the inject call in onCreate, and
     * null before that call.
     */
    @Inject
    WorkExperiencePresenter workExperiencePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        // Injection must run before attachView on the next line, because workExperiencePresenter
        // stays null until the component assigns it.
        BaseApplication.get().getActivityComponent().inject(this);
        workExperiencePresenter.attachView(this);
        // Shows the right-hand header area and labels tv_add as the save button ("保存"), which
        // onClick treats as submit.
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        tv_page_name.setText("工作实习经历");
        // The "data" extra is the entry to edit; when it is missing this gives null and the form
        // starts empty in add mode.
        workExpBean = (UserInfo.DataBean.InfoBean.WorkExpBean) getIntent().getSerializableExtra("data");
        if (workExpBean != null) {
            // Each value is copied only when it is non-null and non-empty, so blank bean values
            // leave the layout's default text in place.
            if (workExpBean.getCompany() != null && !workExpBean.getCompany().equals("")) {
                tv_company_name.setText(workExpBean.getCompany());
            }
            if (workExpBean.getJob_name() != null && !workExpBean.getJob_name().equals("")) {
                tv_job_name.setText(workExpBean.getJob_name());
            }
            if (workExpBean.getStart() != null && !workExpBean.getStart().equals("")) {
                tv_work_time_start.setText(workExpBean.getStart());
            }
            if (workExpBean.getEnd() != null && !workExpBean.getEnd().equals("")) {
                tv_work_time_end.setText(workExpBean.getEnd());
            }
            if (workExpBean.getSalary() != null && !workExpBean.getSalary().equals("")) {
                tv_wage.setText(workExpBean.getSalary());
            }
            if (workExpBean.getJob_type() != null && !workExpBean.getJob_type().equals("")) {
                tv_work_type.setText(workExpBean.getJob_type());
            }
            if (workExpBean.getIndustry() != null && !workExpBean.getIndustry().equals("")) {
                tv_industry_type.setText(workExpBean.getIndustry());
            }
            if (workExpBean.getJobDescription() != null && !workExpBean.getJobDescription().equals("")) {
                tv_work_content.setText(workExpBean.getJobDescription());
            }
        }

    }

    /**
     * Dispatches by clicked view id. Company name and job name open ModifyEditTextActivity with a
     * "type" label, which comes back later in event.two. The time, wage and work-type rows use
     * popups that write straight into their TextView. The industry and work-content rows open
     * activities whose results are applied through callEvent.
     */
    @OnClick({R.id.rl_company_name, R.id.rl_job_name, R.id.tv_work_time_start, R.id.tv_work_time_end, R.id.rl_wage, R.id.rl_work_type, R.id.rl_industry_type, R.id.rl_work_content, R.id.tv_add})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_company_name) {
            Bundle b = new Bundle();
            // This label has to match the string compared in callEvent's modify_edittext branch,
            // otherwise the returned text is dropped.
            b.putString("type", "公司名称");
            UIUtils.intentActivity(ModifyEditTextActivity.class, b, this);
        } else if (view.getId() == R.id.rl_job_name) {
            Bundle b = new Bundle();
            b.putString("type", "职位名称");
            UIUtils.intentActivity(ModifyEditTextActivity.class, b, this);
        } else if (view.getId() == R.id.tv_work_time_start) {
            // Both time pickers are set up the same way; each click creates a new popup, shown at
            // the bottom of the window with tv_page_name as the anchor.
            SelectTimeWindow popWindow = new SelectTimeWindow(this, false);
            popWindow.setOnAddressCListener(new SelectTimeWindow.OnAddressCListener() {
                @Override
                public void onClick(String time) {
                    tv_work_time_start.setText(time);


                }
            });
            popWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.tv_work_time_end) {
            SelectTimeWindow popWindow = new SelectTimeWindow(this, false);
            popWindow.setOnAddressCListener(new SelectTimeWindow.OnAddressCListener() {
                @Override
                public void onClick(String time) {
                    tv_work_time_end.setText(time);
                }
            });
            popWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.rl_wage) {
            //薪资待遇
            SelectPopwindow popwindow = new SelectPopwindow(this, Constant.wageList);
            // Wage options come from Constant.wageList; only the selected string is kept, and the
            // position is ignored.
            popwindow.setOnAddressCListener(new SelectPopwindow.OnAddressCListener() {
                @Override
                public void onClick(String data, int position) {
                    tv_wage.setText(data);
                }
            });
            popwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.rl_work_type) {
            //工作类型
            new TwoSelectPopWindow.Builder(this)
                    .setParentView(tv_page_name)
                    .setTitle("请选择工作类型")
                    .setBtnYes("全职", R.color.color_include_top_bg)
                    .setBtnNo("实习", R.color.color_include_top_bg)
                    .setListener(new TwoSelectPopWindow.OnSexPoplistener() {
                        // Fires for the yes button, which is labelled "全职" above, and writes that
                        // same label into tv_work_type; isWoman does the same for the no button's
                        // "实习".
                        @Override
                        public void isMan() {
                            tv_work_type.setText("全职");

                        }

                        @Override
                        public void isWoman() {
                            tv_work_type.setText("实习");
                        }
                    })
                    .build();
        } else if (view.getId() == R.id.rl_industry_type) {
            //行业类别
            UIUtils.intentActivity(SelectIndustryActivity.class, null, this);
        } else if (view.getId() == R.id.rl_work_content) {
            // Opens SelfAssessmentActivity with a page title, a "count" of 300 and the current
            // text, so editing resumes where it stopped; callEvent writes modify_edittext_max
            // events into tv_work_content.
            Bundle b = new Bundle();
            b.putString("page_name", "工作内容");
            b.putInt("count", 300);
            b.putString("content", tv_work_content.getText().toString().trim());
            UIUtils.intentActivity(SelfAssessmentActivity.class, b, this);
        } else if (view.getId() == R.id.tv_add) {
            // Fields are checked top to bottom, and the first blank one shows its prompt and stops
            // the save. For example, with a company but no job name, only the job-name prompt
            // appears and nothing is sent. Values are trimmed, so text of only spaces counts as
            // blank.
            String company = tv_company_name.getText().toString().trim();
            if (company.equals("")) {
                showMessage("请先输入公司名称");
                return;
            }
            String jobName = tv_job_name.getText().toString().trim();
            if (jobName.equals("")) {
                showMessage("请先输入职位名称");
                return;
            }
            String start = tv_work_time_start.getText().toString().trim();
            if (start.equals("")) {
                showMessage("请先选择在职开始时间");
                return;
            }
            String end = tv_work_time_end.getText().toString().trim();
            if (end.equals("")) {
                showMessage("请先选择在职结束时间");
                return;
            }
            String salary = tv_wage.getText().toString().trim();
            if (salary.equals("")) {
                showMessage("请先选择薪资待遇");
                return;
            }
            String jobType = tv_work_type.getText().toString().trim();
            if (jobType.equals("")) {
                showMessage("请先选择工作类型");
                return;
            }
            String industry = tv_industry_type.getText().toString().trim();
            if (industry.equals("")) {
                showMessage("请先选择行业类别");
                return;
            }
            String jobDescription = tv_work_content.getText().toString().trim();
            if (jobDescription.equals("")) {
                showMessage("请先输入工作内容");
                return;
            }
            // Both calls send the action "add_work". Add mode passes an empty id and edit mode
            // passes the bean's id. The remaining arguments follow in the order company, salary,
            // start, end, job name, industry, job type, description.
            if (workExpBean == null) {
                workExperiencePresenter.getWorkExperience("add_work", "", company, salary, start, end, jobName, industry, jobType, jobDescription);
            } else {
                workExperiencePresenter.getWorkExperience("add_work", workExpBean.getId(), company, salary, start, end, jobName, industry, jobType, jobDescription);
            }
        }
    }

    /**
     * Runs under ThreadMode.BACKGROUND, so it touches no views and passes each result to handler
     * by its what code: 0 for industry, 1 for work content, 2 for company name, 3 for job name.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")) {
            // The industry text travels through the field rather than the message, so a second
            // event arriving before the handler runs replaces it.
            industry = event.one;
            handler.sendEmptyMessage(0);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("modify_edittext_max")) {
            Message message = new Message();
            Bundle b = new Bundle();
            b.putString("content", event.one);
            message.setData(b);
            message.what = 1;
            handler.sendMessage(message);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("modify_edittext")) {
            Message message = new Message();
            Bundle b = new Bundle();
            b.putString("content", event.one);
            message.setData(b);
            // event.two carries the "type" label sent when ModifyEditTextActivity was opened; a
            // label matching neither case sends no message.
            if (event.two.equals("公司名称")) {
                message.what = 2;
                handler.sendMessage(message);
            } else if (event.two.equals("职位名称")) {
                message.what = 3;
                handler.sendMessage(message);
            }

        }
    }

    /**
     * A Handler built with no Looper uses the looper of the thread that constructs the activity,
     * normally the main thread, which is what lets handleMessage update the TextViews.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tv_industry_type.setText(industry);
                    break;
                case 1:
                    // 更新工作内容
                    String content = (String) msg.getData().get("content");
                    tv_work_content.setText(content);
                    break;
                case 2:
                    //公司名称
                    String name = msg.getData().getString("content");
                    tv_company_name.setText(name);
                    break;
                case 3:
                    //职位名称
                    String job_name = msg.getData().getString("content");
                    tv_job_name.setText(job_name);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Presenter callback: code 0 means success, -5 opens the token dialog through
     * DialogUtils.showTokenAccess, and any other code shows the server's message.
     */
    @Override
    public void getPerfectWorkExperience(BaseResult bean) {
        if (bean.getCode() == 0) {
            if (workExpBean == null) {
                showMessage("工作经历添加成功");
            } else {
                showMessage("工作经历修改成功");
            }
            // Posts perfect_persoanl_info for other subscribers, then finishes after 500 ms,
            // leaving the success message on screen before the screen closes.
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            new Handler().postDelayed(() -> finish(), 500);
        } else if (bean.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(bean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate, pairing attachView with detachView.
        workExperiencePresenter.detachView();
    }
}
