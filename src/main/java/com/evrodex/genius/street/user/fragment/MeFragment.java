/*
 * Renders the job seeker's "me" page from one user-info response and routes its taps to other
 * screens. MinePresenter fetches the data on resume, on pull-to-refresh, on error-page reload and
 * after actions that change it. getUserInfo copies flags into fields and SPUtils, then initData
 * hands the bean to showPageView. showPageView first hides every conditional view, then rebuilds
 * the page for the login state, identity, resume and VIP state, with setStatusView doing the
 * resume and VIP part. EventBus events, registered in onCreate and dropped in onDestroy, trigger
 * refreshes, dialogs and WeChat binding. An avatar change runs picker result, file upload,
 * changeUserPic, then changeUserPicResult, and changeRole switches the app to the agent identity.
 */
package com.evrodex.genius.street.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.base.BaseChooseImgFragment;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.user.activity.AboutOusActivity;
import com.evrodex.genius.street.user.activity.AttendWxActivity;
import com.evrodex.genius.street.user.activity.DailiActivity;
import com.evrodex.genius.street.user.activity.DailyVipRecordActivity;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity;
import com.evrodex.genius.street.user.activity.FeedbackActivity;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.JobGuildListActivity;
import com.evrodex.genius.street.user.activity.JzSendProgressActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.MyCollectionActivity;
import com.evrodex.genius.street.user.activity.MyCvActivity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.user.activity.SendProgressActivity;
import com.evrodex.genius.street.user.activity.SettingActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.activity.YwyActivity;
import com.evrodex.genius.street.user.dialog.CreateResumeResultDialog;
import com.evrodex.genius.street.user.dialog.FreeYearVipTipsDialog;
import com.evrodex.genius.street.user.dialog.GetFreeDayVipDialog;
import com.evrodex.genius.street.user.dialog.GetShareDialog;
import com.evrodex.genius.street.user.dialog.GiftVipTipsDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.MinePresenter;
import com.evrodex.genius.street.user.pview.MineView;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the MineView callbacks from MinePresenter and is hosted by MainActivity, which
 * setStatusView casts getActivity() to.
 */
