/*
 * Shows one job application's details and its progress timeline, fetched through the injected
 * DeliveryProgressPresenter. onCreate reads the vote_id and isMsg extras, attaches the presenter
 * and requests the data, and the reload hook repeats the same request. The presenter answers
 * through getDeliveryProgress. On success it fills the job and company card, then sets the
 * three-step timeline (sent, viewed, interview outcome) from the process value, formatting each
 * timestamp with getTimeStr. Code -5 opens the token dialog, and any other code shows the server's
 * message.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.DeliveryProgressPresenter;
import com.evrodex.genius.street.user.pview.DeliveryProgressView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;

import javax.inject.Inject;

public class DeliveryProgressActivity extends BaseActivity implements DeliveryProgressView{
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Container of the progress timeline, made visible only when a response has code 1.
     */
    @BindView(R.id.rl_progess)
    RelativeLayout rl_progess;
    @BindView(R.id.iv_item_main_image)
    ImageView iv_item_main_image;
    @BindView(R.id.iv_item_main_name)
    TextView iv_item_main_name;
    @BindView(R.id.iv_item_main_company_info)
    TextView iv_item_main_company_info;
    @BindView(R.id.iv_item_main_job_time)
    TextView iv_item_main_job_time;

    @BindView(R.id.iv_item_main_job_name)
    TextView iv_item_main_job_name;
    @BindView(R.id.iv_item_main_job_salary)
    TextView iv_item_main_job_salary;
    @BindView(R.id.iv_item_main_job_info)
    TextView iv_item_main_job_info;

    /**
     * First connector, between the sent and viewed steps. It is grey for process 1 and green for
     * every other handled process.
     */
    @BindView(R.id.iv_delivery_progress_one)
    ImageView iv_delivery_progress_one;
    @BindView(R.id.tv_delivery_progress_delivery)
    TextView tv_delivery_progress_delivery;
    @BindView(R.id.tv_delivery_progress_delivery_time)
    TextView tv_delivery_progress_delivery_time;

    /**
     * Second connector, between the viewed and interview steps. It is green only for process 3, 4,
     * 5 and 6.
     */
    @BindView(R.id.iv_delivery_progress_two)
    ImageView iv_delivery_progress_two;
    /**
     * Icon and label of the viewed step. They keep the grey waiting look only for process 1.
     */
    @BindView(R.id.iv_delivery_progress_lock)
    ImageView iv_delivery_progress_lock;
    @BindView(R.id.tv_delivery_progress_lock)
    TextView tv_delivery_progress_lock;
    @BindView(R.id.tv_delivery_progress_lock_time)
    TextView tv_delivery_progress_lock_time;

    /**
     * Icon of the last step. Its image, label and color show waiting, invited, rejected or passed,
     * depending on process.
     */
    @BindView(R.id.iv_delivery_progress_interview)
    ImageView iv_delivery_progress_interview;
    @BindView(R.id.tv_delivery_progress_interview)
    TextView tv_delivery_progress_interview;
    @BindView(R.id.tv_delivery_progress_interview_time)
    TextView tv_delivery_progress_interview_time;
    /**
     * Explanatory sentence under the timeline. Both its text and its visibility are chosen per
     * process branch.
     */
    @BindView(R.id.tv_delivery_progress_content)
    TextView tv_delivery_progress_content;

    @Inject
    DeliveryProgressPresenter deliveryProgressPresenter;

    /**
     * Id taken from the launching intent's vote_id extra and sent with every request. It is null
     * when the extra is absent.
     */
    private String vote_id;
    /**
     * Value of the isMsg extra, false when absent, passed unchanged to the presenter on each
     * request.
     */
    private boolean isMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_progress);

        BaseApplication.getInstance().getActivityComponent().inject(this);
        // attachView relies on the injection on the line before it; without that,
        // deliveryProgressPresenter is still null here.
        deliveryProgressPresenter.attachView(this);

        isMsg = getIntent().getBooleanExtra("isMsg", false);

        // The title stays blank until a successful response sets it.
        tv_page_name.setText(" ");
        vote_id = getIntent().getStringExtra("vote_id");

        setPageState(PageState.LOADING);
        deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);

        // Reload shows the loading state again and repeats the same request with the same vote_id
        // and isMsg.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        });
    }

    @Override
    public void getDeliveryProgress(DeliveryProgressResult deliveryProgressResult) {
        if (deliveryProgressResult.getCode() == 1) {
            // The title is set only after a code-1 response, so a failed load leaves it blank.
            tv_page_name.setText("投递进展");
            rl_progess.setVisibility(View.VISIBLE);
            tv_delivery_progress_delivery.setText("已投递");

            iv_item_main_job_name.setText(deliveryProgressResult.getData().getTitle());
            iv_item_main_job_salary.setText(deliveryProgressResult.getData().getSalary_str());
            String workStr ="";
            // A type of 1 labels the job full-time, and any other value labels it an internship.
            if (deliveryProgressResult.getData().getType() == 1) {
                workStr = "全职";
            }
            else {
                workStr = "实习";
            }
            // Builds the job line from city, area, education and work type, separated by " | ".
            iv_item_main_job_info.setText(deliveryProgressResult.getData().getCity() +"  |  " +deliveryProgressResult.getData().getArea() +"  |  "
                    +deliveryProgressResult.getData().getEducation() +"  |  " + workStr);

            GlideDisplay.display(this, iv_item_main_image, deliveryProgressResult.getData().getAvatar(),R.mipmap.default_image);
            iv_item_main_name.setText(deliveryProgressResult.getData().getCompany_name());
            // Builds the company line from nature, scale and category with the same separator.
            iv_item_main_company_info.setText(deliveryProgressResult.getData().getNature() +"  |  " +deliveryProgressResult.getData().getScale() +"  |  " +deliveryProgressResult.getData().getCompany_category());
            // Keeps the first ten characters, which is the date part of a "yyyy-MM-dd HH:mm:ss"
            // value. A non-empty value shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(deliveryProgressResult.getData().getCreate_time())) {
                iv_item_main_job_time.setText(deliveryProgressResult.getData().getCreate_time().substring(0,10));
            }

            // Process 1 means the application was only sent. Both connectors are grey, the viewed
            // and interview steps use the waiting style, and their times are hidden. Any value not
            // handled by these branches leaves the timeline as the layout defines it, while the
            // card above is still filled.
            if (deliveryProgressResult.getData().getProcess() ==1) {
                tv_delivery_progress_delivery_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                iv_delivery_progress_one.setImageResource(R.mipmap.delivery_progress_grey);
                iv_delivery_progress_two.setImageResource(R.mipmap.delivery_progress_grey);
                iv_delivery_progress_lock.setImageResource(R.mipmap.delivery_progress_look_false);
                tv_delivery_progress_lock.setTextColor(getResources().getColor(R.color.color_9));
                tv_delivery_progress_lock.setText("待查看");
                tv_delivery_progress_lock_time.setVisibility(View.GONE);
                tv_delivery_progress_interview_time.setVisibility(View.GONE);
                iv_delivery_progress_interview.setImageResource(R.mipmap.delivery_progress_interview_wait);
                tv_delivery_progress_interview.setText("待处理");
                tv_delivery_progress_interview.setTextColor(getResources().getColor(R.color.color_9));
                tv_delivery_progress_content.setText("您已投递简历，请等待企业查看您的简历信息！");
            }
            else if (deliveryProgressResult.getData().getProcess() ==2) {
                // Process 2 means the application was viewed. The first connector turns green and
                // the viewed time is shown, while the interview step still waits and its time
                // stays hidden.
                tv_delivery_progress_delivery_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                iv_delivery_progress_one.setImageResource(R.mipmap.delivery_progerss_green);
                iv_delivery_progress_two.setImageResource(R.mipmap.delivery_progress_grey);
                iv_delivery_progress_lock.setImageResource(R.mipmap.delivery_progress_look_true);
                tv_delivery_progress_lock.setTextColor(getResources().getColor(R.color.color_include_top_bg));
                tv_delivery_progress_lock.setText("已查看");
                tv_delivery_progress_lock_time.setVisibility(View.VISIBLE);
                tv_delivery_progress_interview_time.setVisibility(View.GONE);
                // The viewed time falls back to send_time when view_time is empty. Every later
                // branch repeats the same fallback.
                if (!TextUtils.isEmpty(deliveryProgressResult.getData().getView_time())) {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getView_time()));
                }
                else {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                }

                iv_delivery_progress_interview.setImageResource(R.mipmap.delivery_progress_interview_wait);
                tv_delivery_progress_interview.setText("待处理");
                tv_delivery_progress_interview.setTextColor(getResources().getColor(R.color.color_9));
                tv_delivery_progress_content.setText("您的简历已被企业查看，请留意面试通知！");
            }
            else if (deliveryProgressResult.getData().getProcess() ==3) {
                // Process 3 means an interview invitation. Both connectors are green and both
                // later times are shown, and this branch alone also sets the send time visible.
                tv_delivery_progress_delivery_time.setVisibility(View.VISIBLE);
                tv_delivery_progress_delivery_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                iv_delivery_progress_one.setImageResource(R.mipmap.delivery_progerss_green);
                iv_delivery_progress_two.setImageResource(R.mipmap.delivery_progerss_green);
                iv_delivery_progress_lock.setImageResource(R.mipmap.delivery_progress_look_true);
                tv_delivery_progress_lock.setTextColor(getResources().getColor(R.color.color_include_top_bg));
                tv_delivery_progress_lock.setText("已查看");
                tv_delivery_progress_lock_time.setVisibility(View.VISIBLE);
                tv_delivery_progress_interview_time.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(deliveryProgressResult.getData().getView_time())) {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getView_time()));
                }
                else {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                }
                iv_delivery_progress_interview.setImageResource(R.mipmap.delivery_progress_interview_ture);
                tv_delivery_progress_interview.setText("已邀请");
                tv_delivery_progress_interview.setTextColor(getResources().getColor(R.color.color_include_top_bg));
                tv_delivery_progress_content.setText("该企业邀请您面试，请注意面试时间！");
                // The invite time is written only when invite_time is non-empty. Otherwise the
                // view keeps whatever text it already had.
                if (!TextUtils.isEmpty(deliveryProgressResult.getData().getInvite_time())) {
                    tv_delivery_progress_interview_time.setText(getTimeStr(deliveryProgressResult.getData().getInvite_time()));
                }
            }
            else if (deliveryProgressResult.getData().getProcess() ==6 || deliveryProgressResult.getData().getProcess() ==4) {
                // Process 4 and 6 share the rejected look: red label, not-fit icon and red content
                // text. They differ only in the label, and in that 6 hides the content line while
                // 4 shows it.
                tv_delivery_progress_delivery_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                iv_delivery_progress_one.setImageResource(R.mipmap.delivery_progerss_green);
                iv_delivery_progress_two.setImageResource(R.mipmap.delivery_progerss_green);
                iv_delivery_progress_lock.setImageResource(R.mipmap.delivery_progress_look_true);
                tv_delivery_progress_lock.setTextColor(getResources().getColor(R.color.color_include_top_bg));
                tv_delivery_progress_lock.setText("已查看");
                tv_delivery_progress_lock_time.setVisibility(View.VISIBLE);
                tv_delivery_progress_interview_time.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(deliveryProgressResult.getData().getView_time())) {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getView_time()));
                }
                else {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                }
                iv_delivery_progress_interview.setImageResource(R.mipmap.delivery_progress_not_fit);
                if (deliveryProgressResult.getData().getProcess() ==6) {
                    tv_delivery_progress_interview.setText("面试不通过");
                    tv_delivery_progress_content.setVisibility(View.GONE);
                }
                else {
                    tv_delivery_progress_interview.setText("不合适");
                    tv_delivery_progress_content.setVisibility(View.VISIBLE);
                }
                tv_delivery_progress_interview.setTextColor(getResources().getColor(R.color.color_red));

                // The text and the red color are set in both cases. With process 6 the line is
                // already GONE, so only process 4 shows this sentence.
                tv_delivery_progress_content.setText("您的简历已被企业判定为不合适！");
                tv_delivery_progress_content.setTextColor(getResources().getColor(R.color.color_red));
                // For process 4, 5 and 6, the time of the last step comes from update_time rather
                // than invite_time.
                if (!TextUtils.isEmpty(deliveryProgressResult.getData().getUpdate_time())) {
                    tv_delivery_progress_interview_time.setText(getTimeStr(deliveryProgressResult.getData().getUpdate_time()));
                }
            }
            else if (deliveryProgressResult.getData().getProcess() ==5) {
                // Process 5 means the interview was passed. The content text is set but the view
                // stays INVISIBLE, keeping its space in the layout. The interview-time visibility
                // is not touched in this branch.
                tv_delivery_progress_delivery_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                iv_delivery_progress_one.setImageResource(R.mipmap.delivery_progerss_green);
                iv_delivery_progress_two.setImageResource(R.mipmap.delivery_progerss_green);
                iv_delivery_progress_lock.setImageResource(R.mipmap.delivery_progress_look_true);
                tv_delivery_progress_lock.setTextColor(getResources().getColor(R.color.color_include_top_bg));
                tv_delivery_progress_lock.setText("已查看");
                tv_delivery_progress_lock_time.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(deliveryProgressResult.getData().getView_time())) {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getView_time()));
                }
                else {
                    tv_delivery_progress_lock_time.setText(getTimeStr(deliveryProgressResult.getData().getSend_time()));
                }
                iv_delivery_progress_interview.setImageResource(R.mipmap.delivery_progress_delivery);
                tv_delivery_progress_interview.setText("面试通过");
                tv_delivery_progress_interview.setTextColor(getResources().getColor(R.color.color_include_top_bg));
                tv_delivery_progress_content.setVisibility(View.INVISIBLE);
                tv_delivery_progress_content.setText("恭喜您，面试已通过！");
                if (!TextUtils.isEmpty(deliveryProgressResult.getData().getUpdate_time())) {
                    tv_delivery_progress_interview_time.setText(getTimeStr(deliveryProgressResult.getData().getUpdate_time()));
                }
            }
        }
        else if (deliveryProgressResult.getCode() == -5) {
            // Code -5 opens the token dialog and leaves the page otherwise unchanged.
            DialogUtils.showTokenAccess(this);
        }
        else {
            // Any code other than 1 and -5 shows the server's msg as a message.
            showMessage(deliveryProgressResult.getMsg());
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" style string into "MM.dd HH:mm". A null or empty input returns
     * an empty string. A non-empty string shorter than 16 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private String getTimeStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            // After the dashes become dots, the input reads "yyyy.MM.dd HH:mm:ss". Index 5 is the
            // first month digit and index 16 is the colon before the seconds, so substring(5,16)
            // keeps "MM.dd HH:mm" and drops the year and the seconds.
            return str.replace("-",".").substring(5,16);
        }
        return "";
    }

    @Override
    public void inviteOperationResult(BaseResult baseResult) {

    }

    @Override
    public void offerOperationResult(BaseResult baseResult) {

    }

    @Override
    public void getOfferStatusResult(OfferStatusResult offerStatusResult) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }
}
