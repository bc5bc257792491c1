/*
 * Shows the signed-in user's profile page: avatar and name, resume state and completeness, VIP
 * state, role-specific entry rows and five application counters. On every onResume the stored
 * token decides the path. An empty token resets views and fields to logged-out defaults locally;
 * otherwise MinePresenter fetches user info. The result comes back through getUserInfo(UserInfo),
 * which caches flags in fields and SPUtils and then calls initData to lay out the views. Click
 * handlers read those cached flags. The presenter must be injected in onCreate before initView
 * attaches this view. EventBus registration spans onCreate to onDestroy.
 */
package com.evrodex.genius.street.fragment;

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

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.AboutOusActivity;
import com.evrodex.genius.street.activity.DailiActivity;
import com.evrodex.genius.street.activity.FeedbackActivity;
import com.evrodex.genius.street.activity.LoginActivity;
import com.evrodex.genius.street.activity.MainActivity;
import com.evrodex.genius.street.activity.MyCollectionActivity;
import com.evrodex.genius.street.activity.MyCvActivity;
import com.evrodex.genius.street.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.activity.RechargeActivity;
import com.evrodex.genius.street.activity.SendProgressActivity;
import com.evrodex.genius.street.activity.SettingActivity;
import com.evrodex.genius.street.activity.StickyDetailActivity;
import com.evrodex.genius.street.activity.VipBenefitActivity;
import com.evrodex.genius.street.activity.YwyActivity;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.dialog.VipTipsDialog;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.presenter.MinePresenter;
import com.evrodex.genius.street.pview.MineView;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends LazyLoadFragment implements MineView {


    /**
     * ButterKnife-bound views from frg_me. tv_num1 to tv_num5 show the send, view, invite, refuse
     * and pass counts in that order, matching toSendCVActivity positions 0 to 4.
     */
    @BindView(R.id.tv_tpis)
    TextView tv_tpis;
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
    @BindView(R.id.tv_main_mine_info)
    TextView tv_main_mine_info;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.ll_person_info)
    LinearLayout ll_person_info;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_degree)
    TextView tv_degree;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.rl_vip_status1)
    RelativeLayout rl_vip_status1;
    @BindView(R.id.rl_vip_status2)
    RelativeLayout rl_vip_status2;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.imgResume)
    ImageView imgResume;
    @BindView(R.id.rl_ywy)
    RelativeLayout rl_ywy;

    /**
     * Filled by Dagger inside onCreate; initView depends on it being non-null when it calls
     * attachView.
     */
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.tv_tpis0)
    TextView tv_tpis0;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rl_daili)
    RelativeLayout rl_daili;

    /**
     * Copy of the token taken at the last onResume; only the ll_status click reads this copy,
     * while the other click branches re-read SPUtils.
     */
    private String token;

    /**
     * Server flags where 1 means true; is_create picks MyCvActivity or
     * Perfect_personal_info_Activity on the resume clicks, and is_resume is passed along in the
     * bundle.
     */
    private int is_resume;
    /**
     * Last profileStatus received, which is also posted on EventBus with the "perfect_info" tag;
     * starts as "0".
     */
    private String status = "0";
    private int is_create;

    /**
     * is_vip of 0 keeps the ll_status click from calling openResume.
     */
    private int is_vip;
    private int vip_refund;

    /**
     * Passed to YwyActivity; null while logged out or when the server sent no avatar.
     */
    private String head;
    private String school;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Build the activity component first, then inject this fragment so minePresenter is set.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Needed for callEvent to receive messages; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so a login or logout done on another screen shows up on return.
        token = SPUtils.getString(getActivity(), "token", "");

        // Logged out: no request is made, so every view and cached flag is reset here to its
        // default.
        if (TextUtils.isEmpty(token)) {
            tv_main_mine_name.setText("请先登录");
            tv_main_mine_info.setText(" ");
            ll_person_info.setVisibility(View.GONE);
            tv_main_mine_info.setVisibility(View.VISIBLE);
            tv_tpis.setText("完整的信息求职效率更高哦");
            ll_status.setVisibility(View.GONE);
            tv_tpis0.setText("我的在线简历");
            imgResume.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.GONE);
            rl_vip_status2.setVisibility(View.GONE);
            iv_vip.setVisibility(View.GONE);
            rl_vip_status1.setVisibility(View.VISIBLE);
            rl_daili.setVisibility(View.GONE);
            rl_ywy.setVisibility(View.GONE);
            tv_num1.setText("0");
            tv_num2.setText("0");
            tv_num3.setText("0");
            tv_num4.setText("0");
            tv_num5.setText("0");
            // Clearing the cached flags keeps click handlers and the YwyActivity bundle from using
            // the previous user's data.
            is_vip = 0;
            vip_refund = 0;
            is_create = 0;
            is_resume = 0;
            head = null;
            school = null;
            // An empty URL makes GlideDisplay fall back to the male placeholder.
            GlideDisplay.display(getActivity(), civ_main_mine, "", R.mipmap.male);
            // No network result will arrive to leave the loading state, so the page is set to
            // normal here.
            setPageState(PageState.NORMAL);
        } else {
            // Logged in: the result arrives asynchronously in getUserInfo(UserInfo).
            minePresenter.getUserInfo();
        }

    }

    private void showVipTips() {
        VipTipsDialog vipTipsDialog = new VipTipsDialog(getContext());

    }

    @Override
    protected void initView() {
        super.initView();
        // Stays in the loading state until a result or the logged-out path changes it.
        setPageState(PageState.LOADING);
        // Attaching lets presenter callbacks such as getUserInfo and getRefreshResume reach this
        // fragment.
        minePresenter.attachView(this);
        // Retry from the error page repeats the same user-info request.
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                minePresenter.getUserInfo();
            }
        });
        // Pull-to-refresh reloads the info; getUserInfo calls finishRefresh to end the spinner.
        srf.setOnRefreshListener(refreshLayout -> {
            minePresenter.getUserInfo();
        });
        srf.setEnableLoadMore(false);
    }

    /**
     * Lays out a successful payload. It is called only from getUserInfo after getData() has been
     * checked non-null. It writes several values to SPUtils and SettingsConfig along the way.
     */
    private void initData(UserInfo userInfo) {


        // First VIP toggle; the logged-in branch below sets the same two rows again and also
        // toggles iv_vip.
        if (userInfo.getData().getIs_vip() == 1) {
            rl_vip_status1.setVisibility(View.GONE);
            rl_vip_status2.setVisibility(View.VISIBLE);
        } else {
            rl_vip_status2.setVisibility(View.GONE);
            rl_vip_status1.setVisibility(View.VISIBLE);
        }


        school = userInfo.getData().getFaculty();

        // With no resume, the account is shown in place of the real name.
        if (userInfo.getData().getIs_resume() == 0){
            tv_main_mine_name.setText(userInfo.getData().getAccount());
        }else {
            tv_main_mine_name.setText(userInfo.getData().getName());
        }

        SPUtils.putString(getContext(), "user_name", userInfo.getData().getAccount());


        if (userInfo != null && userInfo.getData() != null && userInfo.getData() != null) {
            if (userInfo.getData().getAvatar() != null && !userInfo.getData().getAvatar().equals("")) {
                SPUtils.putString(getActivity(), "user_header", userInfo.getData().getAvatar());
                GlideDisplay.display(getActivity(), civ_main_mine, userInfo.getData().getAvatar(), "1".equals(userInfo.getData().getSex()) ? R.mipmap.male : R.mipmap.female);
                head = userInfo.getData().getAvatar();
            }
            // A nonzero refresh_count shows the daily-refresh row wherever the resume branches
            // below check it.
            int refresh_count = userInfo.getData().getRefresh_count();

            // Identity 0 shows neither row, 1 shows the rl_daili row, and any other value shows
            // the rl_ywy row.
            if (userInfo.getData().getIdentity() == 0) {
                rl_daili.setVisibility(View.GONE);
                rl_ywy.setVisibility(View.GONE);
            } else if (userInfo.getData().getIdentity() == 1) {
                rl_daili.setVisibility(View.VISIBLE);
                rl_ywy.setVisibility(View.GONE);
            } else {
                rl_daili.setVisibility(View.GONE);
                rl_ywy.setVisibility(View.VISIBLE);
            }


            // Same logged-out layout as onResume, taken if the cached token is empty at this
            // point.
            if (TextUtils.isEmpty(token)) {
                tv_main_mine_name.setText("请先登录");
                tv_main_mine_info.setText(" ");
                ll_person_info.setVisibility(View.GONE);
                tv_main_mine_info.setVisibility(View.VISIBLE);
                tv_tpis0.setText("我的在线简历");
                tv_tpis.setText("完整的信息求职效率更高哦");

                imgResume.setVisibility(View.GONE);
                ll_status.setVisibility(View.GONE);
                rl_vip_status2.setVisibility(View.GONE);
                iv_vip.setVisibility(View.GONE);
                rl_vip_status1.setVisibility(View.VISIBLE);
            } else {

                if (userInfo.getData().getIs_vip() == 1) {
                    rl_vip_status2.setVisibility(View.VISIBLE);
                    iv_vip.setVisibility(View.VISIBLE);
                    rl_vip_status1.setVisibility(View.GONE);
                } else {
                    rl_vip_status2.setVisibility(View.GONE);
                    iv_vip.setVisibility(View.GONE);
                    rl_vip_status1.setVisibility(View.VISIBLE);
                }

                imgResume.setVisibility(View.VISIBLE);
                // Kept both in the field for the click handlers and in SPUtils.
                is_create = userInfo.getData().getIs_create();
                SPUtils.put("is_create", is_create);
                if (is_create == 1) {
                    ll_status.setVisibility(View.VISIBLE);
                    ll_person_info.setVisibility(View.VISIBLE);
                    tv_main_mine_info.setVisibility(View.GONE);
                    tv_age.setText(userInfo.getData().getAge() + "岁");
                    tv_degree.setText(userInfo.getData().getEducation());
                    tv_major.setText("1".equals(userInfo.getData().getSex()) ? "男" : "女");
                    // The switch shows "public" only when both is_open and is_vip are 1; for
                    // example, is_open 1 with is_vip 0 shows the off icon.
                    boolean isOpen = userInfo.getData().getIs_open() == 1 ? true : false;
                    boolean isVip = userInfo.getData().getIs_vip() == 1 ? true : false;
                    showResumeSwith(isOpen && isVip);
                    // This local shadows the field of the same name; getUserInfo already stored
                    // the same value in the field.
                    int is_resume = userInfo.getData().getIs_resume();
                    SPUtils.put("is_resume", is_resume);
                    if (is_resume == 1) {
                        ll_status.setVisibility(View.VISIBLE);
                        // The rate string is parsed as a double; exactly 1 means complete and
                        // keeps the plain title. An empty rate shows 0%. A non-numeric string
                        // makes Double.parseDouble throw NumberFormatException.
                        if (!TextUtils.isEmpty(userInfo.getData().getRate())) {
                            if (Double.parseDouble(userInfo.getData().getRate()) == 1) {
                                tv_tpis0.setText("我的在线简历");
                                if (refresh_count != 0) {
                                    ll_refresh.setVisibility(View.VISIBLE);
                                    tv_tpis.setText("每日可刷新 1 次简历，提升简历曝光量");
                                } else {
                                    ll_refresh.setVisibility(View.GONE);
                                    tv_tpis.setText("立即查看");
                                }
                            } else {
                                if (!TextUtils.isEmpty(userInfo.getData().getRate())) {
                                    // Shows the rate times 100; for example, a rate of 0.85 gives
                                    // 85, formatted by BigDecimalUtils with 2 as its last
                                    // argument.
                                    tv_tpis0.setText("简历完善度 " + BigDecimalUtils.mul(userInfo.getData().getRate(), "100", 2) + "%");
                                } else {
                                    tv_tpis0.setText("简历完善度 0%");
                                }
                                if (refresh_count != 0) {
                                    ll_refresh.setVisibility(View.VISIBLE);
                                    tv_tpis.setText("每日可刷新 1 次简历，提升简历曝光量");
                                } else {
                                    ll_refresh.setVisibility(View.GONE);
                                    tv_tpis.setText("完整的信息求职效率更高哦");
                                }

                            }
                        } else {
                            if (!TextUtils.isEmpty(userInfo.getData().getRate())) {
                                tv_tpis0.setText("简历完善度 " + BigDecimalUtils.mul(userInfo.getData().getRate(), "100", 2) + "%");
                            } else {
                                tv_tpis0.setText("简历完善度 0%");
                            }
                            if (refresh_count != 0) {
                                ll_refresh.setVisibility(View.VISIBLE);
                                tv_tpis.setText("每日可刷新 1 次简历，提升简历曝光量");
                            } else {
                                ll_refresh.setVisibility(View.GONE);
                                tv_tpis.setText("完整的信息求职效率更高哦");
                            }

                        }


                    } else {
                        // Resume created but is_resume is 0: the personal row is hidden and the
                        // host is asked to show its resume dialog. The host must be a
                        // MainActivity, or the cast below throws ClassCastException.
                        tv_tpis.setText("完整的信息求职效率更高哦");
                        ll_person_info.setVisibility(View.GONE);
                        tv_main_mine_info.setVisibility(View.VISIBLE);
                        ll_status.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).showResumeDialog();
                    }


                } else {
                    // No resume created yet; a prompt to create one replaces the completeness
                    // title.
                    tv_tpis0.setText("简历未创建");
                    tv_tpis.setText("创建简历可提高被企业录用的几率哦！");
                    ll_refresh.setVisibility(View.GONE);
                    imgResume.setVisibility(View.VISIBLE);

                    ll_status.setVisibility(View.GONE);
                }
            }
        }


        // Appending "" turns each numeric count into a string for setText.
        tv_num1.setText(userInfo.getData().getSend_count() + "");
        tv_num2.setText(userInfo.getData().getView_count() + "");
        tv_num3.setText(userInfo.getData().getInvite_count() + "");
        tv_num4.setText(userInfo.getData().getRefuse_count() + "");
        tv_num5.setText(userInfo.getData().getPass_count() + "");

        // Stored as the string form of is_create, for example "1".
        SPUtils.putString(getActivity(), "isResumeOK", userInfo.getData().getIs_create() + "");
        SPUtils.putString(getActivity(), "phone", userInfo.getData().getAccount());


        SPUtils.put("userName", userInfo.getData().getName());
        SPUtils.put("name", userInfo.getData().getUser_name());
        SPUtils.put("userAvatar", userInfo.getData().getAvatar());

        // Copies the just-stored name and avatar into SettingsConfig.
        SettingsConfig.userName = SPUtils.getString(getContext(), "userName", "");
        SettingsConfig.userAvatar = SPUtils.getString(getContext(), "userAvatar", "");


        // Name and avatar are pushed to the IM layer only when it is already logged in.
        if (MyImUtil.isLoginIm) {
            MyImUtil.setImUserMsg(getContext());
        }

    }

    /**
     * 简历开关状态
     *
     * @param isResumeOn
     */
    private void showResumeSwith(boolean isResumeOn) {
        // Green text with the on icon, or grey text with the off icon.
        if (isResumeOn) {
            iv_status.setImageResource(R.mipmap.on);
            tv_status.setText("简历公开");
            tv_status.setTextColor(Color.parseColor("#0FB5A1"));
        } else {
            iv_status.setImageResource(R.mipmap.off_me);
            tv_status.setText("简历不公开");
            tv_status.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected int setContentViewLayoutID() {
        // Layout that provides every @BindView id above.
        return R.layout.frg_me;
    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.tv_auth_vip, R.id.tv_btn1, R.id.tv_btn2, R.id.rl_vip_status2, R.id.rl_setting, R.id.rlResume, R.id.rl_mine_about_ous, R.id.rl_mine_opinion, R.id.rl_mine_collection, R.id.ll_mine_delivery, R.id.ll_mine_look, R.id.ll_mine_interview, R.id.ll_mine_interview_has, R.id.ll_mine_not_fit, R.id.ll_status, R.id.ll_main_mine_info, R.id.ll_refresh, R.id.rl_daili, R.id.rl_ywy})
    public void onClick(View view) {
        // Dispatch by view id. Most branches re-read the token and send logged-out users to
        // LoginActivity. tv_btn1, tv_btn2, about, feedback, ll_refresh, rl_daili and rl_ywy open
        // without that check.
        if (view.getId() == R.id.tv_auth_vip) {
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                UIUtils.intentActivity(VipBenefitActivity.class, null);
            }
        } else if (view.getId() == R.id.rl_vip_status2) {
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                UIUtils.intentActivity(VipBenefitActivity.class, null);
            }
        } else if (view.getId() == R.id.ll_status) {
            // Uses the token cached at onResume rather than a fresh SPUtils read.
            if (TextUtils.isEmpty(token)) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                // Only a nonzero is_vip reaches openResume; its result comes back in
                // openResumeResult, which reloads the info.
                if (is_vip == 0) {
                    VipTipsDialog vipTipsDialog = new VipTipsDialog(getContext());
                } else {
                    minePresenter.openResume();
                }
            }
        } else if (view.getId() == R.id.tv_btn1) {
            UIUtils.intentActivity2(RechargeActivity.class, null, getActivity());
        } else if (view.getId() == R.id.tv_btn2) {
            UIUtils.intentActivity2(StickyDetailActivity.class, null, getActivity());
        } else if (view.getId() == R.id.rl_setting) {
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                UIUtils.intentActivity(SettingActivity.class, null, getActivity());
            }
        } else if (view.getId() == R.id.rl_mine_about_ous) {
            UIUtils.intentActivity(AboutOusActivity.class, null, getActivity());
        } else if (view.getId() == R.id.rl_mine_opinion) {
            UIUtils.intentActivity(FeedbackActivity.class, null, getActivity());
        } else if (view.getId() == R.id.rlResume) {
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                // With a created resume, MyCvActivity gets the is_resume flag; otherwise the user
                // goes to create the profile.
                if (is_create == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("is_resume", is_resume);
                    UIUtils.intentActivity(MyCvActivity.class, bundle, getActivity());
                } else {
                    UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, getActivity());
                }
            }
        } else if (view.getId() == R.id.rl_mine_collection) {
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                UIUtils.intentActivity(MyCollectionActivity.class, null, getActivity());
            }
        } else if (view.getId() == R.id.ll_mine_delivery) {
            // Positions 0 to 4 map to delivery, viewed, interview, interview done and not fit, in
            // that order.
            toSendCVActivity(0);
        } else if (view.getId() == R.id.ll_mine_look) {
            toSendCVActivity(1);
        } else if (view.getId() == R.id.ll_mine_interview) {
            toSendCVActivity(2);
        } else if (view.getId() == R.id.ll_mine_interview_has) {
            toSendCVActivity(3);
        } else if (view.getId() == R.id.ll_mine_not_fit) {
            toSendCVActivity(4);
        } else if (view.getId() == R.id.ll_main_mine_info) {
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                if (is_create == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("is_resume", is_resume);
                    UIUtils.intentActivity(MyCvActivity.class, bundle, getActivity());
                } else {
                    UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, getActivity());
                }
            }
        } else if (view.getId() == R.id.ll_refresh) {
            // The progress dialog is closed in the getRefreshResume callback, on success and on
            // failure alike.
            showProgressDialog();
            minePresenter.getRefreshResume();
        } else if (view.getId() == R.id.rl_daili) {
            UIUtils.intentActivity(DailiActivity.class, null, getActivity());
        } else if (view.getId() == R.id.rl_ywy) {
            Bundle bundle = new Bundle();
            bundle.putString("head", head);
            // The name is read from the displayed text, so it is the account or the real name
            // depending on is_resume.
            bundle.putString("name", tv_main_mine_name.getText().toString());
            bundle.putString("school", school);
            UIUtils.intentActivity(YwyActivity.class, bundle, getActivity());
        }
    }


    @Override
    public void getRefreshResume(BaseResult baseResult) {
        hideProgressDialog();
        // Code 1 is success; reloading refreshes refresh_count and with it the refresh row.
        if (baseResult.getCode() == 1) {
            showMessage("刷新成功！");
            minePresenter.getUserInfo();
        } else {
            showMessage(baseResult.getMsg());
        }
    }


    /**
     * 简历开关跳转
     *
     * @param baseResult
     */
    @Override
    public void openResumeResult(BaseResult baseResult) {
        // Code 1 triggers a reload so the switch shows the new public state; any other code shows
        // the server message.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            minePresenter.getUserInfo();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Opens the progress list at the given tab position, or the login screen when there is no
     * token.
     */
    private void toSendCVActivity(int pos) {
        if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            UIUtils.intentActivity(LoginActivity.class, null, getActivity());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("location", pos);
            UIUtils.intentActivity(SendProgressActivity.class, bundle, getActivity());
        }
    }

    /**
     * BACKGROUND mode delivers this off the UI thread when the post comes from the UI thread. Only
     * the "perfect_persoanl_info" tag reloads, so the "perfect_info" message this fragment posts
     * does not start a loop.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("perfect_persoanl_info")) {
                minePresenter.getUserInfo();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to this destroyed fragment, and detaching stops presenter
        // callbacks.
        EventBus.getDefault().unregister(this);
        minePresenter.detachView();
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Called for every response, so the pull-to-refresh spinner ends on errors too.
        srf.finishRefresh();
        if (userInfo.getCode() == 1) {
            if (userInfo.getData() != null) {
                // The profile status is posted before the null-data return, so subscribers hear of
                // it even when there is no other data.
                if (userInfo.getData().getInfo() != null) {
                    status = userInfo.getData().getInfo().getProfileStatus();
                    EventBus.getDefault().post(new EventMessage("perfect_info", status));
                }
            }
            if (userInfo.getData() == null) {
                return;
            }
            // Fields are set before initData so that click handlers see the new flags right after
            // the layout is updated.
            is_resume = userInfo.getData().getIs_resume();

            // Counters and VIP values are persisted in SPUtils as well as cached in fields.
            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            is_vip = userInfo.getData().getIs_vip();
            vip_refund = userInfo.getData().getVip_refund();
            SPUtils.put("vip_refund", userInfo.getData().getVip_refund());
            SPUtils.put("vip_id", userInfo.getData().getVip_id());
            SPUtils.put("send_count", userInfo.getData().getSend_count());
            SPUtils.put("view_count", userInfo.getData().getView_count());

            SPUtils.put("company_view_count",userInfo.getData().getCompany_view_count());
            SPUtils.put("link_count",userInfo.getData().getLink_count());
            SPUtils.put("me_link_count",userInfo.getData().getMe_link_count());
            SPUtils.put("days",userInfo.getData().getDays());

            initData(userInfo);
        } else {
            // Any code other than 1 shows the server message and leaves the previous layout
            // unchanged.
            showMessage(userInfo.getMsg());
        }
    }
}