public class MeFragment extends BaseChooseImgFragment implements MineView {
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    /**
     * Injected in onCreate, attached in initView and detached in onDestroy, so presenter requests
     * are only valid between initView and onDestroy.
     */
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_free_vip_tips_end)
    TextView tv_free_vip_tips_end;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.iv_honesty)
    ImageView iv_honesty;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_degree)
    TextView tv_degree;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.tv_num4)
    TextView tv_num4;
    @BindView(R.id.tv_num5)
    TextView tv_num5;
    @BindView(R.id.tv_free_vip_end_time)
    TextView tv_free_vip_end_time;
    @BindView(R.id.tv_free_vip_end_time2)
    TextView tv_free_vip_end_time2;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_jz_num)
    TextView tv_jz_num;
    @BindView(R.id.tv_jz_editor_num)
    TextView tv_jz_editor_num;
    @BindView(R.id.rl_auth_school)
    RelativeLayout rl_auth_school;
    @BindView(R.id.tv_auth_school_tips)
    TextView tv_auth_school_tips;
    @BindView(R.id.tv_auth_school_btm)
    TextView tv_auth_school_btm;
    @BindView(R.id.tv_auth_vip)
    TextView tv_auth_vip;
    @BindView(R.id.tv_msg_tag1)
    TextView tv_msg_tag1;
    @BindView(R.id.tv_msg_tag2)
    TextView tv_msg_tag2;
    @BindView(R.id.tv_msg_tag3)
    TextView tv_msg_tag3;
    @BindView(R.id.tv_msg_tag4)
    TextView tv_msg_tag4;
    @BindView(R.id.tv_msg_tag5)
    TextView tv_msg_tag5;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;
    @BindView(R.id.ll_person_info)
    LinearLayout ll_person_info;
    @BindView(R.id.ll_person_info_vip)
    LinearLayout ll_person_info_vip;
    @BindView(R.id.imgCloseTips)
    ImageView imgCloseTips;
    @BindView(R.id.viewBtm)
    LinearLayout viewBtm;
    @BindView(R.id.imgResume)
    ImageView imgResume;
    @BindView(R.id.tv_share_day)
    TextView tv_share_day;
    @BindView(R.id.rl_share_collection)
    RelativeLayout rl_share_collection;
    @BindView(R.id.rl_perfect_vip)
    RelativeLayout rl_perfect_vip;
    @BindView(R.id.tv_perfect_vip)
    TextView tv_perfect_vip;
    @BindView(R.id.rl_vip_status1)
    RelativeLayout rl_vip_status1;
    @BindView(R.id.rl_vip_status3)
    RelativeLayout rl_vip_status3;
    @BindView(R.id.tv_tpis)
    TextView tv_tpis;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.rl_daili)
    RelativeLayout rl_daili;
    @BindView(R.id.rl_ywy)
    RelativeLayout rl_ywy;
    /**
     * Kept as a field so getDayVipCardResult can hide the dialog once the card claim succeeds.
     */
    GetFreeDayVipDialog freeDayVipDialog;
    /**
     * head holds the avatar URL (from the response or a finished upload) and school holds the
     * faculty, both passed to YwyActivity; picture holds the URL of the last upload until
     * changeUserPicResult saves it.
     */
    private String head, school, picture;
    private List<String> selectImagePaths;
    @BindView(R.id.tv_tpis0)
    TextView tv_tpis0;
    /**
     * Copied from the response's info object when one is present.
     */
    private String status = "0";
    private UserInfo userInfo;
    /**
     * is_resume and is_vip are set in getUserInfo before rendering, because setStatusView and the
     * resume click cases read these fields rather than the bean.
     */
    private int is_resume;
    private int is_vip;
    /**
     * Set when the gift VIP offer is shown, and later passed to GiftVipTipsDialog for the
     * "get_gift_vip" event.
     */
    private int gift_vip_days;
    /**
     * Re-read from SPUtils in onResume, showPageView and getNewDatas; an empty value means the
     * user is logged out.
     */
    private String token;
    private int is_honesty;
    @BindView(R.id.tvAttend)
    TextView tvAttend;
    /**
     * Set to 1 by the "buy_vip" event. The next response with data clears it, and shows the VIP
     * tips dialog first only if that response has is_vip 1.
     */
    private int is_buy_vip_callback = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist before inject runs, and inject has to run before
        // initView or onResume touch minePresenter.
        BaseApplication.getInstance().createActivityComponent(getActivity());//初始化注入器
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Needed for the three @Subscribe methods to receive EventMessage posts; paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * is_subscribe 1 hides the bottom banner outright. Any other value shows it unless the user
     * closed it with imgCloseTips, which stores false under "is_show_home_btm" (default true).
     */
    public void isShowBtm(int is_subscribe) {
        if (is_subscribe == 1) {
            viewBtm.setVisibility(View.GONE);
        } else {
            boolean tag = SPUtils.getBoolean("is_show_home_btm", true);
            if (tag) {
                viewBtm.setVisibility(View.VISIBLE);
            } else {
                viewBtm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * isShow 1 shows the school-certification card, and status 0 to 3 picks its tip text, colours,
     * button label and background. Any other status leaves the previous content in place. banance
     * is used only for status 2, so "12.5" gives the button label "收益 ￥12.5   >".
     */
    public void showAuthShcoolTips(int isShow, int status, String banance) {
        if (isShow == 1) {
            rl_auth_school.setVisibility(View.VISIBLE);
            if (status == 0) {
                tv_auth_school_tips.setText("开启名校认证, 边找工作, 边享收益");
                tv_auth_school_tips.setTextColor(Color.parseColor("#965717"));
                tv_auth_school_btm.setTextColor(Color.parseColor("#ffffff"));
                tv_auth_school_btm.setText("立即认证");
                tv_auth_school_btm.setBackgroundResource(R.drawable.bg_auth_xl);
            } else if (status == 1) {
                tv_auth_school_tips.setText("名校认证审核中, 通过后,边找工作边享收益");
                tv_auth_school_tips.setTextColor(Color.parseColor("#965717"));
                tv_auth_school_btm.setTextColor(Color.parseColor("#965717"));
                tv_auth_school_btm.setText("查看详情");
                tv_auth_school_btm.setBackgroundResource(R.drawable.shape_white_all50);
            } else if (status == 2) {
                tv_auth_school_tips.setText("公开名校简历，边找工作，边享收益");
                tv_auth_school_tips.setTextColor(Color.parseColor("#965717"));
                tv_auth_school_btm.setTextColor(Color.parseColor("#EB4541"));
                tv_auth_school_btm.setText("收益 ￥" + banance + "   >");
                tv_auth_school_btm.setBackgroundResource(R.drawable.shape_white_all50);
            } else if (status == 3) {
                tv_auth_school_tips.setText("名校认证审核未通过，建议重新认证可享收益");
                tv_auth_school_tips.setTextColor(Color.parseColor("#EB4541"));
                tv_auth_school_btm.setTextColor(Color.parseColor("#965717"));
                tv_auth_school_btm.setText("查看详情");
                tv_auth_school_btm.setBackgroundResource(R.drawable.shape_white_all50);
            }
        } else {
            rl_auth_school.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is read again on each resume because login or logout may have happened on
        // another screen; the user info request then answers through getUserInfo.
        token = SPUtils.getString(getActivity(), "token", "");
        setPageState(PageState.NORMAL);
        minePresenter.getUserInfo();
    }

    @Override
    public void userAppBindResult(BaseResult result) {
        // Answers the bind request sent from wxBandEvent, so it also closes the progress dialog
        // that method opened. Code 1 opens AttendWxActivity; otherwise the server message is
        // shown.
        hideProgressDialog();
        if (result.getCode() == 1) {
            UIUtils.intentActivity2(AttendWxActivity.class, null, getActivity());
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Attached before the reload and refresh listeners below can issue requests, so their
        // callbacks have a view to land on.
        minePresenter.attachView(this);
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                minePresenter.getUserInfo();
            }
        });
        // Pull-to-refresh only re-requests user info; the spinner is stopped at the start of
        // getUserInfo.
        srf.setOnRefreshListener(refreshLayout -> {
            minePresenter.getUserInfo();
        });
        // The page is one fixed profile, so the loading-more gesture is turned off.
        srf.setEnableLoadMore(false);
    }

    /**
     * "1" maps to the male icon, "2" to the female icon, and anything else, null included because
     * equals is called on the literal, maps to the default icon.
     */
    private int getImgId(String sex) {
        int imgId;
        if ("1".equals(sex)) {
            imgId = R.mipmap.male;
        } else if ("2".equals(sex)) {
            imgId = R.mipmap.female;
        } else {
            imgId = R.mipmap.default_icon;
        }
        return imgId;
    }

    /**
     * Every conditional view is reset to its base state first, so rendering a new response never
     * leaves views that an earlier state had shown. Callers reach this only through initData, and
     * getUserInfo calls that only when getData() is non-null.
     */
    private void showPageView() {
        token = SPUtils.getString(getActivity(), "token", "");
        iv_vip.setVisibility(View.GONE);
        tv_tips2.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
        tv_jz_num.setVisibility(View.GONE);
        ll_status.setVisibility(View.GONE);
        ll_person_info_vip.setVisibility(View.GONE);
        ll_person_info.setVisibility(View.GONE);
        rl_vip_status1.setVisibility(View.GONE);
        rl_vip_status3.setVisibility(View.GONE);
        tv_free_vip_end_time.setVisibility(View.GONE);
        tv_free_vip_tips_end.setVisibility(View.GONE);
        ll_refresh.setVisibility(View.GONE);
        imgResume.setVisibility(View.VISIBLE);
        rl_perfect_vip.setVisibility(View.GONE);
        tv_auth_vip.setText("立即开通");
        tv_tpis.setTextColor(Color.parseColor("#999999"));
        rl_share_collection.setVisibility(View.GONE);
        iv_guide.setVisibility(View.GONE);
        tv_setting.setText("切换身份");
        rl_daili.setVisibility(View.GONE);
        rl_ywy.setVisibility(View.GONE);
        tv_tpis.setTextColor(Color.parseColor("#999999"));
        // The work guide entry follows has_work_guide whether or not a token exists.
        if (userInfo.getData().getHas_work_guide() == 1) {
            iv_guide.setVisibility(View.VISIBLE);
        } else {
            iv_guide.setVisibility(View.GONE);
        }
        // Logged out: counters show 0, the avatar is the default, badges are hidden and the VIP
        // upgrade row is shown.
        if (TextUtils.isEmpty(token)) {
            tv_num1.setText("0");
            tv_num2.setText("0");
            tv_num3.setText("0");
            tv_num4.setText("0");
            tv_num5.setText("0");
            tv_main_mine_name.setText("未登录请先登录");
            rl_share_collection.setVisibility(View.GONE);
            tv_share_day.setText("");
            GlideDisplay.display(getActivity(), civ_main_mine, "", R.mipmap.default_icon);
            imgResume.setVisibility(View.GONE);
            tv_tips2.setVisibility(View.VISIBLE);
            rl_vip_status1.setVisibility(View.VISIBLE);
            tv_tpis0.setText("我的在线简历");
            tv_tpis.setText("会员简历优先推送,匹配最佳岗位");
            tv_tpis.setTextColor(Color.parseColor("#FD7E17"));
            iv_honesty.setImageResource(R.mipmap.icon_honesty_no);
            tv_msg_tag1.setVisibility(View.GONE);
            tv_msg_tag2.setVisibility(View.GONE);
            tv_msg_tag3.setVisibility(View.GONE);
            tv_msg_tag4.setVisibility(View.GONE);
            tv_msg_tag5.setVisibility(View.GONE);
            // Both conditions must hold; for example can_get_gift_vip 1 with 7 gift days shows the
            // row with "免费体验7天会员", while 0 days keeps it hidden.
            if (userInfo.getData().getCan_get_gift_vip() == 1 && userInfo.getData().getGift_vip_days() != 0) {
                rl_perfect_vip.setVisibility(View.VISIBLE);
                gift_vip_days = userInfo.getData().getGift_vip_days();
                tv_perfect_vip.setText("免费体验" + gift_vip_days + "天会员");
                tv_tpis0.setText("立即创建简历");
            }
        } else {
            tv_setting.setText("设置中心");
            tv_msg_tag1.setVisibility(View.GONE);
            tv_msg_tag2.setVisibility(View.GONE);
            tv_msg_tag3.setVisibility(View.GONE);
            tv_msg_tag4.setVisibility(View.GONE);
            tv_msg_tag5.setVisibility(View.GONE);
            // Badges map as read to tag2, invite to tag3, success to tag5 and fail to tag4, so
            // tag1 stays hidden; a null unread_total leaves all five hidden.
            if (userInfo.getData().getUnread_total() != null) {
                if (userInfo.getData().getUnread_total().getRead() != 0) {
                    tv_msg_tag2.setVisibility(View.VISIBLE);
                }
                if (userInfo.getData().getUnread_total().getInvite() != 0) {
                    tv_msg_tag3.setVisibility(View.VISIBLE);
                }
                if (userInfo.getData().getUnread_total().getSuccess() != 0) {
                    tv_msg_tag5.setVisibility(View.VISIBLE);
                }
                if (userInfo.getData().getUnread_total().getFail() != 0) {
                    tv_msg_tag4.setVisibility(View.VISIBLE);
                }
            }
            // Profile fields are cached in SPUtils here so other screens can read them without a
            // new request.
            school = userInfo.getData().getFaculty();
            SPUtils.putString(getContext(), "user_name", userInfo.getData().getAccount());
            SPUtils.put("identity", userInfo.getData().getIdentity());
            // Identity 0 shows neither entry, 1 shows the rl_daili entry with its pending
            // part-time resume badge, and any other value shows the rl_ywy entry.
            if (userInfo.getData().getIdentity() == 0) {
                rl_daili.setVisibility(View.GONE);
                rl_ywy.setVisibility(View.GONE);
            } else if (userInfo.getData().getIdentity() == 1) {
                rl_daili.setVisibility(View.VISIBLE);
                rl_ywy.setVisibility(View.GONE);
                // A pending count such as 3 is shown as "3" on the badge; 0 hides it.
                if (userInfo.getData().getPart_resume_wait_total() != 0) {
                    tv_jz_editor_num.setVisibility(View.VISIBLE);
                    tv_jz_editor_num.setText(userInfo.getData().getPart_resume_wait_total() + "");
                } else {
                    tv_jz_editor_num.setVisibility(View.GONE);
                }
            } else {
                rl_daili.setVisibility(View.GONE);
                rl_ywy.setVisibility(View.VISIBLE);
            }
            SPUtils.put("base_perfect", userInfo.getData().getBase_perfect());
            SPUtils.put("is_resume", userInfo.getData().getIs_resume());
            // The part-time job badge is only ever turned on here; the reset step above has
            // already hidden it for counts of 0 or less.
            if (userInfo.getData().getPart_job_count() > 0) {
                tv_jz_num.setVisibility(View.VISIBLE);
                tv_jz_num.setText(userInfo.getData().getPart_job_count() + "");
            }
            tv_num1.setText(userInfo.getData().getSend_count() + "");
            tv_num2.setText(userInfo.getData().getView_count() + "");
            tv_num3.setText(userInfo.getData().getInvite_count() + "");
            tv_num4.setText(userInfo.getData().getRefuse_count() + "");
            tv_num5.setText(userInfo.getData().getPass_count() + "");
            is_honesty = userInfo.getData().getIs_honesty();
            SPUtils.putString(getActivity(), "phone", userInfo.getData().getAccount());
            SPUtils.put("userName", userInfo.getData().getName());
            SPUtils.put("name", userInfo.getData().getUser_name());
            SPUtils.put("userAvatar", userInfo.getData().getAvatar());
            SPUtils.put("is_honesty", userInfo.getData().getIs_honesty());
            SPUtils.put("vip_day_amount", userInfo.getData().getVip_day_amount());
            SPUtils.put("vip_month_amount", userInfo.getData().getMonth_vip_amount());
            SPUtils.put("vip_quarter_amount", userInfo.getData().getQuarter_vip_amount());
            SPUtils.put("vip_year_amount", userInfo.getData().getYear_vip_amount());
            SPUtils.put("honesty_earnest_amount", userInfo.getData().getHonesty_earnest_amount());
            // The chat profile settings are filled from the values just saved, and pushed to the
            // chat service only when its login flag is already set.
            SettingsConfig.userName = SPUtils.getString(getContext(), "userName", "");
            SettingsConfig.userAvatar = SPUtils.getString(getContext(), "userAvatar", "");
            if (MyImUtil.isLoginIm) {
                MyImUtil.setImUserMsg(getContext());
            }
            // A non-empty avatar URL is cached, loaded with a sex-based placeholder and kept in
            // head. An empty one shows the sex icon and leaves head as it was.
            if (!TextUtils.isEmpty(userInfo.getData().getAvatar())) {
                SPUtils.putString(getActivity(), "user_header", userInfo.getData().getAvatar());
                GlideDisplay.display(getActivity(), civ_main_mine, userInfo.getData().getAvatar(), getImgId(userInfo.getData().getSex()));
                head = userInfo.getData().getAvatar();
            } else {
                civ_main_mine.setImageResource(getImgId(userInfo.getData().getSex()));
            }
            tv_main_mine_name.setText(userInfo.getData().getName());
            if (userInfo.getData().getIs_honesty() == 1) {
                iv_honesty.setImageResource(R.mipmap.icon_honesty);
            } else {
                iv_honesty.setImageResource(R.mipmap.icon_honesty_no);
            }
            // Must run after the cached profile writes above, and relies on is_vip and is_resume
            // that getUserInfo set before calling initData.
            setStatusView();
            SPUtils.put("share_open_status", userInfo.getData().getShare_open_status());
            // The shared-days label is set only when the value is non-empty and not "0"; otherwise
            // it keeps whatever text it had before.
            if (userInfo.getData().getShare_open_status() == 1) {
                rl_share_collection.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userInfo.getData().getUser_share_days()) && !"0".equals(userInfo.getData().getUser_share_days()))
                    tv_share_day.setText("体验" + userInfo.getData().getUser_share_days() + "天");
                // show_share_vip_tips 1 reports to the presenter through showShareTip and builds
                // the share dialog, whose OK button hides it and opens InviteActivity.
                if (userInfo.getData().getShow_share_vip_tips() == 1) {
                    minePresenter.showShareTip();
                    GetShareDialog getShareDialog = new GetShareDialog(getContext(), userInfo.getData().getShare_days());
                    getShareDialog.setOnClickListener(new GetShareDialog.OnClickListener() {
                        @Override
                        public void onClickOk() {
                            getShareDialog.hide();
                            UIUtils.intentActivity(InviteActivity.class, null);
                        }
                    });
                }
            }
            // Runs after setStatusView, so when the gift offer applies its texts and orange colour
            // replace the resume tips that setStatusView wrote.
            if (userInfo.getData().getCan_get_gift_vip() == 1 && userInfo.getData().getGift_vip_days() != 0) {
                rl_perfect_vip.setVisibility(View.VISIBLE);
                gift_vip_days = userInfo.getData().getGift_vip_days();
                tv_perfect_vip.setText("免费体验" + gift_vip_days + "天会员");
                tv_tpis0.setText("立即创建简历");
                tv_tpis.setText("会员简历优先推送,匹配最佳岗位");
                tv_tpis.setTextColor(Color.parseColor("#FD7E17"));
            }
            // Needs can_get_vip_card "1" and a non-empty card list, and only the first card is
            // offered. OK calls getDayVipCard with the id the dialog passes back, answered in
            // getDayVipCardResult.
            if ("1".equals(userInfo.getData().getCan_get_vip_card())) {
                if (userInfo.getData().getVip_cards() != null && userInfo.getData().getVip_cards().size() > 0) {
                    freeDayVipDialog = new GetFreeDayVipDialog(getContext(), userInfo.getData().getVip_cards().get(0));
                    freeDayVipDialog.setOnClickListener(new GetFreeDayVipDialog.OnClickListener() {
                        @Override
                        public void onClickOk(int id) {
                            minePresenter.getDayVipCard(id);
                        }
                    });
                }
            }
        }
    }

    /**
     * Works in three passes: the personal info rows, the resume card, then the VIP rows. It reads
     * userInfo, is_vip and is_resume, so initData and getUserInfo must have set them first.
     */
    public void setStatusView() {
        // The VIP info row shows for a VIP, a created resume or a completed base profile; age,
        // education and sex show only for the last two.
        if (userInfo.getData().getIs_vip() == 1 || userInfo.getData().getIs_create() == 1 || userInfo.getData().getBase_perfect() == 1) {
            ll_person_info_vip.setVisibility(View.VISIBLE);
            if (userInfo.getData().getIs_create() == 1 || userInfo.getData().getBase_perfect() == 1) {
                ll_person_info.setVisibility(View.VISIBLE);
                tv_age.setText(userInfo.getData().getAge() + "岁");
                tv_degree.setText(userInfo.getData().getEducation());
                tv_major.setText("1".equals(userInfo.getData().getSex()) ? "男" : "女");
            }
        } else {
            ll_person_info_vip.setVisibility(View.GONE);
        }
        // is_create 1 means a resume record exists, so the resume card shows its public/private
        // switch and, for a non-VIP, tv_tips.
        if (userInfo.getData().getIs_create() == 1) {
            ll_person_info.setVisibility(View.VISIBLE);
            tv_free_vip_end_time2.setVisibility(View.GONE);
            if (is_vip != 1) {
                tv_tips.setVisibility(View.VISIBLE);
            }
            ll_status.setVisibility(View.GONE);
            imgResume.setVisibility(View.VISIBLE);
            tv_age.setText(userInfo.getData().getAge() + "岁");
            tv_degree.setText(userInfo.getData().getEducation());
            tv_major.setText("1".equals(userInfo.getData().getSex()) ? "男" : "女");
            showResumeSwith(userInfo.getData().getIs_open() == 1);
            int refresh_count = userInfo.getData().getRefresh_count();
            // Within a created resume, is_resume 1 adds the status switch and decides between the
            // completeness text and the create prompt.
            if (is_resume == 1) {
                ll_status.setVisibility(View.VISIBLE);
                // rate is a fraction string, so "1" or "1.0" both parse to 1.0 and count as
                // complete. Smaller values are multiplied by 100 at scale 2 for the completeness
                // percentage, and an empty rate shows 0%.
                if (!TextUtils.isEmpty(userInfo.getData().getRate()) && Double.parseDouble(userInfo.getData().getRate()) == 1.0) {
                    tv_tpis0.setText("我的在线简历");
                    // A non-zero refresh_count shows the refresh button and the daily free refresh
                    // hint; zero shows the VIP promotion text in orange instead.
                    if (refresh_count != 0) {
                        ll_refresh.setVisibility(View.VISIBLE);
                        tv_tpis.setText("每日免费刷新1次");
                    } else {
                        tv_tpis.setTextColor(Color.parseColor("#FD7E17"));
                        tv_tpis.setText("会员简历优先推送,匹配最佳岗位");
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.getData().getRate())) {
                        tv_tpis0.setText("简历完善度 " + BigDecimalUtils.mul(userInfo.getData().getRate(), "100", 2) + "%");
                    } else {
                        tv_tpis0.setText("简历完善度 0%");
                    }
                    if (refresh_count != 0) {
                        ll_refresh.setVisibility(View.VISIBLE);
                        tv_tpis.setText("每日免费刷新1次");
                    } else {
                        tv_tpis.setText("完整的信息求职效率更高哦");
                    }
                }
            } else {
                tv_tpis0.setText("立即创建简历");
                tv_tpis.setText("创建简历可提高被企业录用的几率哦！");
                imgResume.setVisibility(View.VISIBLE);
                // The host MainActivity's resume dialog is skipped only when both can_get_vip and
                // allowance_status are "1".
                if (!("1".equals(userInfo.getData().getCan_get_vip()) && "1".equals(userInfo.getData().getAllowance_status()))) {
                    ((MainActivity) getActivity()).showResumeDialog();
                }
            }
        } else {
            // No resume record: a non-VIP sees tv_tips2, and the card prompts resume creation.
            if (is_vip != 1) {
                tv_tips2.setVisibility(View.VISIBLE);
            }
            tv_tpis0.setText("立即创建简历");
            tv_tpis.setText("创建简历可提高被企业录用的几率哦！");
            imgResume.setVisibility(View.VISIBLE);
            if (!("1".equals(userInfo.getData().getCan_get_vip()) && "1".equals(userInfo.getData().getAllowance_status()))) {
                ((MainActivity) getActivity()).showResumeDialog();
            }
        }
        // A VIP sees the end date. A non-VIP with a non-empty end date other than "0" sees the
        // expiry notice plus the upgrade row; with no such date, only the upgrade row shows.
        if (userInfo.getData().getIs_vip() == 1) {
            rl_vip_status3.setVisibility(View.VISIBLE);
            iv_vip.setVisibility(View.VISIBLE);
            tv_free_vip_end_time.setVisibility(View.VISIBLE);
            tv_free_vip_end_time.setText("会员有效期至 " + userInfo.getData().getVip_end_time());
        } else {
            if (!TextUtils.isEmpty(userInfo.getData().getVip_end_time()) && !"0".equals(userInfo.getData().getVip_end_time())) {
                rl_vip_status1.setVisibility(View.VISIBLE);
                tv_free_vip_tips_end.setVisibility(View.VISIBLE);
                tv_free_vip_tips_end.setText("您的VIP会员已于" + userInfo.getData().getVip_end_time() + "到期！");
            } else {
                rl_vip_status1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the bean first because showPageView and setStatusView read the userInfo field, not a
     * parameter.
     */
    private void initData(UserInfo bean) {
        userInfo = bean;
        showPageView();
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_me;
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * true shows the "on" icon with the public label in blue; false shows the "off" icon with the
     * private label in grey.
     */
    private void showResumeSwith(boolean b) {
        if (b) {
            //开启展示
            iv_status.setImageResource(R.mipmap.on);
            tv_status.setText("简历公开");
            tv_status.setTextColor(Color.parseColor("#0C64C6"));
        } else {
            //关闭展示
            iv_status.setImageResource(R.mipmap.off_me);
            tv_status.setText("简历不公开");
            tv_status.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Every EventMessage is delivered here as well as to callEvent and loginoutEvent. Binding
     * starts only if bandWx set wxEntryType to "Main" and the event is "wx_login" with a non-empty
     * code in one; any other event hides the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage event) {
        if ("Main".equals(BaseApplication.wxEntryType) && !TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("wx_login") && !TextUtils.isEmpty(event.one)) {
            showProgressDialog();
            String one = event.one;
            minePresenter.userAppBind(one);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    protected void chooseImages() {
        // Opens the gallery; the selection comes back through onActivityResult as
        // PictureConfig.CHOOSE_REQUEST.
        TakePhotoUtil.openGallery(getContext(), 1, 1, true, null);
    }

    @Override
    protected void openCamera() {
        // Opens the camera; the result comes back through onActivityResult as
        // PictureConfig.REQUEST_CAMERA.
        TakePhotoUtil.openCamera(getContext(), 1, true, null);
    }

    /**
     * All the page's tap targets share this handler. Most cases send a logged-out user to
     * LoginActivity, but rl_ywy, iv_vip, rl_daili, ll_refresh, feedback, about and imgCloseTips
     * act without checking.
     */
    @OnClick({R.id.rl_vip_status3, R.id.rl_vip_status1, R.id.ll_mine_delivery, R.id.ll_mine_look, R.id.ll_mine_interview, R.id.iv_honesty, R.id.imgCloseTips, R.id.rl_ywy,
            R.id.ll_mine_interview_has, R.id.rl_mine_collection, R.id.ll_mine_not_fit, R.id.rl_setting, R.id.rl_daili, R.id.rl_share_collection,
            R.id.ll_main_mine_info, R.id.rl_mine_about_ous, R.id.rl_mine_opinion, R.id.rlResume, R.id.tv_auth_vip, R.id.ll_status, R.id.ll_refresh,
            R.id.rl_jz, R.id.iv_vip, R.id.tvAttend, R.id.iv_guide, R.id.rl_user_pic})
    public void onClick(View view) {
        // Read on every tap rather than taken from the token field, so a login made elsewhere
        // counts at once.
        String loginToken = SPUtils.getString(getActivity(), "token", "");
        switch (view.getId()) {
            case R.id.tv_auth_vip:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    Bundle bundle = new Bundle();
                    // vipType 0 is passed only from this button; the VIP status rows below open
                    // the same screen with an empty bundle.
                    bundle.putInt("vipType", 0);
                    UIUtils.intentActivity(VipBenefitActivity.class, bundle);
                }
                break;
            case R.id.rl_ywy:
                // head and school stay null until a response with an avatar and faculty has been
                // rendered, and the name comes from the label as displayed.
                Bundle bundle1 = new Bundle();
                bundle1.putString("head", head);
                bundle1.putString("name", tv_main_mine_name.getText().toString());
                bundle1.putString("school", school);
                UIUtils.intentActivity(YwyActivity.class, bundle1, getActivity());
                break;
            case R.id.iv_vip:
                UIUtils.intentActivity(DailyVipRecordActivity.class, null);
                break;
            case R.id.iv_guide:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    UIUtils.intentActivity(JobGuildListActivity.class, null);
                }
                break;
            case R.id.tvAttend:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    // A stored unionid, saved from each user info response, means WeChat is
                    // already bound, so the account screen opens directly; otherwise bandWx starts
                    // authorisation.
                    if (!TextUtils.isEmpty((String) SPUtils.get("user_unionid", ""))) {
                        UIUtils.intentActivity2(AttendWxActivity.class, null, getActivity());
                    } else {
                        bandWx();
                    }
                }
                break;
            case R.id.rl_setting:
                // Logged out, this row reads "切换身份" (set in showPageView) and its confirm dialog's
                // OK button runs changeRole; logged in, it opens settings.
                if (TextUtils.isEmpty(loginToken)) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                    dialog.setTitle("温馨提示");
                    dialog.setContent("确定要切换至企业身份吗？");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            dialog.hide();
                            changeRole();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else {
                    UIUtils.intentActivity(SettingActivity.class, null, getActivity());
                }
                break;
            case R.id.rl_vip_status1:
            case R.id.rl_vip_status3:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    UIUtils.intentActivity(VipBenefitActivity.class, new Bundle());
                }
                break;
            // is_resume 1 opens the resume screen with that flag; otherwise the user goes to fill
            // in personal info first.
            case R.id.rlResume:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    if (is_resume == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("is_resume", is_resume);
                        UIUtils.intentActivity(MyCvActivity.class, bundle, getActivity());
                    } else {
                        UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, getActivity());
                    }
                }
                break;
            case R.id.iv_honesty:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    UIUtils.intentActivity(EarnestMoneyActivity.class, null);
                }
                break;
            case R.id.rl_jz:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    UIUtils.intentActivity(JzSendProgressActivity.class, null);
                }
                break;
            case R.id.rl_share_collection:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    UIUtils.intentActivity(InviteActivity.class, null, getActivity());
                }
                break;
            case R.id.rl_daili:
                UIUtils.intentActivity(DailiActivity.class, null, getActivity());
                break;
            // The button is visible only when refresh_count was non-zero; the answer arrives in
            // getRefreshResume, which closes this progress dialog.
            case R.id.ll_refresh:
                showProgressDialog();
                minePresenter.getRefreshResume();
                break;
            case R.id.ll_status:
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    // The answer comes back in openResumeResult, which re-fetches user info so
                    // showResumeSwith redraws the switch.
                    minePresenter.openResume();
                }
                break;
            // The five counters pass indexes 0 to 4 as "location", so SendProgressActivity opens
            // on the matching tab.
            case R.id.ll_mine_delivery://投递
                toSendCVActivity(0);
                break;
            case R.id.ll_mine_look://查看
                toSendCVActivity(1);
                break;
            case R.id.ll_mine_interview://待面试
                toSendCVActivity(2);
                break;
            case R.id.ll_mine_interview_has://面试完成
                toSendCVActivity(3);
                break;
            case R.id.ll_mine_not_fit://未选中
                toSendCVActivity(4);
                break;
            case R.id.rl_mine_collection://收藏
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                } else {
                    UIUtils.intentActivity(MyCollectionActivity.class, null, getActivity());
                }
                break;
            // Same routing as rlResume, but it returns early after the login redirect.
            case R.id.ll_main_mine_info://用户信息
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                    return;
                }
                if (is_resume == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("is_resume", is_resume);
                    UIUtils.intentActivity(MyCvActivity.class, bundle, getActivity());
                } else {
                    UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, getActivity());
                }
                break;
            case R.id.rl_user_pic://头像
                if (TextUtils.isEmpty(loginToken)) {
                    UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                    return;
                }
                // Shows the base class's picker popup, which leads to chooseImages or openCamera.
                showImagePopwindow();
                break;
            case R.id.rl_mine_opinion://意见
                UIUtils.intentActivity(FeedbackActivity.class, null, getActivity());
                break;
            case R.id.rl_mine_about_ous:
                UIUtils.intentActivity(AboutOusActivity.class, null, getActivity());
                break;
            case R.id.imgCloseTips:
                // The dismissal is saved so isShowBtm keeps the banner hidden on later responses;
                // changeRole sets the preference back to true.
                viewBtm.setVisibility(View.GONE);
                SPUtils.putBoolean("is_show_home_btm", false);
                break;
        }
    }

    /**
     * On success user info is fetched again so the refresh button and hint reflect the new
     * refresh_count.
     */
    @Override
    public void getRefreshResume(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("刷新成功！");
            minePresenter.getUserInfo();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void openResumeResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            minePresenter.getUserInfo();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * getActivity() is null while detached, and SPUtils needs it as context, so the refresh is
     * skipped then.
     */
    public void getNewDatas() {
        if (getActivity() != null) {
            token = SPUtils.getString(getActivity(), "token", "");
            minePresenter.getUserInfo();
        }
    }

    /**
     * Success hides the claim dialog and re-fetches, so can_get_vip_card and the VIP rows are
     * evaluated again.
     */
    @Override
    public void getDayVipCardResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("领取成功");
            if (freeDayVipDialog != null)
                freeDayVipDialog.hide();
            minePresenter.getUserInfo();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Uses the picture field set by the upload callback; on success it caches the URL, shows it
     * with the male placeholder and updates head for YwyActivity.
     */
    @Override
    public void changeUserPicResult(BaseResult result) {
        if (result.getCode() == 1) {
            SPUtils.putString(getActivity(), "user_header", picture);
            GlideDisplay.display(getActivity(), civ_main_mine, picture, R.mipmap.male);
            head = picture;
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Refreshes only if injection has happened and the last stored token was non-empty; the token
     * is not re-read here.
     */
    public void setPageChange() {
        if (minePresenter != null && !TextUtils.isEmpty(token))
            minePresenter.getUserInfo();
    }

    /**
     * Reads the token itself because it is also reached from paths other than onClick's local
     * copy.
     */
    private void toSendCVActivity(int pos) {
        if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            UIUtils.intentActivity(LoginActivity.class, null, getActivity());
        } else {
            //简历投递
            Bundle bundle = new Bundle();
            bundle.putInt("location", pos);
            UIUtils.intentActivity(SendProgressActivity.class, bundle, getActivity());
        }
    }

    /**
     * Subscribed but empty, so each EventMessage reaching it is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginoutEvent(EventMessage event) {

    }

    /**
     * The tag checks are independent ifs, so each event is tested against all four. Editing a
     * resume refreshes only when logged in, creation builds the result dialog, a purchase arms
     * is_buy_vip_callback, and a gift claim shows the tips dialog using gift_vip_days.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("perfect_persoanl_info") && !TextUtils.isEmpty(token)) {
            //编辑简历成功获取简历完善度
            minePresenter.getUserInfo();
        }
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("create_perfect_persoanl_info")) {
            new CreateResumeResultDialog(getContext());
        }
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("buy_vip")) {
            is_buy_vip_callback = 1;
        }
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("get_gift_vip")) {
            GiftVipTipsDialog giftVipTipsDialog = new GiftVipTipsDialog(getContext(), gift_vip_days);
            giftVipTipsDialog.setOnClickListener(new GiftVipTipsDialog.OnClickListener() {
                @Override
                public void onClickOk() {
                    // Posts "get_free_vip" to the bus before the tips dialog hides.
                    EventBus.getDefault().post(new EventMessage("get_free_vip"));
                    giftVipTipsDialog.hide();
                }
            });
        }
    }

    /**
     * Marks wxEntryType "Main" so wxBandEvent accepts the "wx_login" reply. The progress dialog
     * stays up until that event or any other EventMessage arrives.
     */
    private void bandWx() {
        showProgressDialog();
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for profile scope; the auth code comes back through the
        // "wx_login" event.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.wxEntryType = "Main";
        BaseApplication.iwxapi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus deliveries to a destroyed fragment, and detaching stops
        // presenter callbacks.
        EventBus.getDefault().unregister(this);
        minePresenter.detachView();
    }

    /**
     * Shows the VIP end date after a purchase; OK hides it and posts "get_free_vip" to the bus.
     */
    private void showVipTipsDialog(String vip_end_time) {
        FreeYearVipTipsDialog freeYearVipTipsDialog = new FreeYearVipTipsDialog(getContext(), vip_end_time);
        freeYearVipTipsDialog.setOnClickListener(new FreeYearVipTipsDialog.OnClickListener() {
            @Override
            public void onClickOk() {
                freeYearVipTipsDialog.hide();
                EventBus.getDefault().post(new EventMessage("get_free_vip"));
            }
        });
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // The refresh spinner is stopped before the code check, so it ends on failed responses
        // too.
        srf.finishRefresh();
        if (userInfo.getCode() == 1) {
            if (userInfo.getData() != null && userInfo.getData().getInfo() != null) {
                status = userInfo.getData().getInfo().getProfileStatus();
            }
            if (userInfo.getData() != null) {
                // For example, after "buy_vip" a response with is_vip 1 shows the dialog. The flag
                // is cleared a few lines down either way, so a response with is_vip 0 drops it
                // without a dialog.
                if (userInfo.getData().getIs_vip() == 1 && is_buy_vip_callback == 1)
                    showVipTipsDialog(userInfo.getData().getVip_end_time());
                SPUtils.put("user_unionid", userInfo.getData().getUnionid());
                // Any is_subscribe other than 1 becomes 2, which lets isShowBtm fall back to the
                // saved dismissal.
                isShowBtm(userInfo.getData().getIs_subscribe() != 1 ? 2 : 1);
                is_buy_vip_callback = 0;
                // is_resume and is_vip are assigned before initData because setStatusView reads
                // the fields during rendering.
                is_resume = userInfo.getData().getIs_resume();
                SPUtils.put("is_vip", userInfo.getData().getIs_vip());
                this.is_vip = userInfo.getData().getIs_vip();
                SPUtils.put("vip_id", userInfo.getData().getVip_id());
                SPUtils.put("send_count", userInfo.getData().getSend_count());
                SPUtils.put("view_count", userInfo.getData().getView_count());
                SPUtils.put("company_view_count", userInfo.getData().getCompany_view_count());
                SPUtils.put("days", userInfo.getData().getDays());
                SPUtils.put("allowance_amount", userInfo.getData().getAllowance_amount());
                initData(userInfo);
            }
        } else {
            showMessage(userInfo.getMsg());
        }
    }

    //压缩费另存处理过的图片路径
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled pick or photo changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {// 图片选择结果回调
                // The compressed paths of the picked media are collected and the first one becomes
                // the new avatar.
                selectImagePaths = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    //压缩后的图片
                    selectImagePaths.add(localMedia.getCompressPath());
                }
                upateUserHeader(selectImagePaths.get(0));
            }
            if (requestCode == Constants.takePhoto) {
                // The photo path arrives in the "photo" extra under the Constants.takePhoto
                // request code.
                String imagePath = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + imagePath);
                upateUserHeader(imagePath);
            }
        }
    }

    /**
     * Wraps the single file in a list for the multipart upload and shows progress until the
     * callback.
     */
    @Override
    public void upateUserHeader(String path) {
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(path));
        showProgressDialog();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", fileList, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                // The callback can arrive after the host activity has gone away, so all view and
                // toast work is guarded.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    RDZLog.i("返回url:" + url);
                    RDZLog.i("返回response:" + response);
                    hideProgressDialog();
                    // HTTP 200 is parsed as FileUploadModle. Code 1 stores the first item's
                    // all_path_url in picture and passes it to changeUserPic, which answers in
                    // changeUserPicResult; other codes toast the server message.
                    if (code == 200) {
                        FileUploadModle modle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                        }.getType());
                        if (modle.getCode() == 1) {
                            hideProgressDialog();
                            picture = modle.getData().get(0).getAll_path_url();
                            minePresenter.changeUserPic(picture);
                        } else {
                            ToastUtil.getInstance(getContext(), modle.getMsg()).show();
                        }
                    } else {
                        ToastUtil.getInstance(getContext(), "网络错误").show();
                    }
                }
            }
        });
    }

    /**
     * Switches to the agent identity. With both a cached agent token and cached agent login JSON,
     * it logs out both chat sessions, stores the agent's chat credentials and tokens, sets
     * userType 2 and opens AgentMainActivity with isLoginForm true. Without either one it opens
     * AgentLoginActivity. Both paths reset the banner preference and finish the host activity.
     */
    public void changeRole() {
        String agentToken = SPUtils.getString(getContext(), "token_agent", "");
        String agentLoginInfo = SPUtils.getString(getContext(), "agent_login_info", "");
        Type type;
        LoginResult loginResult = null;
        if (!TextUtils.isEmpty(agentLoginInfo)) {
            type = new TypeToken<LoginResult>() {
            }.getType();
            loginResult = new Gson().fromJson(agentLoginInfo, type);
        }
        if (!TextUtils.isEmpty(agentToken) && loginResult != null) {
            MyImUtil.imLoginOut();
            MyImUtilAgent.imLoginOut();
            // Written before loginIm because loginIm reads wy_token and wy_accid back from
            // SPUtils.
            SPUtils.put("wy_token", loginResult.getData().getTencent_token());
            SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());
            loginIm();
            // Both token keys receive the agent login token, so the agent session is the active
            // one from here on.
            SPUtils.putString(getContext(), "token", loginResult.getData().getToken());
            SPUtils.putString(getContext(), "token_agent", loginResult.getData().getToken());
            SPUtils.putString(getContext(), "accid", loginResult.getData().getAccid());
            SPUtils.putString(getContext(), "mi_token", loginResult.getData().getAccid());
            SPUtils.putString(getContext(), "phone", loginResult.getData().getAccount());
            SPUtils.put("userType", 2);
            // These flags are cleared after loginIm has already checked isLoginIm.
            MyImUtilAgent.isLoginIm = false;
            MyImUtilAgent.login = false;
            RDZLog.d("splashActivity start");
            // Closes the current and existing main activities of both roles before the agent main
            // screen is started.
            AppManager.getInstance().finishActivity();
            AppManager.getInstance().finishActivityOne(MainActivity.class);
            AppManager.getInstance().finishActivityOne(AgentMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoginForm", true);
            UIUtils.intentActivity(AgentMainActivity.class, bundle, getActivity());
        } else {
            UIUtils.intentActivity(AgentLoginActivity.class, null, getActivity());
        }
        SPUtils.putBoolean("is_show_home_btm", true);
        getActivity().finish();
    }

    //登录IM
    public void loginIm() {
        // With a stored token, the agent chat user id is set from wy_accid and login runs only if
        // the agent chat is not already logged in; an empty token is just logged.
        String wy_token = SPUtils.getString(getContext(), "wy_token", "");
        if (!TextUtils.isEmpty(wy_token)) {
            String accid = SPUtils.getString(getContext(), "wy_accid", "");
            com.evrodex.genius.street.agent.tuim.SettingsConfig.userId = SPUtils.getString(getContext(), "wy_accid", "");
            if (!MyImUtilAgent.isLoginIm) {
                MyImUtilAgent.loginIm(getContext(), accid, wy_token);
            }
        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }
}
