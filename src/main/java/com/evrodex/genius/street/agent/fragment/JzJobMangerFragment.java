/*
 * Shows the employer's paged job list for one status tab, filtered by settlement period and
 * recruitment mode, and lets each row be re-listed, delisted, refreshed or edited. Every list load
 * goes through getDatas to the injected presenter. The presenter answers through the
 * JzJobMangerView callbacks, and getJobMangerResult then replaces or appends adapter rows
 * depending on page. Publish, unpublish and refresh successes post a JobActionEvent of type 1 on
 * EventBus; callEvent receives it here and reloads page 1. The fragment registers with EventBus in
 * onCreate and attaches to the presenter in initView, and onDestroy undoes both.
 */
package com.evrodex.genius.street.agent.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypMoneyTipsDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.JzJobMangerAdapter;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_presenter.JzJobMangerPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JzJobMangerView;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.dialog.SelSettlementTypeDialog;
import com.evrodex.genius.street.user.model.SettlementTypeResult;
import com.evrodex.genius.street.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 职位管理 -- 主界面
 */
public class JzJobMangerFragment extends BaseFragment implements JzJobMangerView {
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;
    /**
     * Shown in place of the list when page 1 comes back empty.
     */
    @BindView(R.id.view_empty)
    View viewEmpty;
    /**
     * Pull-to-refresh restarts at page 1 and load-more advances the page; getJobMangerResult ends
     * each gesture with finishRefresh or finishLoadMore.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    //筛选
    @BindView(R.id.ll_filter1)
    LinearLayout ll_filter1;//结算周期
    @BindView(R.id.ll_filter2)
    LinearLayout ll_filter2;//招聘方式
    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.iv_filter2)
    ImageView iv_filter2;
    @BindView(R.id.tv_filter1)
    TextView tv_filter1;
    @BindView(R.id.tv_filter2)
    TextView tv_filter2;


    /**
     * 1-based page of the next request. Refresh, filter changes, resume, reload and job events
     * reset it to 1, and load-more increments it. When a later page fails, it is decremented
     * again.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private static final int SIZE = 50;
    /**
     * Set by JzJobMangerFragment_MembersInjector when onCreate injects this fragment; must be set
     * before initView calls attachView.
     */
    @Inject
    JzJobMangerPresenter jobMangerPresenter;
    /**
     * Replaced in initView by a non-empty "type" argument. It is passed to the adapter and to
     * every list request, and callEvent uses it to decide how a type-0 event is handled.
     */
    private String type = "1";//1 招聘中职位 2 已下架
    private JzJobMangerAdapter jobMangerAdapter;
    /**
     * Position chosen in the settlement-period dialog, where 0 means no filter. It is sent as a
     * string, so the initial value goes out as "0".
     */
    private int part_settlement_type;
    /**
     * Position chosen in the recruitment-mode dialog, with the same 0-means-unfiltered rule as
     * part_settlement_type.
     */
    private int part_time_type;

