/*
 * Sign-up screen for a part-time job: it shows the job details passed in the launching Intent,
 * lets the user pick WeChat or Alipay and tick the sign-up rules, then pays for an order. Tapping
 * commit asks JzSignUpPresenter to create an order, and the presenter answers through the
 * JzSignUpView callbacks createOrderResult, cancelOrderResult and notifyOrderResult.
 * createOrderResult stores order_no and then starts one of two payments. Alipay runs on a
 * background thread and its result comes back through mHandler. WeChat's result arrives as a
 * PayEvent in cancelEvent. Payment failure, payment cancel, the back key and the return button all
 * call cancelApply with the stored order_no. cancelOrderResult closes the screen only when
 * isFinish was set beforehand.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_presenter.JzSignUpPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JzSignUpView;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.user.dialog.SignUpRuleDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.user.model.PayResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JzSignUpActivity extends BaseActivity implements JzSignUpView {
    /**
     * 支付宝支付结果消息标识
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.tv_work_time)
    TextView tv_work_time;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_bzj)
    TextView tv_bzj;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    @BindView(R.id.iv_ali)
    ImageView iv_ali;
    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    TwoButtonNotTitleDialog dialog;
    /**
     * Job id from the "id" extra (0 when absent), sent with the order request in commit.
     */
    private int id;
    private String title;
    private String salary;
    private int salary_type;
    /**
     * Comma-joined ids of every work slot from the "part_hour" extra, built in onCreate; slots
     * with ids 3 and 7 give "3,7". Stays null when the list is empty.
     */
    private String part_ids;
    /**
     * Display lines from getPartText for the same slots, joined with newlines, shown in
     * tv_work_time.
     */
    private String part_txt;
    private int payType = 2;//支付方式 1：支付宝  2：微信
    /**
     * Toggled by the ll_rule row; commit refuses to create an order until it is true.
     */
    private boolean isCheckRule = false;
    /**
     * Set only by a successful createOrderResult; cancelApply sends whatever is stored here, so it
     * is null before any order exists.
     */
    private String order_no;
    /**
     * Set by showCancelTip so that a successful cancel also closes the screen; cancels triggered
     * by a failed payment leave it unchanged.
     */
    private boolean isFinish;
    /**
     * Passed only to SignUpRuleDialog; the payment requests do not read it.
     */
    private String apply_fee = "9.9";
    private int part_work_hour_type;//1 多段固定时间  其他 每周
    private List<JobInfoResult.PartWorkHour> partWorkHours = new ArrayList<>();
    @Inject
    JzSignUpPresenter feedbackPresenter;
    /**
     * WeChat API handle created in onCreate from the wx_app_id string resource; wxPay sends its
     * request through it.
     */
    private IWXAPI api;

    /**
     * 支付宝支付结果回调
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("报名成功");
                        finish();
                    } else {
                        showMessage("支付失败");
                        // Cancels the pending order but does not set isFinish, so the screen stays
                        // open for another attempt unless a close was already requested.
                        cancelApply();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_sign_up);
        ButterKnife.bind(this);
        // The component must exist before inject, and injection must come before attachView,
        // because feedbackPresenter is null until inject runs.
        BaseApplication.getInstance().createActivityComponent(this);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);

        tv_page_name.setText("立即报名");
        id = getIntent().getIntExtra("id", 0);
        salary_type = getIntent().getIntExtra("salary_type", 0);
        title = getIntent().getStringExtra("title");
        salary = getIntent().getStringExtra("salary");
        part_work_hour_type = getIntent().getIntExtra("part_work_hour_type", 0);
        // The caller must supply the "part_hour" extra as a serializable list; the loop below
        // reads its size directly.
        partWorkHours = (List<JobInfoResult.PartWorkHour>) getIntent().getSerializableExtra("part_hour");
        // The isEmpty checks keep the first slot from getting a leading "," or newline; later
        // slots are appended after a separator.
        for (int i = 0; i < partWorkHours.size(); i++) {
            if (TextUtils.isEmpty(part_ids)) {
                part_ids = partWorkHours.get(i).getId();
            } else {
                part_ids = part_ids + "," + partWorkHours.get(i).getId();
            }
            if (TextUtils.isEmpty(part_txt)) {
                part_txt = getPartText(partWorkHours.get(i));
            } else {
                part_txt = part_txt + "\n" + getPartText(partWorkHours.get(i));
            }
        }
        tv_job_name.setText(title);
        tv_work_time.setText(part_txt);
        // The unit suffix is chosen by salary_type: 1 gives "元/小时", 2 gives "元/天", 3 gives "元/月",
        // and any other value just "元". For example, type 2 shows the BigDecimalUtils result
        // followed by "元/天".
        if (salary_type == 1) {
            tv_salary.setText(BigDecimalUtils.mul(salary, "1", 2) + "元/小时");
        } else if (salary_type == 2) {
            tv_salary.setText(BigDecimalUtils.mul(salary, "1", 2) + "元/天");
        } else if (salary_type == 3) {
            tv_salary.setText(BigDecimalUtils.mul(salary, "1", 2) + "元/月");
        } else {
            tv_salary.setText(BigDecimalUtils.mul(salary, "1", 2) + "元");
        }

        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        // Back presses go to showCancelTip, which requests a cancel instead of closing at once;
        // the screen closes only after cancelOrderResult reports success.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showCancelTip();
            }
        });
    }

    /**
     * Builds one display line of the form "date-or-weekday start-end（N小时）", where N comes from
     * DateUtils.getTimeExpend on the slot's start and end times.
     */
    private String getPartText(JobInfoResult.PartWorkHour bean) {
        String start_date;
        // Type 1 is a dated slot. A day containing "-" is used as written. Any other day is parsed
        // as epoch seconds and multiplied by 1000 to get the milliseconds timeStamp2Date expects.
        // An empty day yields "".
        if (part_work_hour_type == 1) {
            if (!TextUtils.isEmpty(bean.getDay())) {
                if (bean.getDay().contains("-")) {
                    start_date = bean.getDay() + " " + bean.getStart_time() + "-" + bean.getEnd_time() + "（" + DateUtils.getTimeExpend(bean.getStart_time(), bean.getEnd_time()) + "小时）";
                } else {
                    start_date = DateUtils.timeStamp2Date(Long.parseLong(bean.getDay()) * 1000, "yyyy-MM-dd") + " " + bean.getStart_time() + "-" + bean.getEnd_time() + "（" + DateUtils.getTimeExpend(bean.getStart_time(), bean.getEnd_time()) + "小时）";
                }
            } else {
                start_date = "";
            }
        } else {
            // Every other type is a weekly slot labelled by getWeekStr.
            start_date = getWeekStr(bean.getWeek()) + " " + bean.getStart_time() + "-" + bean.getEnd_time() + "（" + DateUtils.getTimeExpend(bean.getStart_time(), bean.getEnd_time()) + "小时）";
        }
        return start_date;
    }

    /**
     * Shows the progress dialog that createOrderResult hides once the presenter answers.
     */
    private void commit() {
        if (!isCheckRule) {
            ToastUtil.getInstance(JzSignUpActivity.this, "请认真阅读并勾选《校园聘兼职报名规则》").show();
            return;
        }
        showProgressDialog();
        // The presenter receives the opposite code from payType: WeChat (payType 2) sends 1, and
        // Alipay (payType 1) sends 2.
        feedbackPresenter.payJob(id, payType == 2 ? 1 : 2, part_ids);
    }

    /**
     * Marks the chosen method with R.mipmap.cc and the other with R.mipmap.uncc; it must be called
     * after every change to payType.
     */
    private void showPayView() {
        if (payType == 2) {
            iv_wx.setImageResource(R.mipmap.cc);
            iv_ali.setImageResource(R.mipmap.uncc);
        } else {
            iv_wx.setImageResource(R.mipmap.uncc);
            iv_ali.setImageResource(R.mipmap.cc);
        }
    }

    @OnClick({R.id.ll_return, R.id.rl_wx, R.id.rl_ali, R.id.ll_rule, R.id.tv_rule, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                isFinish = true;
                showCancelTip();
                break;
            case R.id.rl_wx:
                payType = 2;
                showPayView();
                break;
            case R.id.rl_ali:
                payType = 1;
                showPayView();
                break;
            case R.id.ll_rule:
                isCheckRule = !isCheckRule;
                if (isCheckRule) {
                    iv_check.setImageResource(R.mipmap.ic_small_check_select);
                } else {
                    iv_check.setImageResource(R.mipmap.uncc);
                }
                break;
            case R.id.tv_rule:
                new SignUpRuleDialog(JzSignUpActivity.this, apply_fee, 0);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Shows no prompt: it marks the screen to close and requests cancellation, so finishing
     * happens in cancelOrderResult on success.
     */
    private void showCancelTip() {
        isFinish = true;
        cancelApply();
    }

    @Override
    public void createOrderResult(CreateOrderResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            order_no = result.getData().getOrder_no();
            if (!BaseApplication.isFormalService) {
                feedbackPresenter.notifyOrder(result.getData().getOrder_no());
            } else {
                if (payType == 1) {
                    if (!TextUtils.isEmpty(result.getData().getPay_str())) {
                        aliPay(result.getData().getPay_str());
                    } else {
                        showMessage("参数异常");
                    }
                } else {
                    wxPay(result.getData());
                }
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void cancelOrderResult(BaseResult result) {
        if (result.getCode() == 1) {
            if (isFinish)
                finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void notifyOrderResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("报名成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Copies the order data into a PayReq. BaseApplication.payType is tagged "jzSignUp" before
     * sendReq so that cancelEvent reacts only to payments started here.
     */
    public void wxPay(CreateOrderResult.DataBean info) {
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackage_str();
        req.sign = info.getSign();
        req.extData = "app data";

        BaseApplication.payType = "jzSignUp";
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        if (!"jzSignUp".equals(BaseApplication.payType)) {
            return;
        }
        if (payEvent == null) {
            return;
        }
        if (payEvent.getErrorCode() == 0) {
            showMessage("报名成功");
            finish();
        } else if (payEvent.getErrorCode() == -1) {
            cancelApply();
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {
            cancelApply();
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Shared by every failure and exit path; the presenter's answer arrives in cancelOrderResult.
     */
    public void cancelApply() {
        feedbackPresenter.cancelApply(order_no);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * handed to mHandler, which handles it back on the main thread.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(JzSignUpActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Maps 1 to Monday through 7 to Sunday as "每周…" labels, so 3 gives "每周三"; any other value
     * returns "".
     */
    public String getWeekStr(int week) {
        String business_time_info = "";
        if (week == 1) {
            business_time_info = "每周一";
        }
        if (week == 2) {
            business_time_info = "每周二";
        }
        if (week == 3) {
            business_time_info = "每周三";
        }
        if (week == 4) {
            business_time_info = "每周四";
        }
        if (week == 5) {
            business_time_info = "每周五";
        }
        if (week == 6) {
            business_time_info = "每周六";
        }
        if (week == 7) {
            business_time_info = "每周日";
        }
        return business_time_info;
    }
}
