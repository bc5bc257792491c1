/*
 * Runs a VIP membership purchase screen. The injected presenter loads the user's info, and the
 * screen turns it into a list of priced periods (day, month, quarter, year), then lets the user
 * pick a period and a payment channel. Buying needs the agreement checkbox; the presenter then
 * creates an order and calls back createOrderResult. That callback either has the presenter notify
 * the order directly or hands off to Alipay on a worker thread or to WeChat Pay. Success arrives
 * through notifyOrderResult, the Alipay handler message or cancelEvent, and each path returns
 * RESULT_OK when isForm is 1 or posts a "buy_vip" EventMessage, then finishes.
 */
package com.evrodex.genius.street.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.user.adapter.VipAmountAdapter;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.PayResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.model.VipAmount;
import com.evrodex.genius.street.user.model.VipBenefitResult;
import com.evrodex.genius.street.user.presenter.VipBenefitPresenter;
import com.evrodex.genius.street.user.pview.VipBenefitView;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the VipBenefitView for VipBenefitPresenter; the presenter is attached in onCreate and
 * detached in onDestroy, so its callbacks are meant to arrive between those two points.
 */
public class VipBenefitActivity extends BaseActivity implements VipBenefitView {

    @BindView(R.id.ll_status1)
    LinearLayout ll_status1;

    @BindView(R.id.ll_bottom_status1)
    LinearLayout ll_bottom_status1;

    @BindView(R.id.ll_vip_time)
    LinearLayout ll_vip_time;

    @BindView(R.id.tv_unit)
    TextView tv_unit;


