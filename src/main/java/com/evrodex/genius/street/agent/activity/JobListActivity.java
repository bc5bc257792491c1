/*
 * Shows a list of the agent's jobs and sends the one the user picks to the chat partner as a
 * custom instant message. The presenter loads the jobs at the end of onCreate, getJobMangerResult
 * filters them into the adapter, and the adapter's selection callback stores the tapped row in
 * selBean. The confirm button reads selBean and builds a CustomDefineMessage from the job fields
 * plus company details stored under SPUtils keys. It serialises that with Gson and sends it one to
 * one. After a successful send the chat opens, and either outcome closes the screen with a slide
 * animation.
 */
package com.evrodex.genius.street.agent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.xyp_adapter.JobListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JobListView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The JobListView callbacks below are how the injected presenter hands its results back to this
 * screen.
 */
public class JobListActivity extends BaseAgentActivity implements JobListView {

    @Inject
    JobListPresenter homeListPresenter;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private JobListAdapter jobMangerAdapter;
    private String name;
    /**
     * Both values come from the "chat_id" and "name" intent extras, and each is null if the caller
     * did not supply it; chat_id is the message receiver and name is passed on when the chat is
     * opened.
     */
    private String chat_id;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_job_list);
        // Injection has to come before attachView, because homeListPresenter is still null until
        // this line runs.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        // layout_base_top and ll_root_base_view come from the base activity; the top bar is hidden
        // and the root gets a fully transparent ARGB background so only this layout shows.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));//全透明
        }

        chat_id = getIntent().getStringExtra("chat_id");
        name = getIntent().getStringExtra("name");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent).fitsSystemWindows(false)
            .statusBarDarkFont(false, 1.0f)
            .init();

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selBean stays null until the adapter reports a tap, so pressing confirm before
                // choosing a row only shows a prompt.
                if (selBean != null) {
                    Gson gson = new Gson();
                    CustomDefineMessage customDefineMessage = new CustomDefineMessage();
                    customDefineMessage.setJobName(selBean.getTitle());
                    // The job info text takes the form "city | area | education", and any getter
                    // that returns null is printed as the word "null".
                    customDefineMessage.setJobInfo(selBean.getCity_name()+" | "+selBean.getArea_name()+" | "+selBean.getEducation_name());
                    customDefineMessage.setSalary(selBean.getSalary());
                    // For type 3 jobs, the ones the list filter treats as part-time, the raw
                    // salary is replaced by the unit-suffixed form and a settlement label is
                    // added; every other type sends the salary unchanged.
                    if (selBean.getType()==3){
                        customDefineMessage.setSalary(getSalaryType(selBean.getSalary(),selBean.getSalary_type()));
                        customDefineMessage.setSettlement_type(getSettlementTypeStr(selBean.getPart_settlement_type()));

                    }
                    customDefineMessage.setJob_id(selBean.getId() + "");
                    customDefineMessage.setTime(selBean.getUpdate_time());
                    // Company name, avatar and the "nature|scale|company_category" string are read
                    // from SPUtils with empty defaults, so an unset key leaves an empty field or
                    // an empty segment between the bars.
                    customDefineMessage.setComanyName(SPUtils.getString(JobListActivity.this, "userName", ""));
                    customDefineMessage.setExtension(1);
                    customDefineMessage.setIsSelf(1);
                    customDefineMessage.setImage(SPUtils.getString(JobListActivity.this, "userAvatar", ""));
                    customDefineMessage.setCompanyInfo(SPUtils.getString(JobListActivity.this, "nature", "") + "|" + SPUtils.getString(JobListActivity.this, "scale", "") + "|" + SPUtils.getString(JobListActivity.this, "company_category", ""));
                    // The invite screen uses the same businessID with extension 3, so receivers
                    // tell the two payloads apart by the extension.
                    customDefineMessage.setBusinessID("job_info_yaoqing");
                    String text = gson.toJson(customDefineMessage);
                    // The JSON goes out as a one-to-one custom message, and String.getBytes() uses
                    // the platform default charset, which on Android is UTF-8.
                    V2TIMManager.getInstance().sendC2CCustomMessage(text.getBytes(), chat_id, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            // Only a successful send opens the chat, but both callbacks call
                            // finish, so the sheet never stays open after an attempt.
                            MyImUtilAgent.toChat(false, chat_id, name);
                            finish();
                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.getInstance(JobListActivity.this, s).show();
                            finish();
                        }
                    });
                } else {
                    showMessage("请选择岗位");
                }
            }
        });

        LinearLayoutManager mManager = new LinearLayoutManager(JobListActivity.this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(mManager);
        jobMangerAdapter = new JobListAdapter(JobListActivity.this);
        rcv.setAdapter(jobMangerAdapter);

        jobMangerAdapter.setOnItemChildClickListener(new JobListAdapter.OnItemChildClickListener() {
            @Override
            public void onSel(JobReleaseListResult.DataBean.ListBean listBean) {
                selBean = listBean;
            }
        });

        // The request is made after the adapter exists, so getJobMangerResult always has an
        // adapter to fill.
        homeListPresenter.getJobList();
    }


    /**
     * Runs price through BigDecimalUtils.mul(price, "1", 2), then adds a unit chosen by num: 1
     * gives per hour, 2 per day and 3 per month. For example, ("150", 2) returns the mul result
     * followed by "元/天", and any other num returns the number with no unit.
     */
    public String getSalaryType(String price, int num) {
        String salary = "";
        if (num == 1) {
            salary = BigDecimalUtils.mul(price, "1", 2) + "元/小时";
        } else if (num == 2) {
            salary = BigDecimalUtils.mul(price, "1", 2) + "元/天";
        } else if (num == 3) {
            salary = BigDecimalUtils.mul(price, "1", 2) + "元/月";
        } else {
            salary = BigDecimalUtils.mul(price, "1", 2);
        }
        return salary;
    }

    /**
     * Overriding finish applies the closing animation on every exit path, including the close icon
     * and both IM callbacks.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    /**
     * Holds the last row the adapter reported through onSel, and the confirm handler reads it.
     */
    public JobReleaseListResult.DataBean.ListBean selBean;

    @Override
    public void getJobMangerResult(JobReleaseListResult jobResult) {
        // Only code 1 counts as success. Any other code shows the server message and leaves the
        // current list as it is.
        if (jobResult.getCode() == 1) {
            List<JobReleaseListResult.DataBean.ListBean> datas = new ArrayList<>();
            // On code 1, getData() is dereferenced without a check. A null or empty list produces
            // an empty datas, which is still handed to the adapter.
            if (jobResult.getData().getList() != null && jobResult.getData().getList().size() > 0) {
                // A row is dropped only when its type is 3 and its part_time_type is 2. For
                // example, type 3 with part 1 is kept, type 3 with part 2 is dropped, and type 1
                // is kept whatever its part_time_type.
                for (int i = 0; i < jobResult.getData().getList().size(); i++) {
                    //过滤兼职
                    if (jobResult.getData().getList().get(i).getType() != 3
                        || (jobResult.getData().getList().get(i).getType() == 3 && jobResult.getData().getList().get(i).getPart_time_type() != 2)) {
                        datas.add(jobResult.getData().getList().get(i));
                    }
                }
            }

            jobMangerAdapter.updateListView(datas, false);
        } else {
            showMessage(jobResult.getMsg());
        }
    }

    /**
     * Nothing in this activity requests a resume action, so this callback has nothing to handle.
     */
    @Override
    public void getResumeActionResult(BaseResult jobResult) {
    }

    @Override
    public void getResumeDetailResult(ResumeDetailResult resumeDetailResult) {
        // Only failures are acted on here, by showing the server message.
        if (resumeDetailResult.getCode() != 1) {
            showMessage(resumeDetailResult.getMsg());
        }
    }


    /**
     * Maps 1 to 4 to the daily, weekly, monthly and per-project settlement labels. Any other
     * value, including 0, falls back to the daily label.
     */
    private String getSettlementTypeStr(int type){
        String s = "";
        switch (type) {
            case 1:
                s = "日结";
                break;
            case 2:
                s = "周结";
                break;
            case 3:
                s = "月结";
                break;
            case 4:
                s = "项目结";
                break;
            default:
                s = "日结";
                break;
        }
        return s;
    }
}
