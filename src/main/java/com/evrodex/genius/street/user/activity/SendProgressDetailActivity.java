/*
 * Shows the detail of one job application: a card for the job and company, a timeline of progress
 * steps, and a bottom bar that opens a chat with the company. onCreate reads vote_id from the
 * intent and asks the injected presenter for the detail, and the presenter answers through the
 * DeliveryProgressView callbacks below, which fill the views and store the job in jobBean. The
 * timeline adapter sends taps back here, to answer an interview invite, act on an offer or open an
 * address in a map app. Each of these actions sends a request, and a successful reply reloads the
 * detail. User info is fetched again on every onResume so the bottom bar can check VIP state.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.user.adapter.SendProgressDetailAdapter;
import com.evrodex.genius.street.user.dialog.AbandonOfferDialog;
import com.evrodex.genius.street.user.dialog.ResumeDialog;
import com.evrodex.genius.street.user.dialog.ResumeForVipDialog;
import com.evrodex.genius.street.user.dialog.ShowOfferDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.dialog.VipTipsDialog;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.DeliveryProgressPresenter;
import com.evrodex.genius.street.user.pview.DeliveryProgressView;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.List;

import javax.inject.Inject;

public class SendProgressDetailActivity extends BaseActivity implements DeliveryProgressView {

    /**
     * List of timeline steps; its rows come from the log of the loaded detail, with one synthetic
     * entry possibly added.
     */
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @Inject
    DeliveryProgressPresenter deliveryProgressPresenter;
    /**
     * Owned by this screen; it holds the timeline rows and reports row actions through
     * OnResumeClickListener.
     */
    private SendProgressDetailAdapter detailAdapter;
    /**
     * Shown at the start of getDeliveryProgress and hidden again once the adapter has its data.
     */
    @BindView(R.id.rl_progess)
    RelativeLayout rl_progess;
    @BindView(R.id.iv_delivery_progress_interview)
    ImageView iv_delivery_progress_interview;
    @BindView(R.id.iv_delivery_progress_lock)
    ImageView iv_delivery_progress_lock;
    @BindView(R.id.tv_delivery_progress_interview)
    TextView tv_delivery_progress_interview;
    @BindView(R.id.tv_delivery_progress_delivery_time)
    TextView tv_delivery_progress_delivery_time;
    @BindView(R.id.tv_delivery_progress_content)
    TextView tv_delivery_progress_content;
    @BindView(R.id.tv_delivery_progress_lock_time)
    TextView tv_delivery_progress_lock_time;
    @BindView(R.id.iv_delivery_progress_one)
    ImageView iv_delivery_progress_one;
    @BindView(R.id.iv_delivery_progress_two)
    ImageView iv_delivery_progress_two;
    @BindView(R.id.tv_delivery_progress_delivery)
    TextView tv_delivery_progress_delivery;
    @BindView(R.id.tv_delivery_progress_interview_time)
    TextView tv_delivery_progress_interview_time;
    @BindView(R.id.tv_delivery_progress_lock)
    TextView tv_delivery_progress_lock;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_item_main_image)
    ImageView iv_item_main_image;
    @BindView(R.id.iv_item_main_name)
    TextView iv_item_main_name;
    @BindView(R.id.iv_item_main_company_info)
    TextView iv_item_main_company_info;
    @BindView(R.id.iv_item_main_job_time)
    TextView iv_item_main_job_time;
    @BindView(R.id.iv_item_main_job_salary)
    TextView iv_item_main_job_salary;
    @BindView(R.id.iv_item_main_job_info)
    TextView iv_item_main_job_info;
    @BindView(R.id.iv_item_main_job_name)
    TextView iv_item_main_job_name;
    @BindView(R.id.tv_settlement_type)
    TextView tv_settlement_type;
    @BindView(R.id.llBtm)
    LinearLayout llBtm;
    @BindView(R.id.ll_item_main)
    LinearLayout ll_item_main;

    /**
     * Id of the application, taken from the intent; it must hold a decimal integer, because the
     * offer calls pass it through Integer.parseInt.
     */
    private String vote_id;
    private ImagePopWindow imagePopWindowMap;
    /**
     * Null until the first successful getDeliveryProgress, so the click handlers check it before
     * they use it.
     */
    private DeliveryProgressResult.DataBean jobBean;
    private boolean isMsg;
    /**
     * Kept in fields so offerOperationResult can hide whichever offer dialog is open once the
     * server accepts the action.
     */
    ShowOfferDialog acceptOfferDialog;
    AbandonOfferDialog abandonOfferDialog;
    /**
     * 1 hides the bottom chat bar; any other value, including the default 0, shows it.
     */
    private int is_chat_from;
    private int offer_status_check;
    private int showType;
    private String offer_tips;
    /**
     * These three come from getUserInfo and stay 0 until it succeeds, so a tap on the bottom bar
     * before then takes the non-VIP path.
     */
    private int is_vip;
    private int can_get_gift_vip;
    private int is_resume;
    private int resume_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must be injected before attachView, and attached before the first
        // getDeliveryList, or the reply would have no view to deliver to.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_progress_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        deliveryProgressPresenter.attachView(this);
        // isMsg is not read here; it is only passed on to every getDeliveryList call.
        isMsg = getIntent().getBooleanExtra("isMsg", false);
        tv_page_name.setText("投递详情");
        vote_id = getIntent().getStringExtra("vote_id");
        is_chat_from = getIntent().getIntExtra("is_chat_from", 0);
        if (is_chat_from == 1) {
            llBtm.setVisibility(View.GONE);
        } else {
            llBtm.setVisibility(View.VISIBLE);
        }
        rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailAdapter = new SendProgressDetailAdapter(this);
        rcv.setAdapter(detailAdapter);
        // The adapter has rows only after getDeliveryProgress has set jobBean, so these callbacks
        // can read jobBean without a null check.
        detailAdapter.setOnResumeClickListener(new SendProgressDetailAdapter.OnResumeClickListener() {
            @Override
            public void onOpration(int status) {
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(SendProgressDetailActivity.this);
                // Status 2 asks the user to confirm a refusal; any other status asks them to
                // confirm an acceptance.
                dialog.setContent(status == 2 ? "确认拒绝面试邀请吗" : "确认接受面试邀请吗");
                dialog.setTitle("");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // The invite is answered by the job entry's id, not vote_id; the reply
                        // arrives in inviteOperationResult.
                        deliveryProgressPresenter.inviteOpration(jobBean.getId(), status);
                        dialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }

            @Override
            public void onOfferOperation(int resume_status, String offer_tips) {
                // Statuses 1, 2 and 3 open the offer dialog; any other value goes straight to the
                // abandon dialog.
                if (resume_status == 1 || resume_status == 2 || resume_status == 3) {
                    showOfferDialog(resume_status, offer_tips);
                } else {
                    showAbandonDialog();
                }

            }

            @Override
            public void onClickAddr(String addr) {
                showImagePopwindow(addr);
            }
        });
        // Non-VIP users get a dialog: the gift-VIP resume dialog when they have no resume and can
        // get the gift, otherwise the VIP tips dialog. VIP users reach the company chat, after an
        // IM login first if needed.
        llBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobBean != null) {
                    if (is_vip == 0) {
                        // 弹出弹窗
                        if (is_resume == 0 && can_get_gift_vip == 1) {
                            new ResumeForVipDialog(SendProgressDetailActivity.this).setFrom(1);
                        } else {
                            new VipTipsDialog(SendProgressDetailActivity.this).setFrom(1);
                        }
                    } else {
                        // When IM is not logged in, a tap only starts the login with the cached
                        // token and account id, and does not open the chat; a second tap after
                        // login opens it.
                        if (!TUILogin.isUserLogined()) {
                            String wy_token = SPUtils.getString(SendProgressDetailActivity.this, "wy_token", "");
                            SettingsConfig.userId = SPUtils.getString(SendProgressDetailActivity.this, "wy_accid", "");
                            MyImUtil.loginIm(SendProgressDetailActivity.this, SettingsConfig.userId, wy_token);
                        } else {
                            MyImUtil.toChat(false, jobBean.getCompany_accid());
                        }
                    }
                }

            }
        });
        // A tap on the job card goes to the resume form until the cached base_perfect flag equals
        // 1; after that it opens the job's detail page.
        ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobBean != null) {
                    if ((int) SPUtils.get("base_perfect", 0) != 1) {
                        // 跳转至简历填写界面
                        UIUtils.intentActivity(ResumeStepOneActivity.class, null);
                    } else {
                        Bundle bundleJob = new Bundle();
                        // job_id is sent as a string built from the numeric id in the job entry.
                        bundleJob.putString("job_id", String.valueOf(jobBean.getJob_id()));
                        bundleJob.putBoolean("company", true);
                        UIUtils.intentActivity(JobInfoActivity.class, bundleJob, SendProgressDetailActivity.this);
                    }
                }
            }
        });
        // The loading state is set before the request so the page shows progress until
        // getDeliveryProgress answers; the reload hook repeats the same two steps.
        setPageState(PageState.LOADING);
        deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        });
    }

    /**
     * Opens the resume dialog; the dialog is built and left to show itself.
     */
    public void showCrateResumeDialog() {
        new ResumeDialog(this);
    }

    /**
     * Closing the dialog with OK sends offer action 2 with the reason text the dialog returns. The
     * dialog stays open until offerOperationResult hides it, so a failed request leaves it open
     * for another try.
     */
    private void showAbandonDialog() {
        abandonOfferDialog = new AbandonOfferDialog(this, jobBean.getCompany_name(), jobBean.getTitle());
        abandonOfferDialog.setOnItemClickListener(new AbandonOfferDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick(String s) {
                showProgressDialog();
                // Integer.parseInt throws NumberFormatException when vote_id is null or not
                // numeric.
                deliveryProgressPresenter.offerOperation(Integer.parseInt(vote_id), 2, s);
            }

            @Override
            public void OnCancelItemClick() {
                abandonOfferDialog.hide();
            }
        });
    }

    private void showOfferDialog2(int status, String offer_tips) {
        String trueName = (String) SPUtils.get("userName", "");
        acceptOfferDialog = new ShowOfferDialog(this, status, jobBean.getAvatar(), jobBean.getCompany_name(), trueName, offer_tips);
        acceptOfferDialog.setOnSelTimeClickListener(new ShowOfferDialog.OnSelTimeClickListener() {
            @Override
            public void onConfirmClick(int resume_status) {
                if (resume_status == 1) {
                    // 判断是否加入过诚信保
                    if ((int) SPUtils.get("is_honesty", 0) == 1) {
                        TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(SendProgressDetailActivity.this);
                        twoButtonNotTitleDialog.setTitle("温馨提示");
                        twoButtonNotTitleDialog.setContent("您已加入诚信保，本次诚信保服务中仅有一次接受offer机会，您确认接受offer并履约入职吗?");
                        twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                twoButtonNotTitleDialog.hide();
                                showProgressDialog();
                                deliveryProgressPresenter.offerOperation(Integer.parseInt(vote_id), resume_status, null);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                twoButtonNotTitleDialog.hide();
                            }
                        });
                    } else {
                        TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(SendProgressDetailActivity.this);
                        twoButtonNotTitleDialog.setTitle("温馨提示");
                        twoButtonNotTitleDialog.setContent("您还未加入诚信保，为保障双方守信履约行为，需要您开通诚信保服务后可接受offer，诚信保可在您入职后全额退款。");
                        twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                twoButtonNotTitleDialog.hide();
                                Bundle bundle = new Bundle();
                                bundle.putInt("isFormOffer", 1);
                                UIUtils.intentActivity(EarnestMoneyActivity.class, bundle);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                twoButtonNotTitleDialog.hide();
                            }
                        });
                    }

                } else {
                    showAbandonDialog();
                }
            }
        });
    }

    /**
     * Confirming with status 1 is an acceptance, and it needs the cached is_honesty flag set to 1.
     * With the flag set, the server is first asked whether an offer can still be accepted, and
     * getOfferStatusResult decides. Without it, a notice offers to open the deposit page. Any
     * other confirmed status opens the abandon dialog.
     */
    private void showOfferDialog(int status, String offer_tips) {
        String trueName = (String) SPUtils.get("userName", "");
        acceptOfferDialog = new ShowOfferDialog(this, status, jobBean.getAvatar(), jobBean.getCompany_name(), trueName, offer_tips);
        // The confirm callback gets the status chosen inside the dialog, which can differ from the
        // status the dialog was opened with.
        acceptOfferDialog.setOnSelTimeClickListener(new ShowOfferDialog.OnSelTimeClickListener() {
            @Override
            public void onConfirmClick(int resume_status) {
                if (resume_status == 1) {
                    // 判断是否加入过诚信保
                    if ((int) SPUtils.get("is_honesty", 0) == 1) {
                        // 接受offer前先查询当前是否可以接受offer
                        deliveryProgressPresenter.getOfferOperationStatus();
                    } else {
                        TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(SendProgressDetailActivity.this);
                        twoButtonNotTitleDialog.setTitle("温馨提示");
                        twoButtonNotTitleDialog.setContent("您还未加入诚信保，为保障双方守信履约行为，需要您开通诚信保服务后可接受offer，诚信保可在您入职后全额退款。");
                        twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                twoButtonNotTitleDialog.hide();
                                Bundle bundle = new Bundle();
                                // isFormOffer=1 tells the deposit screen that it was opened from
                                // the offer flow.
                                bundle.putInt("isFormOffer", 1);
                                UIUtils.intentActivity(EarnestMoneyActivity.class, bundle);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                twoButtonNotTitleDialog.hide();
                            }
                        });
                    }
                } else {
                    showAbandonDialog();
                }
            }
        });
    }

    /**
     * Any earlier popup is dismissed first, so only one map chooser is ever open. Its first option
     * opens the address in the first map app, and its second option opens it in the second one.
     */
    private void showImagePopwindow(String address) {
        if (imagePopWindowMap != null) {
            imagePopWindowMap.dismiss();
            imagePopWindowMap = null;
        }
        imagePopWindowMap = new ImagePopWindow(this, "高德地图", "百度地图");
        imagePopWindowMap.show();
        imagePopWindowMap.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                //导航
                boolean install = isInstallByread("com.autonavi.minimap");
                if (install) {
                    try {
                        // Uri.encode escapes spaces, non-ASCII text and reserved characters, so
                        // the whole address reaches the app as one keyword value.
                        String uri = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                        // Pinning the package keeps the intent from resolving to any other app
                        // that handles this scheme.
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.getInstance(SendProgressDetailActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                //导航
                boolean install = isInstallByread("com.baidu.BaiduMap");
                if (install) {
                    try {
                        // No package is set, so the system resolves the scheme URI to any app that
                        // handles it; the install check above is the only guard.
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(SendProgressDetailActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * An app counts as installed when the package manager knows its package.
     */
    private boolean isInstallByread(String packageName) {
        return FileUtil.isInstallByread(packageName);
    }


    /**
     * User info is fetched on every return to this screen, so is_vip, is_resume and
     * can_get_gift_vip reflect changes made on other screens before the next tap on the bottom
     * bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        deliveryProgressPresenter.getUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Detaching here lets the presenter drop its reference to this view once the activity is
        // gone.
        super.onDestroy();
        deliveryProgressPresenter.detachView();
    }

    /**
     * Only a reply with code 1 updates state; any other reply leaves the earlier fields and cached
     * preferences as they were. The VIP, resume and count values are also written to SPUtils so
     * other screens can read them.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
        if (userInfo.getCode() == 1) {
            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            is_vip = userInfo.getData().getIs_vip();
            is_resume = userInfo.getData().getIs_resume();
            can_get_gift_vip = userInfo.getData().getCan_get_gift_vip();
            SPUtils.put("vip_id", userInfo.getData().getVip_id());
            SPUtils.put("send_count", userInfo.getData().getSend_count());
            SPUtils.put("view_count", userInfo.getData().getView_count());
            SPUtils.put("is_resume", userInfo.getData().getIs_resume());
        }
    }

    /**
     * The progress dialog is hidden on success and on failure alike. On success both offer dialogs
     * are hidden, whether or not they are showing, and the detail is reloaded so the timeline
     * shows the new step.
     */
    @Override
    public void offerOperationResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (acceptOfferDialog != null) {
                acceptOfferDialog.hide();
            }
            if (abandonOfferDialog != null) {
                abandonOfferDialog.hide();
            }
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Data status 1 means an offer has already been accepted elsewhere, and the toast names that
     * company; status 2 means a refund is pending. Both cases stop the acceptance. Any other
     * status asks for one last confirmation before offer action 1 is sent.
     */
    @Override
    public void getOfferStatusResult(OfferStatusResult offerStatusResult) {
        if (offerStatusResult.getCode() == 1) {
            if (offerStatusResult.getData().getStatus() == 1) {
                // 已接受offer 不能重复接受
                ToastUtil.getInstanceLong(this, "抱歉，您已接受【" + offerStatusResult.getData().getCompany_name() + "】的入职邀请，暂不支持接受其他企业offer").show();
            } else if (offerStatusResult.getData().getStatus() == 2) {
                // 已申请退保
                ToastUtil.getInstanceLong(this, "抱歉，您已申请退保，暂不支持接受新的offer").show();
            } else {
                // 再次弹窗
                TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(SendProgressDetailActivity.this);
                twoButtonNotTitleDialog.setTitle("温馨提示");
                twoButtonNotTitleDialog.setContent("您已加入诚信保，本次诚信保服务中仅有一次接受offer机会，您确认接受offer并履约入职吗?");
                twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        twoButtonNotTitleDialog.hide();
                        showProgressDialog();
                        // The acceptance is always sent as action 1 here, because this path is
                        // reached only from a confirmed acceptance.
                        deliveryProgressPresenter.offerOperation(Integer.parseInt(vote_id), 1, null);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        twoButtonNotTitleDialog.hide();
                    }
                });
            }

        } else {
            showMessage(offerStatusResult.getMsg());
        }
    }

    /**
     * Code 1 fills the card and timeline, code -5 shows the token dialog, and any other code shows
     * the message and closes the screen.
     */
    @Override
    public void getDeliveryProgress(DeliveryProgressResult deliveryProgressResult) {
        if (deliveryProgressResult.getCode() == 1) {
            // jobBean is set before any view or adapter work, so the click handlers find the job
            // entry as soon as the adapter has rows.
            jobBean = deliveryProgressResult.getData();
            tv_page_name.setText("投递详情");
            rl_progess.setVisibility(View.VISIBLE);
            tv_delivery_progress_delivery.setText("已投递");
            // Titles longer than 12 characters are cut to their first 12 plus "..."; for example,
            // a 15-character title shows 12 characters and an ellipsis, and a 12-character title
            // shows whole.
            if (!TextUtils.isEmpty(deliveryProgressResult.getData().getTitle()) && deliveryProgressResult.getData().getTitle().length() > 12) {
                iv_item_main_job_name.setText(deliveryProgressResult.getData().getTitle().substring(0, 12) + "...");
            } else {
                iv_item_main_job_name.setText(deliveryProgressResult.getData().getTitle());
            }

            iv_item_main_job_salary.setText(deliveryProgressResult.getData().getSalary_str());
            // Type 1 maps to full-time, type 2 to internship, and anything else, including 3, to
            // part-time.
            String type = "兼职";
            if (deliveryProgressResult.getData().getType() == 1) {
                type = "全职";
            } else if (deliveryProgressResult.getData().getType() == 2) {
                type = "实习";
            }
            iv_item_main_job_info.setText(deliveryProgressResult.getData().getCity() + "  |  " + deliveryProgressResult.getData().getArea() + "  |  " + deliveryProgressResult.getData().getEducation() + "  |  " + type);
            GlideDisplay.display(this, iv_item_main_image, deliveryProgressResult.getData().getAvatar(), R.mipmap.default_company);
            iv_item_main_name.setText(deliveryProgressResult.getData().getCompany_name());
            iv_item_main_company_info.setText(deliveryProgressResult.getData().getNature() + "  |  " + deliveryProgressResult.getData().getScale() + "  |  " + deliveryProgressResult.getData().getCompany_category());
            // Only the first 10 characters of create_time are shown, so a non-empty value must
            // have at least 10 characters or substring throws.
            if (!TextUtils.isEmpty(deliveryProgressResult.getData().getCreate_time())) {
                iv_item_main_job_time.setText(deliveryProgressResult.getData().getCreate_time().substring(0, 10));
            }
            List<DeliveryProgressResult.LogBean> log = deliveryProgressResult.getData().getLog();

            // 查找已处理的面试邀请，在其后插入接受或拒绝的记录
            int targetProcess = -1;
            // The loop stops at the first match, so at most one synthetic step is added per load,
            // even when several invites have been answered.
            for (int i = 0; i < log.size(); i++) {
                if (log.get(i).getProcess() == 3) {
                    if (log.get(i).getInfo() != null) {
                        if (log.get(i).getInfo().getStatus() != 0) {
                            targetProcess = i;
                            break;
                        }
                    }

                }
            }
            if (targetProcess != -1) {
                if (log.get(targetProcess).getInfo().getStatus() == 1) {
                    // 已接收
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(10);
                    logBean.setTime(log.get(targetProcess).getInfo().getHandle_time());
                    // The entry is added to the list returned by getLog(), which is also the list
                    // handed to the adapter below, so the synthetic step appears in the timeline.
                    deliveryProgressResult.getData().getLog().add(targetProcess + 1, logBean);
                } else {
                    // 已拒绝
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(11);
                    logBean.setTime(log.get(targetProcess).getInfo().getHandle_time());
                    deliveryProgressResult.getData().getLog().add(targetProcess + 1, logBean);
                }
            }

            // setStep is called before setNewData, so the adapter has the current process,
            // address, company name and type when it binds the new rows.
            detailAdapter.setStep(deliveryProgressResult.getData().getProcess(), deliveryProgressResult.getData().getAddress(), deliveryProgressResult.getData().getCompany_name(), deliveryProgressResult.getData().getType());
            detailAdapter.setNewData(deliveryProgressResult.getData().getLog());
            rl_progess.setVisibility(View.GONE);

            // For type 3 the salary text set above from salary_str is replaced by the salary value
            // and a unit picked by salary_type: 1 per hour, 2 per day, 3 per month, and otherwise
            // no unit.
            if (deliveryProgressResult.getData().getType() == 3) {
                tv_settlement_type.setVisibility(View.VISIBLE);
                if (deliveryProgressResult.getData().getSalary_type() == 1) {
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元/小时");
                } else if (deliveryProgressResult.getData().getSalary_type() == 2) {
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元/天");
                } else if (deliveryProgressResult.getData().getSalary_type() == 3) {
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元/月");
                } else {
                    iv_item_main_job_salary.setText(BigDecimalUtils.mul(deliveryProgressResult.getData().getSalary(), "1", 2) + "元");
                }
                // The settlement label is daily, weekly, monthly or per project for values 1 to 4;
                // any other value leaves the label visible with the text it already had.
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
            // The screen is closed after the message, so a failed first load never shows an empty
            // detail.
            finish();
        }
    }

    /**
     * The progress dialog is hidden in both cases; on success the detail is reloaded so the
     * timeline gets the accepted or refused step through the insertion in getDeliveryProgress.
     */
    @Override
    public void inviteOperationResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            // 重新获取数据
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        } else {
            showMessage(baseResult.getMsg());
        }
    }
}
