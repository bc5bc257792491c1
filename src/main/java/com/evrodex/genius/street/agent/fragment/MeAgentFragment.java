/*
 * Renders the agent company's profile page. On each resume it copies the agent token into the
 * shared "token" key and, if one is present, asks MinePresenter for user info and auth detail;
 * without a token it shows a login prompt and the first-payment deposit card. The presenter
 * answers through getUserInfo, which fills counters, caches many account fields in SPUtils and
 * picks the deposit card and auth line, and through getAuthDetailResult. Click handling then reads
 * the auth_status, isAuth, isWhiteList and invite fields left by the latest getUserInfo to choose
 * between opening an activity and constructing a dialog.
 */
package com.evrodex.genius.street.agent.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.CompanyAuthIngActivity;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.FeedbackAgentActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.JzJobMangerActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.SettingAgentActivity;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;
import com.evrodex.genius.street.agent.activity.WalletAgentActivity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_presenter.MinePresenter;
import com.evrodex.genius.street.agent.xyp_pview.MineView;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.activity.AboutOusActivity;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MeAgentFragment extends LazyLoadFragment implements MineView {
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;

    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_num1)
    TextView tv_num1;

    @BindView(R.id.tv_num2)
    TextView tv_num2;

    @BindView(R.id.tv_num3)
    TextView tv_num3;

    @BindView(R.id.tv_main_mine_info)
    TextView tv_main_mine_info;

    @BindView(R.id.tv_job_num)
    TextView tv_job_num;

    @BindView(R.id.tv_jz_job_num)
    TextView tv_jz_job_num;

    @BindView(R.id.img_auth_ok)
    ImageView img_auth_ok;

    @BindView(R.id.img_excellent)
    ImageView img_excellent;

    @BindView(R.id.rlTopAliStatus)
    RelativeLayout rlTopAliStatus;

    @Inject
    MinePresenter minePresenter;

    /**
     * Stays -1 until a successful getUserInfo stores the server value; the auth and head click
     * cases return early while it is -1, so taps before data arrive do nothing. The code elsewhere
     * compares it with 1, 2, 3, 4 and 5.
     */
    private int auth_status = -1;
    private String token;
    /**
     * Replaced only when the server string is non-empty, so an empty value keeps the previous one;
     * 3 shows rlTopAliStatus, and the value is passed as "ali_status" to EditAuthInfoActivity.
     */
    private int ali_auth_status = 0;
    /**
     * A value of 1 selects the white-list deposit branch in getUserInfo and lets the rl_yue click
     * skip its zero-deposit check.
     */
    private int isWhiteList;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component has to be created for this activity before getActivityComponent is read,
        // so that inject can fill minePresenter, which initView and onResume use without a null
        // check.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Copies the agent token into the shared "token" key on every resume and then reads it
        // back, so an empty agent token leads into the logged-out branch below.
        String tokenAgent = SPUtils.getString(getContext(), "token_agent", "");
        SPUtils.putString(getContext(), "token", tokenAgent);
        token = SPUtils.getString(getActivity(), "token", "");
        // Logged out: shows the login prompt and the first-payment card text, hides the excellent
        // badge and returns before any presenter call, so no request is made.
        if (TextUtils.isEmpty(token)) {
            tv_main_mine_name.setText("请先登录");
            tv_main_mine_info.setText(" ");
            setPageState(PageState.NORMAL);
            rl_vip_status1.setVisibility(View.VISIBLE);
            rl_vip_status2.setVisibility(View.GONE);
            rl_vip_status3.setVisibility(View.GONE);
            tv_bzj_tip1.setText("发布岗位，须缴纳企业诚信履约金");
            tv_tpis_vip.setText("首次缴纳，即送100人才币，可用于下载简历");
            tv_auth_vip.setText("立即开通");
            img_excellent.setVisibility(View.GONE);
            return;
        }
        // Both requests go out on every resume while logged in; their results come back through
        // getUserInfo and getAuthDetailResult.
        minePresenter.getUserInfo();
        minePresenter.getAuthDetail();
    }


    /**
     * Unlike onResume it does not copy token_agent first, and the null check on minePresenter
     * makes a call before injection a no-op.
     */
    public void getNewDatas() {
        token = SPUtils.getString(getActivity(), "token", "");
        if (!TextUtils.isEmpty(token) && minePresenter != null) {
            minePresenter.getUserInfo();
            minePresenter.getAuthDetail();
        }

    }


    @Override
    protected void initView() {
        super.initView();
        setPageState(PageState.LOADING);
        // The view is attached before any request so callbacks reach this fragment; the reload
        // button and pull-to-refresh below only re-request user info, not auth detail.
        minePresenter.attachView(this);
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                minePresenter.getUserInfo();
            }
        });
        srf.setOnRefreshListener(refreshLayout -> {
            minePresenter.getUserInfo();
        });
        // Only pull-to-refresh is used on this page, so load-more is turned off.
        srf.setEnableLoadMore(false);
    }

    @BindView(R.id.tv_fail_auth)
    TextView tv_fail_auth;
    @BindView(R.id.tv_no_auth)
    TextView tv_no_auth;
    @BindView(R.id.tv_gs_auth)
    TextView tv_gs_auth;

    //缓存企业认证状态
    private boolean isAuth;

    @Override
    public void getUserInfo(AgentUserInfo data) {
        // The refresh spinner is stopped first so it ends on both success and error responses;
        // tv_gs_auth is hidden here and shown again further down only for submit_use 2 or 3.
        srf.finishRefresh();
        tv_gs_auth.setVisibility(View.GONE);
        if (data.getCode() == 1) {
            GlideDisplay.display(getActivity(), civ_main_mine, data.getData().getAvatar(), R.mipmap.default_company);
            tv_num.setText(data.getData().getBalance() + "");
            tv_job_num.setText(data.getData().getJob_count());
            tv_jz_job_num.setText(data.getData().getPart_job_count());
            tv_num1.setText(data.getData().getReceive_count());
            tv_num2.setText(data.getData().getDownload_count());
            tv_num3.setText(data.getData().getInvitation_count());
            isAuth = data.getData().isIs_auth();
            auth_status = data.getData().getAuth_status();
            isWhiteList = data.getData().getIs_excellent();
            // The invite fields are kept for the visibility rule below and for the invite click
            // toast, and two of them are also cached in SPUtils.
            invite_unread = data.getData().getInvite_unread();
            invite_open_status = data.getData().getCompany_invite_open_status();
            invite_amount = data.getData().getCompany_invite_amount();
            invite_count = data.getData().getInvite_count();
            SPUtils.put("invite_amount_agent", invite_amount);
            SPUtils.put("invite_status_agent", invite_open_status);

            tv_share_invite_point.setVisibility(View.GONE);
            rl_invite.setVisibility(View.GONE);
            // The invite row shows when inviting is open or any invite exists, and its dot only
            // when unread is also non-zero; for example open_status 0, invite_count 2, unread 0
            // shows the row without the dot.
            if (invite_open_status == 1 || invite_count != 0) {
                rl_invite.setVisibility(View.VISIBLE);
                if (invite_unread != 0) {
                    tv_share_invite_point.setVisibility(View.VISIBLE);
                }
            }

            if (isWhiteList == 1) {
                img_excellent.setVisibility(View.VISIBLE);
            } else {
                img_excellent.setVisibility(View.GONE);
            }

            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", data.getData().getBalance());
            SPUtils.put("is_white_list", isWhiteList);
            if (!TextUtils.isEmpty(data.getData().getAli_certify_status())) {
                ali_auth_status = Integer.valueOf(data.getData().getAli_certify_status());
            }
            SPUtils.put("company_id", data.getData().getCompany_id());
            SPUtils.put("use_earnest", data.getData().getUse_earnest());
            SPUtils.put("earnest_amount", data.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", data.getData().getEarnest_deduct());

            // Reads back the earnest line cached just above, with the given default only when the
            // key is absent, as a string for the comparison below.
            String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
            // Posts the event on the default bus so subscribers elsewhere can react to the new
            // amounts.
            EventBus.getDefault().post(new EventMessage("get_user_amount"));

            // All three cards and both auth hints are hidden first, so only the branch chosen
            // below decides what shows.
            rl_vip_status1.setVisibility(View.GONE);
            rl_vip_status2.setVisibility(View.GONE);
            rl_vip_status3.setVisibility(View.GONE);
            tv_fail_auth.setVisibility(View.GONE);
            tv_no_auth.setVisibility(View.GONE);
            //精选企业
            if (isWhiteList == 1) {
                // White-listed: any non-negative use_earnest shows card 3, while an empty or
                // negative one, e.g. "-20", shows card 1 with the top-up text and "立即补缴".
                if (!TextUtils.isEmpty(data.getData().getUse_earnest()) && Double.parseDouble(data.getData().getUse_earnest()) >= 0) {
                    rl_vip_status3.setVisibility(View.VISIBLE);
                } else {
                    rl_vip_status1.setVisibility(View.VISIBLE);
                    tv_bzj_tip1.setText("诚信履约金不足");
                    tv_tpis_vip.setText("您的诚信履约金余额" + data.getData().getUse_earnest() + "元，请及时补缴");
                    tv_auth_vip.setText("立即补缴");
                }
            } else {
                //非精选企业 诚信履约金达到履约金额度的
                if (!TextUtils.isEmpty(data.getData().getUse_earnest()) && Double.parseDouble(data.getData().getUse_earnest()) >= Double.parseDouble(earnest_amount)) {
                    rl_vip_status2.setVisibility(View.VISIBLE);
                } else {
                    rl_vip_status1.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(data.getData().getUse_earnest()) || Double.parseDouble(data.getData().getUse_earnest()) == 0) {
                        tv_bzj_tip1.setText("发布岗位，须缴纳企业诚信履约金");
                        tv_tpis_vip.setText("首次缴纳，即送100人才币，可用于下载简历");
                        tv_auth_vip.setText("立即开通");

                    } else {
                        tv_bzj_tip1.setText("诚信履约金不足");
                        tv_tpis_vip.setText("您的诚信履约金不足" + earnest_amount + "元，请及时补缴");
                        tv_auth_vip.setText("立即补缴");
                    }
                }
            }

            // Not authenticated: auth_status picks the name line and hint, 3 can also show the
            // business-info hint, and any value other than 1, 2 or 3 shows the failed hint; the
            // verified badge is hidden in every case.
            if (!data.getData().isIs_auth()) {
                if (auth_status == 1) {
                    tv_main_mine_name.setText("认证企业后，可招聘人才");
                    tv_no_auth.setVisibility(View.VISIBLE);
                } else if (auth_status == 2) {
                    tv_main_mine_name.setText("待审核");
                    tv_no_auth.setVisibility(View.VISIBLE);

                } else if (auth_status == 3) {
                    tv_main_mine_name.setText("已审核");
                    tv_no_auth.setVisibility(View.VISIBLE);
                    if (data.getData().getSubmit_use() == 2) {
                        tv_gs_auth.setVisibility(View.VISIBLE);
                        tv_gs_auth.setText("修改工商信息失败>");
                    } else if (data.getData().getSubmit_use() == 3) {
                        tv_gs_auth.setVisibility(View.VISIBLE);
                        tv_gs_auth.setText("修改工商信息审核中>");
                    }
                } else {
                    tv_main_mine_name.setText("企业认证失败，请重新上传");
                    tv_fail_auth.setVisibility(View.VISIBLE);
                }
                img_auth_ok.setVisibility(View.GONE);
            } else {
                // Authenticated: the hints are hidden, the badge and company name are shown, and
                // submit_use 2 or 3 adds the business-info hint just as for auth_status 3 above.
                tv_no_auth.setVisibility(View.GONE);
                tv_fail_auth.setVisibility(View.GONE);
                img_auth_ok.setVisibility(View.VISIBLE);
                tv_main_mine_name.setText(data.getData().getName());
                if (data.getData().getSubmit_use() == 2) {
                    tv_gs_auth.setVisibility(View.VISIBLE);
                    tv_gs_auth.setText("修改工商信息失败>");
                } else if (data.getData().getSubmit_use() == 3) {
                    tv_gs_auth.setVisibility(View.VISIBLE);
                    tv_gs_auth.setText("修改工商信息审核中>");
                }

            }
            if (ali_auth_status == 3) {
                rlTopAliStatus.setVisibility(View.VISIBLE);
            } else {
                rlTopAliStatus.setVisibility(View.GONE);
            }
            // Both branches show the account, so the username check does not change the result.
            if (!TextUtils.isEmpty(data.getData().getUsername())) {
                tv_main_mine_info.setText(data.getData().getAccount());
            } else {
                tv_main_mine_info.setText(data.getData().getAccount());
            }
            SPUtils.put("userName", data.getData().getName());
            SPUtils.put("userAvatar", data.getData().getAvatar());
            SPUtils.put("nature", data.getData().getNature());
            SPUtils.put("scale", data.getData().getScale());
            SPUtils.put("company_category", data.getData().getCompany_category());

            // SettingsConfig is refreshed from the values just cached, and the IM profile is
            // pushed only when MyImUtilAgent reports an IM login.
            SettingsConfig.userName = SPUtils.getString(getContext(), "userName", "");
            SettingsConfig.userAvatar = SPUtils.getString(getContext(), "userAvatar", "");
            if (MyImUtilAgent.isLoginIm) {
                MyImUtilAgent.setImUserMsg(getContext());
            }

            setMessageNum(data.getData().getReceive_msg_count());
        } else {
            // On any code other than 1 the server message is shown and the previously displayed
            // values stay.
            showMessage(data.getMsg());
        }
    }

    @OnClick({R.id.rl_auth, R.id.ll_head, R.id.rl_yue, R.id.rl_order_detail, R.id.rl_setting,
            R.id.rl_rab1, R.id.rl_rab2, R.id.rl_rab3, R.id.rl_invite, R.id.rl_job_manger, R.id.rl_jz_job_manger,
            R.id.rl_vip_status2, R.id.tv_auth_vip, R.id.tvAliEdit, R.id.rl_about_us, R.id.rl_face_back, R.id.tv_gs_auth, R.id.tv_pc})
    public void onClick(View view) {
        // Every case relies on state from the last successful getUserInfo, or on the defaults when
        // none has arrived yet.
        switch (view.getId()) {
            case R.id.rl_auth:
            case R.id.ll_head:
            case R.id.tvAliEdit:
                if (auth_status == -1) {
                    return;
                }
                // Status 2 opens CompanyAuthIngActivity, 3 opens EditAuthInfoActivity with the
                // Alipay status, and any other value reaching here opens AuthCompanyActivity.
                if (auth_status == 2) {
                    UIUtils.intentActivity(CompanyAuthIngActivity.class, null, getActivity());
                } else if (auth_status == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ali_status", ali_auth_status);
                    UIUtils.intentActivity(EditAuthInfoActivity.class, bundle, getActivity());
                } else {
                    startActivity(new Intent(getActivity(), AuthCompanyActivity.class));
                }
                break;
            case R.id.rl_rab1:
                toResumeAct(0);
                break;
            case R.id.rl_rab2:
                toResumeAct(1);
                break;
            case R.id.rl_rab3:
                toResumeAct(2);
                break;
            case R.id.rl_invite:
                // Authenticated accounts open the wallet; others get a long toast that quotes
                // invite_amount from the last getUserInfo.
                if (isAuth) {
                    UIUtils.intentActivity(WalletAgentActivity.class, null);
                } else {
                    String msg = "抱歉，您的企业账号还未认证，认证通过后可邀请其他企业入驻，被您邀请的企业招聘成功您可获得" + invite_amount + "元/人现金奖励";
                    ToastUtil.getInstanceLong(getContext(), msg).show();
                }
                break;
            case R.id.rl_vip_status2:
                // Without auth, status 1 and 2 construct ComAuthDialog with different second
                // lines, 4 and 5 construct ComAuthFailedDialog, and any other value, such as 3,
                // constructs nothing.
                if (isAuth) {
                    UIUtils.intentActivity(QybzjActivity.class, null, getActivity());
                } else {
                    if (auth_status == 1) {
                        new ComAuthDialog(getActivity(), "缴纳诚信履约金前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "缴纳诚信履约金前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), "");
                    }
                }

                break;
            case R.id.tv_auth_vip:
                if (isAuth) {
                    // The button text set in getUserInfo or onResume acts as state: "立即开通" means
                    // no deposit yet and opens EarnestActivity, any other text opens
                    // QybzjActivity.
                    if ("立即开通".equals(tv_auth_vip.getText().toString())) {
                        UIUtils.intentActivity2(EarnestActivity.class, null, getActivity());
                    } else {
                        UIUtils.intentActivity(QybzjActivity.class, null);
                    }
                } else {
                    if (auth_status == 1) {
                        new ComAuthDialog(getActivity(), "缴纳诚信履约金前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "缴纳诚信履约金前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), "");
                    }
                }
                break;
            case R.id.rl_yue:
                if (isAuth) {
                    // Reads the cached deposit with "0" as default; a non-white-listed account
                    // with an empty or zero deposit gets the tip dialog and stops before the
                    // balance page.
                    String earnest = (String) SPUtils.get("use_earnest", "0");
                    if (isWhiteList != 1) {
                        if (TextUtils.isEmpty(earnest) || "0".equals(earnest) || Double.parseDouble(earnest) == 0) {
                            new BzjTipsDialog(getContext()).setTitle("充值人才币，须缴纳诚信履约金");
                            return;
                        }
                    }
                    UIUtils.intentActivity(MyMoneyDetailActivity.class, null, getActivity());
                } else {
                    if (auth_status == 1) {
                        new ComAuthDialog(getActivity(), "充值人才币前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "充值人才币前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), "");
                    }

                }
                break;

            case R.id.rl_order_detail:
                UIUtils.intentActivity(TradeDetailActivity.class, null, getActivity());
                break;

            case R.id.rl_setting:
                UIUtils.intentActivity(SettingAgentActivity.class, null, getActivity());
                break;

            case R.id.rl_job_manger:
                UIUtils.intentActivity(JobMangerActivity.class, null, getActivity());
                break;

            case R.id.rl_jz_job_manger:
                UIUtils.intentActivity(JzJobMangerActivity.class, null, getActivity());
                break;

            //关于我们
            case R.id.rl_about_us:
                startActivity(new Intent(getActivity(), AboutOusActivity.class));
                break;
            //问题反馈
            case R.id.rl_face_back:

                startActivity(new Intent(getActivity(), FeedbackAgentActivity.class));
                break;
            //修改工商信息
            case R.id.tv_gs_auth:
                Bundle bundle = new Bundle();
                // Opens the edit page at position 1 without the "ali_status" extra that the auth
                // case passes.
                bundle.putInt("pos", 1);
                UIUtils.intentActivity(EditAuthInfoActivity.class, bundle);
                break;
            case R.id.tv_pc:
                // isFormalService chooses between the two portal addresses, and the success
                // message shows only when the copy did not throw.
                if (BaseApplication.isFormalService) {
                    if (copyToClipboard("https://manage.admin-portal.example/home")) {
                        showMessage("复制成功");
                    }
                } else {
                    if (copyToClipboard("http://manage.admin-portal-test.example/home")) {
                        showMessage("复制成功");
                    }
                }
                break;
        }

    }

    /**
     * These invite fields are written only by getUserInfo and read by its visibility rule and the
     * invite click.
     */
    private int invite_unread;
    private int invite_open_status;

    private String invite_amount;
    private int invite_count;

    @BindView(R.id.tv_invite_new)
    TextView tv_invite_new;

    @BindView(R.id.tv_share_invite_point)
    TextView tv_share_invite_point;
    @BindView(R.id.rl_invite)
    RelativeLayout rl_invite;
    @BindView(R.id.rl_vip_status1)
    RelativeLayout rl_vip_status1;
    @BindView(R.id.rl_vip_status2)
    RelativeLayout rl_vip_status2;
    @BindView(R.id.rl_vip_status3)
    RelativeLayout rl_vip_status3;
    @BindView(R.id.tv_bzj_tip1)
    TextView tv_bzj_tip1;
    @BindView(R.id.tv_tpis_vip)
    TextView tv_tpis_vip;
    /**
     * Its text doubles as state that the tv_auth_vip click compares against "立即开通".
     */
    @BindView(R.id.tv_auth_vip)
    TextView tv_auth_vip;


    /**
     * Unread-message marker toggled by setMessageNum.
     */
    @BindView(R.id.tv_msg_tag1)
    TextView tv_msg_tag1;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_me_agent;
    }

    @Override
    protected void lazyLoad() {

    }

    //未读消息标记
    public void setMessageNum(int num) {
        // Skipped once the fragment is detached, so a late callback does not touch the marker; any
        // count above zero shows it.
        if (getActivity() != null) {
            if (num > 0) {
                tv_msg_tag1.setVisibility(View.VISIBLE);
            } else {
                tv_msg_tag1.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns false if any exception is thrown while getting the clipboard service or setting the
     * clip, for example when getContext is null after detaching, and true otherwise.
     */
    private boolean copyToClipboard(String str) {
        boolean success = true;

        try {
            // 获取剪贴板
            ClipboardManager clip = (ClipboardManager) getContext()
                    .getSystemService(
                            Context.CLIPBOARD_SERVICE);
            // 设置粘贴的剪贴信息
            clip.setPrimaryClip(ClipData.newPlainText(
                    "Label", str));
        } catch (Exception e) {
            success = false;
        }

        return success;
    }

    /**
     * Positions 0, 1 and 2 come from the three counter tabs and select the starting page of
     * ResumeMangerActivity.
     */
    private void toResumeAct(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        UIUtils.intentActivity(ResumeMangerActivity.class, bundle, getActivity());
    }

    @Override
    public void getAuthDetailResult(CompanyAuthResult authComResult) {
        // Only a response with code 1 caches xy_code; any other response is ignored without a
        // message.
        if (authComResult.getCode() == 1) {
            SPUtils.put("xy_code", authComResult.getData().getXy_code());
        }
    }


}
