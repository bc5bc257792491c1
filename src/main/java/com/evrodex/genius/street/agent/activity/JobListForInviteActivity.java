/*
 * Lets the agent invite the chat partner to an interview in two steps on one sheet: choose one of
 * the agent's jobs on a wheel, then choose a date and time. selIndex, switched by the ll1 and ll2
 * tabs, decides which picker setIndexView shows. On the job tab tv_ok only moves to the time tab,
 * and on the time tab it starts a server chain. The chain is getResumeDetailByAccid for the chosen
 * job, then getResumeActionResult with action 3 and selTime, which is skipped when that job's
 * record is at a stage other than process 1, 2 or 7. On success an invite payload is posted on
 * EventBus and the sheet closes. job_id, rid, is_honesty and selTime carry state between these
 * asynchronous callbacks.
 */
package com.evrodex.genius.street.agent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.JobListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JobListView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.widget.ScrollSelector;
import com.evrodex.genius.street.widget.datepicker.MyDatePickerView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;
import com.tencent.qcloud.tuikit.tuichat.model.DeliveryEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JobListForInviteActivity extends BaseAgentActivity implements JobListView {

    @Inject
    JobListPresenter homeListPresenter;

    @BindView(R.id.myPickerView)
    MyDatePickerView myPickerView;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;

    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;

    private JobListAdapter jobMangerAdapter;
    private String name;
    private String chat_id;
    /**
     * job_id is set when the time tab is confirmed and is compared against the resume record's
     * job. rid and is_honesty are copied from that record and later reused by
     * sendResumeMsgWithChat.
     */
    private int job_id;
    private int rid;
    private int is_honesty;

    @Override
    protected void initView() {

    }

    /**
     * 1 means the job tab and 2 means the time tab. The sheet starts on the job tab.
     */
    private int selIndex = 1;

    /**
     * Holds one id and title pair per filtered job, in the same order as mDatas, so a wheel index
     * maps directly to a job id.
     */
    private List<SimpModle> jobList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_job_list2);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));//全透明
        }
        chat_id = getIntent().getStringExtra("chat_id");
        name = getIntent().getStringExtra("name");
        homeListPresenter.getJobList();

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent).fitsSystemWindows(false)
                .statusBarDarkFont(false, 1.0f)
                .init();

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selIndex = 1;
                setIndexView();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selIndex = 2;
                setIndexView();
            }
        });

        // The current time, formatted as "yyyy-MM-dd HH:mm" in Locale.CHINA, is both the earliest
        // selectable value and the value shown first; the latest is "2058-01-01 00:00".
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        myPickerView.setCustomDatePicker(JobListForInviteActivity.this, "", new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
                RDZLog.i("选择时间 111：" + time);
                // selTime is assigned only when the picker reports a choice, so it stays null
                // until the handler fires.
                selTime = time;
            }
        }, now, "2058-01-01 00:00");
        //showSpecificTime(boolean show) 显示时和分
        myPickerView.showSpecificTime(true); //显示时和分
        //setIsLoop(boolean isLoop) 循环滚动
        myPickerView.setIsLoop(false); // 不循环滚动
        myPickerView.show(now); //显示当前时间

        // Applies the starting tab state (selIndex 1) before any click can change it.
        setIndexView();

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selIndex == 1) {
                    selIndex = 2;
                    setIndexView();
                } else {
                    // The wheel's selected index is used directly as an index into jobList, which
                    // relies on both being filled from the same filtered list in the same order.
                    job_id = jobList.get(scrollSelector1.getSelectedIndex()).getId();
                    homeListPresenter.getResumeDetailByAccid(chat_id, job_id);
                }

            }
        });

        // The dialog is dismissed in getJobMangerResult, and getResumeDetailResult also calls
        // hideProgressDialog.
        showProgressDialog();
        homeListPresenter.getJobList();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    /**
     * The active tab gets main_color text and a visible underline. The other tab's underline is
     * set INVISIBLE so it keeps its space, while the unused picker is set GONE so only one picker
     * takes up the area.
     */
    private void setIndexView() {
        if (selIndex == 1) {
            tvTitle1.setTextColor(getResources().getColor(R.color.main_color));
            tvTitle2.setTextColor(getResources().getColor(R.color.color_262626));

            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.INVISIBLE);

            scrollSelector1.setVisibility(View.VISIBLE);
            myPickerView.setVisibility(View.GONE);

        } else {
            tvTitle1.setTextColor(getResources().getColor(R.color.color_262626));
            tvTitle2.setTextColor(getResources().getColor(R.color.main_color));

            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.VISIBLE);

            scrollSelector1.setVisibility(View.GONE);
            myPickerView.setVisibility(View.VISIBLE);

        }
    }

    private String selTime;

    private ArrayList<String> mDatas;

    @BindView(R.id.sel_view1)
    ScrollSelector scrollSelector1;

    @Override
    public void getJobMangerResult(JobReleaseListResult jobResult) {
        hideProgressDialog();
        if (jobResult.getCode() == 1) {

            // The list is cleared before rebuilding, so a repeated result replaces the wheel
            // contents instead of adding to them.
            jobList.clear();

            //没有岗位
            if (jobResult.getData().getList() == null || jobResult.getData().getList().size() == 0) {
                showMessage("暂无岗位");
                finish();
                return;
            }

            List<JobReleaseListResult.DataBean.ListBean> datas = new ArrayList<>();
            // The same part-time filter as in JobListActivity: only rows with type 3 and
            // part_time_type 2 are dropped.
            if (jobResult.getData().getList() != null && jobResult.getData().getList().size() > 0) {
                for (int i = 0; i < jobResult.getData().getList().size(); i++) {
                    //过滤兼职
                    if (jobResult.getData().getList().get(i).getType() != 3
                            || (jobResult.getData().getList().get(i).getType() == 3 && jobResult.getData().getList().get(i).getPart_time_type() != 2)) {
                        datas.add(jobResult.getData().getList().get(i));
                    }
                }
            }

            // The list can be non-empty yet filter down to nothing, for example when every job is
            // type 3 with part_time_type 2, so the sheet closes here as well.
            if (datas.size() == 0) {
                showMessage("暂无岗位");
                finish();
                return;
            }

            for (JobReleaseListResult.DataBean.ListBean dataBean : datas) {
                SimpModle simpModle = new SimpModle();
                simpModle.setId(dataBean.getId());
                simpModle.setName(dataBean.getTitle());
                jobList.add(simpModle);
            }
            mDatas = new ArrayList<>();
            for (SimpModle simpModle : jobList){
                mDatas.add(simpModle.getName());
            }
            // The wheel shows the titles in gray with the selected one in main_color;
            // setItemContents receives the list built just above.
            scrollSelector1.setTextNormalColor(getResources().getColor(android.R.color.darker_gray));
            scrollSelector1.setTextSelectorColor(getResources().getColor(R.color.main_color));
            scrollSelector1.setItemContents(mDatas);

        } else {
            showMessage(jobResult.getMsg());
            // Unlike JobListActivity, a failed job load closes the sheet, because the invite
            // cannot go ahead without a job.
            finish();
        }
    }

    @Override
    public void getResumeDetailResult(ResumeDetailResult resumeDetailResult) {
        hideProgressDialog();
        // If the record is for the chosen job, the invite is allowed only at process 1, 2 or 7. A
        // record for a different job always proceeds. For example, with job_id 12, a record for
        // job 12 at process 3 is refused, while a record for job 8 sends the invite.
        if (resumeDetailResult.getCode() == 1) {
            if (resumeDetailResult.getData().getJob_id() == job_id) {
                int process = resumeDetailResult.getData().getProcess();
                if (process == 1 || process == 2 || process == 7) {
                    rid = resumeDetailResult.getData().getId();
                    is_honesty = resumeDetailResult.getData().getIs_honesty();
                    // Action code 3 is sent with the record id, the chosen job and selTime, and
                    // its outcome arrives in getResumeActionResult.
                    homeListPresenter.getResumeActionResult(rid, 3, job_id, selTime);
                } else {
                    showMessage("已邀请该用户面试该岗位，不能重复邀请");
                }
            } else {
                rid = resumeDetailResult.getData().getId();
                is_honesty = resumeDetailResult.getData().getIs_honesty();
                homeListPresenter.getResumeActionResult(rid, 3, job_id, selTime);
            }
        } else {
            showMessage(resumeDetailResult.getMsg());
        }
    }

    @Override
    public void getResumeActionResult(BaseResult jobResult) {
        // On success the user sees a notice, the payload is posted and the sheet closes. A failure
        // shows the message and keeps the sheet open so the user can try again.
        if (jobResult.getCode() == 1) {
            showMessage("已发送邀请");
            sendResumeMsgWithChat();
            finish();
        } else {
            showMessage(jobResult.getMsg());
        }
    }


    /**
     * Builds a payload with extension 3, the record id and is_honesty under the same businessID as
     * the direct job message. Instead of sending it over IM, it posts the payload as a
     * DeliveryEvent tagged "deliveryEventAgent", so delivery depends on a subscriber registered on
     * the default EventBus.
     */
    public void sendResumeMsgWithChat() {
        Gson gson = new Gson();
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setExtension(3);
        customDefineMessage.setIs_honesty(is_honesty);
        customDefineMessage.setId(rid);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        String text = gson.toJson(customDefineMessage);
        EventBus.getDefault().post(new DeliveryEvent("deliveryEventAgent", text));
    }

}
