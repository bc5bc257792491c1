/*
 * Shows the delivery detail for one vote_id: the job, the company and a progress timeline drawn by
 * a RecyclerView adapter. onCreate reads vote_id, isMsg and is_honesty from the launching intent.
 * It then injects and attaches the presenter, shows the loading state and requests the data; the
 * reload hook repeats the same request. The presenter answers through getDeliveryProgress, which
 * fills the header views, may insert one extra timeline node, and passes the step data and log to
 * the adapter. For type 3 jobs it also rewrites the salary with a unit and shows how pay is
 * settled.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.SendProgressDetailAgentAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.DeliveryProgressAgentPresenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.pview.DeliveryProgressAgentView;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：投递进度
 */
public class SendProgressDetailAgentActivity extends BaseAgentActivity implements DeliveryProgressAgentView {

    @Inject
    DeliveryProgressAgentPresenter deliveryProgressPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_item_main_job_name)
    TextView iv_item_main_job_name;
    @BindView(R.id.iv_item_main_job_salary)
    TextView iv_item_main_job_salary;
    @BindView(R.id.iv_item_main_job_info)
    TextView iv_item_main_job_info;
    @BindView(R.id.iv_item_main_name)
    TextView iv_item_main_name;
    @BindView(R.id.iv_item_main_company_info)
    TextView iv_item_main_company_info;
    @BindView(R.id.iv_item_main_job_time)
    TextView iv_item_main_job_time;
    @BindView(R.id.iv_item_main_image)
    ImageView iv_item_main_image;
    @BindView(R.id.iv_delivery_progress_lock)
    ImageView iv_delivery_progress_lock;
    @BindView(R.id.tv_delivery_progress_lock)
    TextView tv_delivery_progress_lock;
    @BindView(R.id.tv_delivery_progress_lock_time)
    TextView tv_delivery_progress_lock_time;
    @BindView(R.id.tv_delivery_progress_delivery)
    TextView tv_delivery_progress_delivery;
    @BindView(R.id.tv_delivery_progress_delivery_time)
    TextView tv_delivery_progress_delivery_time;
    @BindView(R.id.iv_delivery_progress_interview)
    ImageView iv_delivery_progress_interview;
    @BindView(R.id.tv_delivery_progress_interview)
    TextView tv_delivery_progress_interview;
    @BindView(R.id.tv_delivery_progress_interview_time)
    TextView tv_delivery_progress_interview_time;
    @BindView(R.id.iv_delivery_progress_one)
    ImageView iv_delivery_progress_one;
    @BindView(R.id.iv_delivery_progress_two)
    ImageView iv_delivery_progress_two;
    @BindView(R.id.tv_delivery_progress_content)
    TextView tv_delivery_progress_content;
    @BindView(R.id.rl_progess)
    RelativeLayout rl_progess;
    @BindView(R.id.llBtm)
    LinearLayout llBtm;
    @BindView(R.id.ll_item_main)
    LinearLayout ll_item_main;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Read from the "vote_id" extra and sent with every load request, including reloads.
     */
    private String vote_id;
    private DeliveryProgressResult.DataBean jobBean;
    private SendProgressDetailAgentAdapter detailAdapter;
    /**
     * Read from the "isMsg" extra (default false) and passed to the presenter together with
     * vote_id.
     */
    private boolean isMsg;
    @BindView(R.id.tv_settlement_type)
    TextView tv_settlement_type;
    /**
     * Read from the "is_honesty" extra (default 0); it is only forwarded to the adapter's setStep.
     */
    private int is_honesty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_progress_detail_agent);
        // Injection has to come before attachView, because the presenter field is null until this
        // call fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attaching before the request gives the presenter a view to deliver getDeliveryProgress
        // to.
        deliveryProgressPresenter.attachView(this);
        isMsg = getIntent().getBooleanExtra("isMsg", false);
        tv_page_name.setText("投递详情");
        vote_id = getIntent().getStringExtra("vote_id");
        is_honesty = getIntent().getIntExtra("is_honesty", 0);
        rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailAdapter = new SendProgressDetailAgentAdapter(SendProgressDetailAgentActivity.this);
        rcv.setAdapter(detailAdapter);
        // The page stays in LOADING until the response arrives; the reload callback below resets
        // to LOADING and retries with the same vote_id and isMsg.
        setPageState(PageState.LOADING);
        deliveryProgressPresenter.getDeliveryList(vote_id,isMsg);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            deliveryProgressPresenter.getDeliveryList(vote_id,isMsg);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate and releases the view once the activity is destroyed.
        deliveryProgressPresenter.detachView();
    }

    @Override
    public void getDeliveryProgress(DeliveryProgressResult deliveryProgressResult) {
        // Code 1 is handled as success. Code -5 opens the token dialog and keeps the page open.
        // Any other code shows the server message and closes the page.
        if (deliveryProgressResult.getCode() == 1) {
            jobBean = deliveryProgressResult.getData();
            tv_page_name.setText("投递详情");
            rl_progess.setVisibility(View.VISIBLE);
            tv_delivery_progress_delivery.setText("已投递");
            iv_item_main_job_name.setText(deliveryProgressResult.getData().getTitle());
            iv_item_main_job_salary.setText(deliveryProgressResult.getData().getSalary_str());
            // Type 1 is labelled full-time and every other type internship; for type 3 the salary
            // text is rewritten further down.
            String empType = (deliveryProgressResult.getData().getType() == 1) ? "全职" : "实习";
            iv_item_main_job_info.setText(deliveryProgressResult.getData().getCity() + "  |  " + deliveryProgressResult.getData().getArea()
                    + "  |  " + deliveryProgressResult.getData().getEducation() + "  |  " + empType);
            GlideDisplay.display(this, iv_item_main_image, deliveryProgressResult.getData().getAvatar(), R.mipmap.default_company);
            iv_item_main_name.setText(deliveryProgressResult.getData().getCompany_name());
            iv_item_main_company_info.setText(deliveryProgressResult.getData().getNature() + "  |  " + deliveryProgressResult.getData().getScale()
                    + "  |  " + deliveryProgressResult.getData().getCompany_category());
            if (!TextUtils.isEmpty(deliveryProgressResult.getData().getCreate_time())) {
                // Keeps only the first ten characters of create_time, so a non-empty value shorter
                // than ten characters would throw StringIndexOutOfBoundsException.
                iv_item_main_job_time.setText(deliveryProgressResult.getData().getCreate_time().substring(0, 10));
            }
            List<DeliveryProgressResult.LogBean> log = deliveryProgressResult.getData().getLog();
            // Stays -1 when no handled process-3 entry exists, and then the log is passed on
            // without an added node.
            int index = -1;
            // 查找第一条已处理（status != 0）的 process 3 记录，在其后插入处理结果节点
            for (int i = 0; i < log.size(); i++) {
                if (log.get(i).getProcess() == 3) {
                    // Entries whose info is null or whose status is 0 are skipped, so the search
                    // stops only at a process-3 record with a nonzero status.
                    if (log.get(i).getInfo() != null) {
                        if (log.get(i).getInfo().getStatus() != 0) {
                            index = i;
                            break;
                        }
                    }
                }
            }

            if (index != -1) {
                // Status 1 adds a node with process 10; any other nonzero status adds one with
                // process 11; both carry the entry's handle_time. Example: processes [1, 3 with
                // status 0, 3 with status 2] give index 2, so a process-11 node is inserted at
                // position 3, right after that entry.
                if (log.get(index).getInfo().getStatus() == 1) {
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(10);
                    logBean.setTime(log.get(index).getInfo().getHandle_time());
                    deliveryProgressResult.getData().getLog().add(index + 1, logBean);
                } else {
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(11);
                    logBean.setTime(log.get(index).getInfo().getHandle_time());
                    deliveryProgressResult.getData().getLog().add(index + 1, logBean);
                }
            }


            // setStep is called before setNewData, so the step values are already set when the log
            // list, with any inserted node, reaches the adapter.
            detailAdapter.setStep(deliveryProgressResult.getData().getProcess(), deliveryProgressResult.getData().getAddress(), deliveryProgressResult.getData().getCompany_name(), is_honesty, deliveryProgressResult.getData().getType());
            detailAdapter.setNewData(deliveryProgressResult.getData().getLog());
            // Hides again the progress layout that was made visible at the start of this branch,
            // now that the adapter holds the data.
            rl_progess.setVisibility(View.GONE);

            // For type 3 the salary text set above is replaced by the salary value plus a unit
            // chosen by salary_type: 1 per hour, 2 per day, 3 per month, and plain yuan for any
            // other value.
            if (deliveryProgressResult.getData().getType() == 3) {
                tv_settlement_type.setVisibility(View.VISIBLE);
                if (deliveryProgressResult.getData().getSalary_type() == 1) {
                    // The salary passes through BigDecimalUtils.mul with factor "1" and scale 2
                    // before the unit is appended.
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元/小时");
                } else if (deliveryProgressResult.getData().getSalary_type() == 2) {
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元/天");
                } else if (deliveryProgressResult.getData().getSalary_type() == 3) {
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元/月");
                } else {
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元");
                }
                // part_settlement_type 1 shows daily, 2 weekly, 3 monthly and 4 per project
                // settlement; any other value leaves the now visible label with whatever text it
                // already had.
                if (deliveryProgressResult.getData().getPart_settlement_type() == 1) {
                    tv_settlement_type.setText("日结");
                } else if (deliveryProgressResult.getData().getPart_settlement_type() == 2) {
                    tv_settlement_type.setText("周结");
                } else if (deliveryProgressResult.getData().getPart_settlement_type() == 3) {
                    tv_settlement_type.setText("月结");
                } else if (deliveryProgressResult.getData().getPart_settlement_type() == 4) {
                    tv_settlement_type.setText("项目结");
                }
            }
        } else if (deliveryProgressResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(deliveryProgressResult.getMsg());
            // Closes the page after showing the message, because there is no data to display.
            finish();
        }
    }
}