    /**
     * Injection happens here so that jobMangerPresenter is set before any later use. Registering
     * with EventBus here pairs with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component has to exist for the hosting activity before the next line fetches it to
        // inject this fragment.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // getArguments() is dereferenced directly, so the fragment needs arguments set; a missing
        // or empty "type" keeps the default "1".
        String typestr = getArguments().getString("type", "");
        if (!TextUtils.isEmpty(typestr)) {
            this.type = typestr;
        }
        // Attached before the first request so that presenter callbacks have a view to reach.
        jobMangerPresenter.attachView(this);
        // Stays in the loading state until getJobMangerResult sets NORMAL or ERROR.
        setPageState(PageState.LOADING);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(linearLayoutManager);
        this.jobMangerAdapter = new JzJobMangerAdapter(getActivity(), type);
        rv_job_collection.setAdapter(jobMangerAdapter);

        // The reload button on the error page restarts from page 1.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                page = 1;
                getDatas();
            }
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });

        // The page is bumped before the request; if that page fails, getJobMangerResult steps it
        // back.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });

        jobMangerAdapter.setOnItemChildClickListener(new JzJobMangerAdapter.OnItemChildClickListener() {
            // Re-listing is gated in order. First comes company certification, then whether any
            // deposit is paid (use_earnest), then whether it reaches earnest_amount. Users with
            // is_white_list equal to 1 skip both deposit checks. Only when every check passes does
            // it store pos, show progress and call getJobPublish with the id as a string.
            @Override
            public void upAgain(int pos,int id) {
                //判断是否认证
                boolean isComAuth = (boolean) SPUtils.get("is_auth", false);
                int authStatus = (int) SPUtils.get("auth_status", -1);
                String rejectReason = (String) SPUtils.get("reject_location", "");
                // When the company is not certified, authStatus picks the dialog. Status 1 or 2
                // shows ComAuthDialog with a different message, and 4 or 5 shows the rejection
                // reason. Any other value shows nothing, and the tap is dropped.
                if (!isComAuth) {//未完成企业认证
                    if (authStatus == 1) {//待认证
                        new ComAuthDialog(getContext(), "上架岗位前，需企业认证", "企业认证能提升招聘效率", authStatus);
                    } else if (authStatus == 2) {//待审核
                        new ComAuthDialog(getContext(), "上架岗位前，需企业认证", "您的企业认证信息正在审核中", authStatus);
                    } else if (authStatus == 4 || authStatus == 5) {//未通过
                        new ComAuthFailedDialog(getContext(), rejectReason);
                    }
                }else{
                    //判断是否可上架。缴纳诚信履约金
                    String useEarnest = (String) SPUtils.get("use_earnest","0");
                    int whiteList = (int) SPUtils.get("is_white_list",0);//1 白名单用户
                    // An empty string, "0", or any value that parses to zero (such as "0.00")
                    // counts as unpaid. Short-circuiting means the parse runs only on a non-empty
                    // string other than "0".
                    if (TextUtils.isEmpty(useEarnest) || "0".equals(useEarnest) || Double.parseDouble(useEarnest)==0) {
                        // A whitelisted user with no deposit falls through to the amount check,
                        // which also skips them.
                        if(whiteList!=1){//白名单用户不做限制
                            TwoButtonNotTitleDialog dialog1=new TwoButtonNotTitleDialog(getContext());
                            dialog1.setButton("去缴纳","取消");
                            dialog1.setContent("您还未缴纳诚信履约金，请您先缴纳诚信履约金");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(EarnestActivity.class,null);
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                            // Returning here means no publish request is sent; the dialog's OK
                            // button opens EarnestActivity instead.
                            return;
                        }
                    }
                    //判断信誉金金额是否足够
                    String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");//获取平台设置的诚信款项金额
                    if(whiteList!=1){//白名单用户不做限制
                        // For example, with use_earnest "1000" and earnest_amount "2000", 1000 <
                        // 2000, so the top-up dialog opens and nothing is published. A deposit of
                        // "2000" or more passes.
                        if(Double.parseDouble(useEarnest) < Double.parseDouble(earnest_amount)){
                            TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                            dialog1.setButton("去缴纳","取消");
                            dialog1.setContent("您的诚信履约金不足，请您及时补充");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    // Top-ups go to QybzjActivity, while a first payment goes to
                                    // EarnestActivity.
                                    UIUtils.intentActivity(QybzjActivity.class,null);
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                            return;
                        }
                    }
                    clickPos = pos;
                    showProgressDialog();
                    // The result comes back in getJobPublish.
                    jobMangerPresenter.getJobPublish(id+"");
                }
            }

            @Override
            public void downJob(int pos,int id) {
                clickPos = pos;
                showProgressDialog();
                jobMangerPresenter.getJobUnPublish(id);
            }

            @Override
            public void refulsh(int pos,int id) {
                showProgressDialog();
                jobMangerPresenter.getJobrefresh(id);
            }

            @Override
            public void edit(int pos,int id) {
                //判断是否认证
                boolean isComAuth = (boolean) SPUtils.get("is_auth", false);
                int authStatus = (int) SPUtils.get("auth_status", -1);
                String rejectReason = (String) SPUtils.get("reject_location", "");
                if (!isComAuth) {//未完成企业认证
                    if (authStatus == 1) {//待认证
                        new ComAuthDialog(getContext(), "编辑岗位前，需企业认证", "企业认证能提升招聘效率", authStatus);
                    } else if (authStatus == 2) {//待审核
                        new ComAuthDialog(getContext(), "编辑岗位前，需企业认证", "您的企业认证信息正在审核中", authStatus);
                    } else if (authStatus == 4 || authStatus == 5) {//未通过
                        new ComAuthFailedDialog(getContext(), rejectReason);
                    }
                }else {
                    //判断是否可上架。缴纳诚信履约金
                    String useEarnest = (String) SPUtils.get("use_earnest","0");
                    int whiteList = (int) SPUtils.get("is_white_list",0);//1 白名单用户
                    if (TextUtils.isEmpty(useEarnest) || "0".equals(useEarnest) || Double.parseDouble(useEarnest)==0) {
                        if(whiteList!=1){//白名单用户不做限制
                            TwoButtonNotTitleDialog dialog1=new TwoButtonNotTitleDialog(getContext());
                            dialog1.setButton("去缴纳","取消");
                            dialog1.setContent("您还未缴纳诚信履约金，请您先缴纳诚信履约金");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(EarnestActivity.class,null);
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                            return;
                        }
                    }
                    //判断信誉金金额是否足够
                    String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");//获取平台设置的诚信款项金额
                    if(whiteList!=1){//白名单用户不做限制
                        if(Double.parseDouble(useEarnest) < Double.parseDouble(earnest_amount)){
                            TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                            dialog1.setButton("去缴纳","取消");
                            dialog1.setContent("您的诚信履约金不足，请您及时补充");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class,null);
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                            return;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id);
                    UIUtils.intentActivity(ReleaseJobStep1Activity.class, bundle, getActivity());
                }
            }

            @Override
            public void del(int pos,int id) {

            }

            @Override
            public void onSel(int id, int pos) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getDatas();
    }

    private void getDatas() {
        // Filter positions are sent as strings, so an unset filter goes out as "0"; the fourth
        // argument is always null here. The reply arrives in getJobMangerResult.
        jobMangerPresenter.getJobMangerList(page, SIZE, type, null, part_settlement_type + "", part_time_type + "");
    }


    @OnClick({R.id.ll_filter1, R.id.ll_filter2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1://结算周期
                List<SettlementTypeResult> settlementTypes = jobMangerPresenter.getSettlementType();
                SelSettlementTypeDialog selSettlementTypeDialog = new SelSettlementTypeDialog(getContext(),
                        settlementTypes, part_settlement_type);
                selSettlementTypeDialog.setTitle("结算周期");
                selSettlementTypeDialog.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int selPosition, String settlementName) {
                        // Position 0 is the unfiltered choice: the header label and its colour go
                        // back to the defaults. Any other position shows the chosen name in the
                        // highlight colour.
                        part_settlement_type = selPosition;
                        page = 1;
                        if (part_settlement_type == 0) {
                            tv_filter1.setText("结算周期");
                            tv_filter1.setTextColor(Color.parseColor("#666666"));
                            iv_filter1.setColorFilter(Color.parseColor("#666666"));
                        } else {
                            tv_filter1.setText(settlementName);
                            tv_filter1.setTextColor(Color.parseColor("#2389FC"));
                            iv_filter1.setColorFilter(Color.parseColor("#2389FC"));
                        }
                        getDatas();
                    }
                });
                break;
            case R.id.ll_filter2://招聘方式
                List<SettlementTypeResult> signTypes = jobMangerPresenter.getSignType();
                SelSettlementTypeDialog selSettlementTypeDialog2 = new SelSettlementTypeDialog(getContext(),
                        signTypes, part_time_type);
                selSettlementTypeDialog2.setTitle("招聘方式");
                selSettlementTypeDialog2.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int selPosition, String signName) {
                        // Same rules as the settlement-period filter, applied to the
                        // recruitment-mode header.
                        part_time_type = selPosition;
                        page = 1;
                        if (part_time_type == 0) {
                            tv_filter2.setText("招聘方式");
                            tv_filter2.setTextColor(Color.parseColor("#666666"));
                            iv_filter2.setColorFilter(Color.parseColor("#666666"));
                        } else {
                            tv_filter2.setText(signName);
                            tv_filter2.setTextColor(Color.parseColor("#2389FC"));
                            iv_filter2.setColorFilter(Color.parseColor("#2389FC"));
                        }
                        getDatas();
                    }
                });
                break;
        }
    }


    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_jz_job_manage;
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            setPageState(PageState.NORMAL);
            // Forwards the in-progress and pending totals to the host; the third count is always 0
            // from here.
            if(messageUnreadCountCallBack!=null){
                messageUnreadCountCallBack.onGetUnreadCount(result.getData().getIng_total(),result.getData().getPending_total(),0);
            }
            if (page == 1) {
                srl.finishRefresh();
                jobMangerAdapter.updateListView(result.getData().getList(), false);
                if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                    rv_job_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_job_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                jobMangerAdapter.updateListView(result.getData().getList(), true);
            }
            if (jobMangerAdapter.listBeans != null &&
                    jobMangerAdapter.listBeans.size() == result.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // On failure, a later page's increment is undone so the next load-more asks for the
            // same page. The page state becomes ERROR either way.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobPublish(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("上架成功！");
            EventBus.getDefault().post(new EventMessage("release_job"));
            EventBus.getDefault().post(new JobActionEvent(1));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobUnPublish(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("下架成功！");
            EventBus.getDefault().post(new EventMessage("release_job_down"));
            EventBus.getDefault().post(new JobActionEvent(1));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobrefresh(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            //刷新成功
            showMessage("刷新成功！");
            EventBus.getDefault().post(new JobActionEvent(1));
        } else {
            showMessage(result.getMsg());
        }
    }



    @Override
    public void getJobrefreshByPay(JobrefreshResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (result.getData().getStatus() == 0) {
                //刷新成功
                showMessage("刷新成功！");
            }
            if(getActivity()==null)return;
            if (result.getData().getStatus() == 2) {
                //余额不足，提示并可跳转余额明细页面
                XypMoneyTipsDialog xypMoneyTipsDialog = new XypMoneyTipsDialog(getContext());
                xypMoneyTipsDialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        xypMoneyTipsDialog.hide();
                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, getActivity());
                    }

                    @Override
                    public void OnCancelItemClick() {
                        xypMoneyTipsDialog.hide();

                    }
                });
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Row position stored by upAgain and downJob just before their requests.
     */
    private int clickPos;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(JobActionEvent event) {
        // Events that arrive while the fragment has no activity are ignored.
        if (getActivity() == null) return;
        if (event != null && event.getType() == 1) {
            //上架或下架后，刷新数据源
            page = 1;
            getDatas();
        }
        if (event != null && event.getType() == 0) {
            if (type.equals("1")) {
                if (jobMangerAdapter.cilicDrtailPos != -1) {
                    jobMangerAdapter.remoreItemPos(jobMangerAdapter.cilicDrtailPos);
                }
            }
            if (type.equals("2")) {
                page = 1;
                getDatas();
            }
        }
    }

    /**
     * Lets the host trigger a reload. It scrolls the refresh layout to the top and calls
     * autoRefresh, which fires the refresh listener and loads page 1. The null check covers calls
     * made before views are bound.
     */
    public void getRefreshData() {
        if (srl != null) {
            srl.scrollTo(0, 0);
            srl.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        jobMangerPresenter.detachView();
    }


    /**
     * Optional listener set by the host; while it is null, counts are not forwarded.
     */
    public MessageUnreadCountCallBack messageUnreadCountCallBack;

    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack messageUnreadCountCallBack) {
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }

    /**
     * getJobMangerResult passes ing_total as jobcount and pending_total as collectioncount.
     */
    public interface MessageUnreadCountCallBack {
        void onGetUnreadCount(int jobcount, int collectioncount, int applycount);
    }
}
