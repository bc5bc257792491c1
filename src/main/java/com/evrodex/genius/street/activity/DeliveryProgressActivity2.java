/*
 * Shows the progress of one job application. onCreate reads the "vote_id" and "isMsg" extras, sets
 * up the timeline adapter and asks the presenter for the data. The result arrives in
 * getDeliveryProgress, which fills the job and company card, inserts one extra step after the
 * first answered interview step, and hands the steps to SendProgressDetailAdapter. Accepting or
 * declining an invitation goes through a confirm dialog to inviteOpration, and a successful reply
 * reloads the list. jobBean is shared state: it is set on each successful load and read by the
 * dialog and chat handlers, so they depend on a load having succeeded.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.adapter.SendProgressDetailAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.model.DeliveryProgressResult;
import com.evrodex.genius.street.model.SendProgressBean;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.presenter.DeliveryProgressPresenter;
import com.evrodex.genius.street.pview.DeliveryProgressView;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryProgressActivity2 extends BaseActivity implements DeliveryProgressView {

    /**
     * Null until the inject call in onCreate, so nothing may use it earlier in onCreate.
     */
    @Inject
    DeliveryProgressPresenter deliveryProgressPresenter;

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

    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Identifies the application to load; it is read once from the intent and passed unchanged to
     * every getDeliveryList call, including reloads.
     */
    private String vote_id;

    private List<SendProgressBean> listBean = new ArrayList<>();

    /**
     * Data from the last successful load; it supplies the id sent with an invite reply and the
     * company id used to open the chat.
     */
    private DeliveryProgressResult.DataBean jobBean;

    private SendProgressDetailAdapter detailAdapter;
    /**
     * Read from the intent with a default of false and forwarded as-is to every getDeliveryList
     * request.
     */
    private boolean isMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_progress_detail);
        // Injection must come before attachView, or the presenter field would still be null and
        // attachView would throw.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        deliveryProgressPresenter.attachView(this);

        isMsg = getIntent().getBooleanExtra("isMsg", false);

        // A blank placeholder title that stays until a successful load replaces it.
        tv_page_name.setText(" ");
        vote_id = getIntent().getStringExtra("vote_id");

        llBtm.setVisibility(View.GONE);
        // The vertical, non-reversed list holds the timeline steps built in getDeliveryProgress.
        rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        detailAdapter = new SendProgressDetailAdapter(this);
        rcv.setAdapter(detailAdapter);

        detailAdapter.setOnResumeClickListener(new SendProgressDetailAdapter.OnResumeClickListener() {
            @Override
            public void onOpration(int status) {
                // status 2 declines the interview invitation, any other accepts it
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(DeliveryProgressActivity2.this);
                // The dialog text is chosen from status: 2 gives the decline prompt, and any other
                // value gives the accept prompt.
                dialog.setContent(status == 2 ? "确认拒绝面试邀请吗" : "确认接受面试邀请吗");
                dialog.setTitle("");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // The adapter's status is passed through unchanged; jobBean must already
                        // be set, or getId throws.
                        deliveryProgressPresenter.inviteOpration(jobBean.getId(), status);
                        dialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        // Cancel only closes the dialog and sends nothing to the presenter.
                        dialog.hide();
                    }
                });
            }

            @Override
            public void onClickAddr(String url) {

            }
        });

        llBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat with the loaded job's company; the false flag is passed to toChat
                // as it is.
                MyImUtil.toChat(false, jobBean.getCompany_id());
            }
        });

        // Shows the loading state before the first request. The reload hook below repeats the same
        // request with the same vote_id and isMsg when the base activity triggers a reload.
        setPageState(PageState.LOADING);
        deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        });


    }


    @Override
    public void inviteOperationResult(BaseResult result) {
        // The progress dialog is hidden whatever the outcome. A code of 1 refetches the whole
        // timeline so it shows the new invite state; any other code only shows the server message.
        hideProgressDialog();
        if (result.getCode() == 1) {
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        } else {
            showMessage(result.getMsg());
        }

    }

    /**
     * Handles a loaded progress result. A code of 1 fills the card and the timeline; any other
     * code shows the server message and leaves earlier data and jobBean unchanged.
     */
    @Override
    public void getDeliveryProgress(DeliveryProgressResult deliveryProgressResult) {
        if (deliveryProgressResult.getCode() == 1) {
            jobBean = deliveryProgressResult.getData();
            tv_page_name.setText("投递进展");
            rl_progess.setVisibility(View.VISIBLE);


            tv_delivery_progress_delivery.setText("已投递");


            iv_item_main_job_name.setText(deliveryProgressResult.getData().getTitle());
            iv_item_main_job_salary.setText(deliveryProgressResult.getData().getSalary_str());

            // A type of 1 picks the first label, and every other value, including 0, picks the
            // second.
            String sType = deliveryProgressResult.getData().getType() == 1 ? "全职" : "实习";

            // Joins four fields with a spaced bar; for example city A, area B and education C give
            // "A  |  B  |  C  |  " followed by the type label.
            iv_item_main_job_info.setText(deliveryProgressResult.getData().getCity() + "  |  " +
                    deliveryProgressResult.getData().getArea() + "  |  "
                    + deliveryProgressResult.getData().getEducation() + "  |  " + sType);

            GlideDisplay.display(DeliveryProgressActivity2.this, iv_item_main_image,
                    deliveryProgressResult.getData().getAvatar(), R.mipmap.default_image);

            iv_item_main_name.setText(deliveryProgressResult.getData().getCompany_name());
            iv_item_main_company_info.setText(deliveryProgressResult.getData().getNature() + "  |  "
                    + deliveryProgressResult.getData().getScale() + "  |  " +
                    deliveryProgressResult.getData().getCompany_category());

            // Keeps the first 10 characters, so "YYYY-MM-DD hh:mm:ss" becomes "YYYY-MM-DD". A
            // non-empty value shorter than 10 characters throws; an empty or null value leaves the
            // view's earlier text.
            if (!TextUtils.isEmpty(deliveryProgressResult.getData().getCreate_time())) {
                iv_item_main_job_time.setText(deliveryProgressResult.getData().getCreate_time().substring(0, 10));
            }

            List<DeliveryProgressResult.LogBean> logBeanList = deliveryProgressResult.getData().getLog();

            // first interview step (process 3) that has been answered; its outcome is inserted right after it
            int iType = -1;
            // Steps with null info or status 0 are skipped. The loop breaks at the first match, so
            // later answered interview steps never get an extra step.
            for (int i = 0; i < logBeanList.size(); i++) {
                if (logBeanList.get(i).getProcess() == 3 && logBeanList.get(i).getInfo() != null) {
                    if (logBeanList.get(i).getInfo().getStatus() != 0) {
                        iType = i;
                        break;
                    }
                }
            }

            // Status 1 inserts a process 10 step and any other nonzero status inserts a process 11
            // step, each timed with the handle_time of the reply. For example, with processes [1,
            // 2, 3] and index 2 answered with status 1, the list becomes [1, 2, 3, 10].
            if (iType != -1) {
                if (logBeanList.get(iType).getInfo().getStatus() == 1) {
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(10);
                    logBean.setTime(logBeanList.get(iType).getInfo().getHandle_time());
                    deliveryProgressResult.getData().getLog().add(iType + 1, logBean);

                } else {
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(11);
                    logBean.setTime(logBeanList.get(iType).getInfo().getHandle_time());
                    deliveryProgressResult.getData().getLog().add(iType + 1, logBean);
                }
            }


            // The step and address are set before the rows are given to the adapter, so the new
            // rows bind with the current process.
            detailAdapter.setStep(deliveryProgressResult.getData().getProcess(), deliveryProgressResult.getData().getAddress());
            detailAdapter.setNewData(deliveryProgressResult.getData().getLog());

            rl_progess.setVisibility(View.GONE);
        } else {
            showMessage(deliveryProgressResult.getMsg());

        }
    }


    /**
     * Left empty; this screen does nothing with user info.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    /**
     * Changes "-" to "." and keeps characters 5 to 15, so "YYYY-MM-DD hh:mm:ss" becomes "MM.DD
     * hh:mm". An empty or null value gives "", and a non-empty value shorter than 16 characters
     * throws.
     */
    private String getTimeStr(String time) {
        if (!TextUtils.isEmpty(time)) {
            return time.replace("-", ".").substring(5, 16);
        } else {
            return "";
        }
    }

}