    @BindView(R.id.iv_pay_wx)
    ImageView iv_pay_wx;
    @BindView(R.id.iv_pay_zfb)
    ImageView iv_pay_zfb;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_info_day)
    TextView tv_info_day;

    @BindView(R.id.tv_buy)
    TextView tv_buy;

    @BindView(R.id.rl_free_vip)
    RelativeLayout rl_free_vip;

    @BindView(R.id.tv_free_day)
    TextView tv_free_day;

    @BindView(R.id.ll_serivce_info)
    LinearLayout ll_serivce_info;

    /**
     * Filled by Dagger through VipBenefitActivity_MembersInjector when onCreate calls
     * inject(this); it is null before that call.
     */
    @Inject
    VipBenefitPresenter companyInfoPresenter;

    @BindView(R.id.rl_pay_wx)
    RelativeLayout rl_pay_wx;
    @BindView(R.id.rl_pay_zfb)
    RelativeLayout rl_pay_zfb;

    @BindView(R.id.tv_info1_job)
    TextView tv_info1_job;
    @BindView(R.id.tv_info1_company)
    TextView tv_info1_company;
    @BindView(R.id.tv_info2_company)
    TextView tv_info2_company;
    @BindView(R.id.tv_info2_chat)
    TextView tv_info2_chat;


    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_amount_price)
    TextView tv_amount_price;

    @BindView(R.id.tv_top_tip1)
    TextView tv_top_tip1;

    @BindView(R.id.tv_top_tip2)
    TextView tv_top_tip2;

    @BindView(R.id.iv_check_rule)
    ImageView iv_check_rule;

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;

    private VipBenefitResult.DataBean compInfo;

    /**
     * Read from the "isForm" intent extra, default 0; a value of 1 makes every success path return
     * RESULT_OK to the caller instead of posting the "buy_vip" event.
     */
    private int isForm;

    /**
     * Toggled by the ll_rule row; while it is 0 the buy button only shows a toast.
     */
    private int isCheckRule = 0;//是否同意了选中 VIP会员服务协议
    /**
     * Sent to buyVip and read again in createOrderResult to pick the SDK, so the channel selected
     * when the order response arrives decides which SDK is used.
     */
    int pay_type = 1;//支付类型 type
    UserInfo userInfo;

    /**
     * Usage counters copied from the latest user info and shown by showUserInfo for VIP users.
     */
    private int send_count;
    private int me_link_count;
    private int link_count;
    private int view_count;
    private int vip_read;
    private int days;

    VipAmountAdapter adapter;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Replaced by a new list on every successful getUserInfo; its indexes match adapter positions
     * after updateListView, which the item click listener relies on.
     */
    List<VipAmount> vipAmountList = new ArrayList<>();//各种会员费用
    /**
     * Period type code (1 to 4) of the selected entry; reset to the first available entry on every
     * user info load.
     */
    private int package_type;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_benefit);
        // Must run before attachView below, since the presenter field is null until injection.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        companyInfoPresenter.attachView(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1.0f)
                .init();
        // Created once with the wx_app_id resource and reused by wxPay for every WeChat request.
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));


        isForm = getIntent().getIntExtra("isForm", 0);
        // A reload re-requests user info, which rebuilds the price list and all texts.
        setReloadInterface(() -> {
            companyInfoPresenter.getUserInfo();
        });

        // Set up before the first request because getUserInfo writes into adapter.
        initRecyclerView();
        companyInfoPresenter.getUserInfo();
    }


    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(linearLayoutManager);
        adapter = new VipAmountAdapter(this);
        rcv.setAdapter(adapter);


        // Position indexes vipAmountList for price and unit; id is stored as package_type and
        // passed to setSel, which getUserInfo also calls with a period type. Example: with only
        // month and year priced, the list is [2, 4], and tapping position 1 shows the year price
        // with "/年".
        adapter.setOnItemClickListener((postion, id) -> {
            tv_amount_price.setText(vipAmountList.get(postion).getAmount());
            tv_unit.setText("/" + getAmountUnit(vipAmountList.get(postion).getType()));
            adapter.setSel(id);
            adapter.notifyDataSetChanged();
            package_type = id;

        });

    }

    /**
     * Picks the placeholder avatar from the sex code; "1".equals(null) is false, so null or any
     * other code gives the default icon.
     */
    private int getImgId(String sex) {
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }

    }

    /**
     * Reads vipAmountList.get(0), so the list must be non-empty; getUserInfo finishes and returns
     * before reaching this call when it is empty. Also resets the shown price to the first period
     * each time.
     */
    public void showUserInfo() {

        tv_amount_price.setText(vipAmountList.get(0).getAmount());
        tv_unit.setText("/" + getAmountUnit(vipAmountList.get(0).getType()));

        // An is_vip of 1 shows the renewal texts, counters and avatar; any other value shows an
        // offer built from the first price. Example: first entry type 2 at "30" gives "仅需
        // 30元/月，成为VIP会员…".
        if (userInfo.getData().getIs_vip() == 1) {
            tv_top_tip2.setText("请在会员有效期内投递简历并和企业联系");
            tv_tips.setText("- 您的专属求职服务特权 -");
            ll_serivce_info.setVisibility(View.VISIBLE);
            tv_info_day.setText("" + days);
            tv_info2_company.setText("" + link_count);
            tv_info2_chat.setText("" + me_link_count);
            tv_info1_job.setText("" + send_count);
            tv_info1_company.setText("" + view_count);
            GlideDisplay.display(this, civ_main_mine, userInfo.getData().getAvatar(),
                    getImgId(userInfo.getData().getSex()));

            tv_buy.setText("立即续费");

            tv_top_tip1.setText("会员有效期至 " + userInfo.getData().getVip_end_time());

        } else {

            tv_top_tip2.setText("仅需 " + vipAmountList.get(0).getAmount() + "元/" + getAmountUnit(vipAmountList.get(0).getType()) + "，成为VIP会员，获得求职专属权益！");
            tv_tips.setText("- 尊享求职服务特权 -");
            ll_serivce_info.setVisibility(View.GONE);
            tv_buy.setText("立即开通");
            tv_top_tip1.setText("求职全方位升级");
        }


    }

    @OnClick({R.id.ll_return2, R.id.tv_rule, R.id.ll_rule,
            R.id.rl_pay_wx,
            R.id.rl_pay_zfb,
            R.id.tv_buy,
            R.id.tv_record,
            R.id.tv_create_resume
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                UIUtils.intentActivity(DailyVipRecordActivity.class, null);

                break;

            case R.id.tv_rule:
                Intent intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_create_resume:

                UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, this);

                break;
            case R.id.ll_return2:
                this.finish();
                break;

            // Flips between 0 and 1, and the check icon follows the new state.
            case R.id.ll_rule:
                if (isCheckRule == 0) {
                    isCheckRule = 1;
                    iv_check_rule.setImageResource(R.mipmap.chosen);

                } else {
                    isCheckRule = 0;
                    iv_check_rule.setImageResource(R.mipmap.icon_login_no_selet);
                }
                break;


            // The two channel cases keep exactly one icon marked, matching pay_type.
            case R.id.rl_pay_wx://微信支付  type = 1
                pay_type = 1;
                iv_pay_wx.setImageResource(R.mipmap.c_2);
                iv_pay_zfb.setImageResource(R.mipmap.icon_login_no_selet);

                break;
            case R.id.rl_pay_zfb://支付宝  type = 2
                pay_type = 2;
                iv_pay_zfb.setImageResource(R.mipmap.c_2);
                iv_pay_wx.setImageResource(R.mipmap.icon_login_no_selet);

                break;

            case R.id.tv_buy://购买
                // Blocks the order until the agreement is checked; nothing is sent to the
                // presenter.
                if (isCheckRule == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《校园聘会员服务协议》").show();
                    return;
                }

                // The order result comes back asynchronously in createOrderResult.
                companyInfoPresenter.buyVip(pay_type, package_type);

                break;

        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so changes made in screens opened from here show
        // up; on first display onCreate and onResume both request.
        super.onResume();
        companyInfoPresenter.getUserInfo();
    }

    @Override
    public void createOrderResult(CreateOrderResult result) {
        // Code 1 means the order was created. When isFormalService is false, no payment SDK is
        // opened and the order number goes straight to notifyOrder; otherwise pay_type 2 uses
        // Alipay with pay_str, and any other value uses WeChat.
        if (result.getCode() == 1) {
            if (!BaseApplication.isFormalService) {
                companyInfoPresenter.notifyOrder(result.getData().getOrder_no());

            } else {

                if (pay_type == 2) {//支付宝支付

                    if (!TextUtils.isEmpty(result.getData().getPay_str())) {
                        String orderInfo = result.getData().getPay_str();
                        aliPay(orderInfo);
                    } else {
                        showMessage("参数异常");
                    }

                } else {//微信支付
                    wxPay(result.getData());
                }
            }

        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void readVipResult(BaseResult baseResult) {

    }

    @Override
    public void notifyOrderResult(BaseResult baseResult) {
        // Code 1 follows the same completion path as a successful SDK payment; otherwise the
        // server message is shown and the screen stays open.
        if (baseResult.getCode() == 1) {
            if (isForm == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                EventBus.getDefault().post(new EventMessage("buy_vip"));
                finish();
            }
        } else {
            showMessage(baseResult.getMsg());
        }
    }


    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Non-1 codes only show the message; the list, counters and texts keep their previous
        // values.
        if (userInfo.getCode() == 1) {
            this.userInfo = userInfo;

            send_count = userInfo.getData().getUser_send_count();
            view_count = userInfo.getData().getCompany_view_count();
            link_count = userInfo.getData().getLink_count();
            me_link_count = userInfo.getData().getMe_link_count();
            vip_read = userInfo.getData().getVip_read();
            days = userInfo.getData().getDays();

            // Persists flags and prices through SPUtils so later reads of these keys see the
            // latest server values.
            SPUtils.put("is_resume", userInfo.getData().getIs_resume());
            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            SPUtils.put("vip_id", userInfo.getData().getVip_id());
            SPUtils.put("days", userInfo.getData().getDays());
            SPUtils.put("is_honesty", userInfo.getData().getIs_honesty());
            SPUtils.put("vip_day_amount", userInfo.getData().getVip_day_amount());
            SPUtils.put("vip_month_amount", userInfo.getData().getMonth_vip_amount());
            SPUtils.put("vip_quarter_amount", userInfo.getData().getQuarter_vip_amount());
            SPUtils.put("vip_year_amount", userInfo.getData().getYear_vip_amount());
            SPUtils.put("honesty_earnest_amount", userInfo.getData().getHonesty_earnest_amount());

            // Built in fixed order day, month, quarter, year, skipping blank or non-positive
            // prices. Example: day "", month "30", quarter "0", year "198" gives [type 2 "30",
            // type 4 "198"], selects type 2 and shows the period row.
            vipAmountList = new ArrayList<>();

            if (!TextUtils.isEmpty(userInfo.getData().getVip_day_amount()) && Double.parseDouble(userInfo.getData().getVip_day_amount())>0) {
                vipAmountList.add(new VipAmount(1, userInfo.getData().getVip_day_amount()));
            }

            if (!TextUtils.isEmpty(userInfo.getData().getMonth_vip_amount()) && Double.parseDouble(userInfo.getData().getMonth_vip_amount())>0) {
                vipAmountList.add(new VipAmount(2, userInfo.getData().getMonth_vip_amount()));
            }

            if (!TextUtils.isEmpty(userInfo.getData().getQuarter_vip_amount()) && Double.parseDouble(userInfo.getData().getQuarter_vip_amount())>0) {
                vipAmountList.add(new VipAmount(3, userInfo.getData().getQuarter_vip_amount()));
            }
            if (!TextUtils.isEmpty(userInfo.getData().getYear_vip_amount())&& Double.parseDouble(userInfo.getData().getYear_vip_amount())>0) {
                vipAmountList.add(new VipAmount(4, userInfo.getData().getYear_vip_amount()));
            }

            // An empty list means no purchasable period, so the screen shows a message and closes
            // before showUserInfo could read index 0.
            if (vipAmountList != null && vipAmountList.size() > 0) {
                package_type = vipAmountList.get(0).getType();
                adapter.setSel(package_type);
                if (vipAmountList.size() == 1) {//只有一个周期时隐藏周期选择
                    ll_vip_time.setVisibility(View.GONE);
                } else {
                    ll_vip_time.setVisibility(View.VISIBLE);
                }
                adapter.updateListView(vipAmountList, false);
            } else {
                showMessage("数据异常");
                finish();
                return;
            }


            showUserInfo();
            // The gift banner needs both the eligibility flag set to 1 and a non-zero day count.
            if (userInfo.getData().getCan_get_gift_vip() == 1 && userInfo.getData().getGift_vip_days() != 0) {//会员赠送天数
                rl_free_vip.setVisibility(View.VISIBLE);
                tv_free_day.setText(userInfo.getData().getGift_vip_days() + "");
            } else {
                rl_free_vip.setVisibility(View.GONE);
            }

        } else {
            showMessage(userInfo.getMsg());

        }
    }

    @Override
    public void getViipBenefitResult(VipBenefitResult companyInfoResult) {

    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map is
     * passed to mHandler rather than touching views here.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(VipBenefitActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Log.i("msp", result.toString());

                // what tags the message for the handler switch, and obj carries the raw result map
                // that PayResult parses.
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

    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * setResult, finish and showMessage in handleMessage run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // Any resultStatus other than the success value shows "购买失败" and keeps the
                    // screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (isForm == 1) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            EventBus.getDefault().post(new EventMessage("buy_vip"));
                            finish();
                        }

                        finish();

                    } else {
                        showMessage("购买失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Copies the server-signed order fields into a PayReq unchanged. payType is set to
     * "vipBenefit" before sendReq so that cancelEvent reacts only to results for payments started
     * here.
     */
    public void wxPay(final CreateOrderResult.DataBean info) {

        PayReq request = new PayReq();
        request.appId = info.getAppid();
        request.partnerId = info.getPartnerid();
        request.prepayId = info.getPrepayid();
        request.nonceStr = info.getNoncestr();
        request.timeStamp = info.getTimestamp();
        request.packageValue = info.getPackage_str();
        request.sign = info.getSign();
        request.extData = "app data"; // optional
        RDZLog.e("TAG", "=============================================" + info.getAppid());
        BaseApplication.payType = "vipBenefit";
        api.sendReq(request);
    }
    // 微信支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        if (payEvent == null) {
            return;
        }

        if (!("vipBenefit").equals(BaseApplication.payType)) {
            return;
        }

        if (payEvent.getErrorCode() == 0) {//本次支付成功

            if (isForm == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                EventBus.getDefault().post(new EventMessage("buy_vip"));
                finish();
            }

            RDZLog.i("TAG", "收到通知:支付成功!");
            finish();
        } else if (payEvent.getErrorCode() == -1) {//本次支付失败!
            showMessage("支付失败");

            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {//本次支付取消!
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy so the presenter stops delivering callbacks to a
        // destroyed view.
        companyInfoPresenter.detachView();
    }

    /**
     * Maps period types 1 to 4 to 天, 月, 季 and 年; any other type gives "", so the unit label reads
     * just "/".
     */
    private String getAmountUnit(int type) {
        if (type == 1) {
            return "天";
        } else if (type == 2) {
            return "月";
        } else if (type == 3) {
            return "季";
        } else if (type == 4) {
            return "年";
        }

        return "";
    }

    /**
     * Maps refund reason codes 3, 2 and 1 to text; any other code gives "".
     */
    public String getReason(int refund_reason) {
        if (refund_reason == 3) {
            return "在其他平台找到工作了";
        } else if (refund_reason == 2) {
            return "不找工作了/找不到满意工作";
        } else if (refund_reason == 1) {
            return "已成功入职";
        } else {
            return "";
        }

    }

}
