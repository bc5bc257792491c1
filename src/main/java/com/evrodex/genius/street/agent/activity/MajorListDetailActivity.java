/*
 * Shows a paged list of resumes for a chosen major, with a horizontal strip of major tabs above it
 * and a filter dialog. Every list request goes through getMajorListResult with the current page, a
 * page size of 10, the selected major id and the filter fields, and each response comes back
 * through getMajorList. That method fills both the tab strip and the list, and on a first load
 * with no major chosen it selects the first tab and fetches again. Tab taps, filter choices and a
 * "resume_download" event change the shared filter fields and call autoRefresh, whose listener
 * resets page to 1. onResume reloads user info, which sets isAuth and auth_status; these, together
 * with deposit values cached in SPUtils, decide what a resume tap opens.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.CompanyAuthDialog;
import com.evrodex.genius.street.agent.dialog.HomeSelReumeDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSchoolDetailListAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.MajorTitleAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_presenter.MajorListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MajorListView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.widget.CenterLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorListDetailActivity extends BaseAgentActivity implements MajorListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;//页面名称
    @Inject
    MajorListPresenter majorListPresenter;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    @BindView(R.id.view_empty)
    View viewEmpty;
    private HomeSchoolDetailListAdapter homeSchoolAdapter;
    /**
     * Filter values sent with every list request; they are null until the filter dialog sets them,
     * and its reset turns them into empty strings.
     */
    private String eduId;
    private String shcoolTimeId;
    private String idJobType;

    /**
     * Both are filled only by getUserInfo, so until the first response arrives isAuth is false and
     * auth_status is 0, and a resume tap then matches none of the dialog branches and does
     * nothing.
     */
    private boolean isAuth;
    private int auth_status;
    @BindView(R.id.btn_release)
    Button btnRelease;
    private String school_id;
    private String job_name;
    /**
     * One-based page number: load-more raises it, every refresh sets it back to 1, and a failed
     * load-more lowers it again so the next attempt asks for the same page.
     */
    private int page = 1;
    private final static int SIZE = 10;
    /**
     * Read once here and shown by ComAuthFailedDialog when auth_status is 4 or 5.
     */
    private String reject_reson;
    @BindView(R.id.ll_top_list)
    LinearLayout ll_top_list;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.rcv_title)
    RecyclerView rcvTitle;
    private MajorTitleAdapter titleAdapter;
    /**
     * Id of the selected major tab, kept as a string; while it is null or empty, getMajorList
     * picks the first tab itself.
     */
    private String root_major_id;
    /**
     * A tab tap is ignored only when its position equals this value; at -1 it matches no position.
     */
    private int clickPos = -1;
    /**
     * Filter options cached from getMySelMsgResult; while this is null, tapping ll_select fetches
     * the options first and opens the dialog when they arrive.
     */
    private SelJobTypeResult.DataBean selData;//筛选值
    private boolean isClickSel = false;//是否是点击触发的，只有点击了才会显示筛选弹框
    /**
     * Created once by showSelDialog and reused, so the filter choices stay in it between openings.
     */
    private HomeSelReumeDialog dialog;
    /**
     * Passed to the dialog only when it is created; later changes do not reach an existing dialog.
     */
    private int clickIndexPos = 0;
    private boolean hasReleaseJob = false;//是否有过发过自己职业
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_detail_lsit_agent);
        // Injection must come before attachView, because majorListPresenter is null until the
        // component injects it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        majorListPresenter.attachView(this);
        tv_page_name.setText("专业匹配");
        reject_reson = (String) SPUtils.get("reject_reson", "");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(mLayoutManager);
        homeSchoolAdapter = new HomeSchoolDetailListAdapter(this);
        rv_cv_message.setAdapter(homeSchoolAdapter);
        // If the company is not verified, a dialog is chosen by auth_status: 1 and 2 show the
        // verification prompt with different text, and 4 or 5 show the rejection reason. If it is
        // verified, a resume that was never downloaded or last sent needs a deposit check before
        // it opens.
        homeSchoolAdapter.setOnItemClickListener((id, listBean) -> {
            if (!isAuth) {
                if (auth_status == 1) {
                    new ComAuthDialog(MajorListDetailActivity.this, "查看简历前，需企业认证", "企业认证能提升招聘效率" ,auth_status);
                } else if (auth_status == 2) {
                    new ComAuthDialog(MajorListDetailActivity.this, "查看简历前，需企业认证", "您的企业认证信息正在审核中" ,auth_status);
                } else if (auth_status == 4||auth_status==5) {
                    new ComAuthFailedDialog(MajorListDetailActivity.this, reject_reson);
                }
            } else {
                // A resume that has already been downloaded or last sent skips the deposit check
                // and opens at once.
                if (listBean.getIs_download()==0&&listBean.getLastly_send()==0){
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    int is_white_list=(int) SPUtils.get("is_white_list", 0);
                    // Because && binds tighter than ||, this reads as (deposit present and not
                    // zero) or white-listed. For example, use_earnest "0.00" passes the "0" string
                    // test but parses to 0, so the code falls through to BzjTipsDialog.
                    if (!TextUtils.isEmpty(use_earnest)&&!use_earnest.equals("0")&&Double.parseDouble(use_earnest)!=0||is_white_list==1){
                        // White-listed users skip the comparison. Anyone else needs use_earnest at
                        // least earnest_amount: 50 against 100 opens the shortfall dialog, and 100
                        // against 100 opens the resume.
                        if (is_white_list==1||Double.parseDouble(use_earnest)>=Double.parseDouble(earnest_amount)){
                            Bundle bundle=new Bundle();
                            // A nonzero send_resume_id means the candidate sent this resume, so it
                            // opens with is_recommend 0. Otherwise the list id is used with
                            // is_recommend 1.
                            if (listBean.getSend_resume_id()!=0){
                                bundle.putInt("rid",listBean.getSend_resume_id());
                                bundle.putInt("is_recommend",0);
                            }else {
                                bundle.putInt("rid",id);
                                bundle.putInt("is_recommend",1);
                            }
                            UIUtils.intentActivity(ResumeDetailActivity.class,bundle,MajorListDetailActivity.this);
                        }else {
                            TwoButtonNotTitleDialog dialog=new TwoButtonNotTitleDialog(MajorListDetailActivity.this);
                            dialog.setButton("去缴纳","取消");
                            dialog.setContent("您的诚信履约金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class,null);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });

                        }
                    }else {
                        BzjTipsDialog dialog=new BzjTipsDialog(MajorListDetailActivity.this);
                        dialog.setTitle("查看简历，须缴纳诚信履约金");
                    }
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putInt("rid",id);
                    if (listBean.getSend_resume_id()!=0){
                        bundle.putInt("rid",listBean.getSend_resume_id());
                        bundle.putInt("is_recommend",0);
                    }else {
                        bundle.putInt("rid",id);
                        bundle.putInt("is_recommend",1);
                    }
                    UIUtils.intentActivity(ResumeDetailActivity.class,bundle,MajorListDetailActivity.this);
                }
            }
        });

        //专业列表
        centerLayoutManager=new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvTitle.setLayoutManager(centerLayoutManager);
        titleAdapter = new MajorTitleAdapter(this);
        rcvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickPos!=position){
                    titleAdapter.setSelIndex(position);
                    toCentre();
                    root_major_id=""+titleAdapter.getData().get(position).getId();
                    // The list is scrolled to the top first. autoRefresh then fires the refresh
                    // listener, which resets page to 1 and requests the list with the new
                    // root_major_id.
                    srf.scrollTo(0,0);
                    srf.autoRefresh();
                }
            }
        });

        btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached is_auth and auth_status that getUserInfo stored, not the fields
                // of this screen.
                boolean aboolean = SPUtils.getBoolean("is_auth", false);
                if (!aboolean) {
                    int auth_status = (int) SPUtils.get("auth_status", 0);
                    CompanyAuthDialog authDialog = new CompanyAuthDialog(MajorListDetailActivity.this,auth_status);

                } else {
                    UIUtils.intentActivity(ReleaseJobStep1Activity.class,null,MajorListDetailActivity.this);
                }
            }
        });
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selData!=null){
                    showSelDialog();
                }else {
                    isClickSel=true;
                    majorListPresenter.getSelJobMsg();
                }
            }
        });

        // The reload callback shows the loading state again and restarts at page 1 with the
        // current filters.
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            majorListPresenter.getMajorListResult(page, SIZE, root_major_id, eduId, shcoolTimeId, idJobType, school_id,job_name);
        });

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            majorListPresenter.getMajorListResult(page, SIZE, root_major_id, eduId, shcoolTimeId, idJobType, school_id,job_name);
        });

        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            majorListPresenter.getMajorListResult(page, SIZE, root_major_id, eduId, shcoolTimeId, idJobType, school_id,job_name);
        });

        // The first request goes out with root_major_id still null. getSelJobMsg runs while
        // isClickSel is false, so the options are cached without opening the dialog.
        majorListPresenter.getMajorListResult(page, SIZE, root_major_id, eduId, shcoolTimeId, idJobType, school_id,job_name);
        majorListPresenter.getSelJobMsg();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        majorListPresenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {

        // Returns early when srf is null, so autoRefresh is never called on a missing view.
        if (srf == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("resume_download")) {
                //简历下载成功
                srf.autoRefresh();
            }

        }
    }

    @Override
    public void getUserInfo(AgentUserInfo agentUserInfo) {
        // Only a code 1 response updates the fields and SPUtils. The stored use_earnest and
        // earnest_amount are read back by the resume-click handler, and is_auth and auth_status by
        // the release button.
        if (agentUserInfo.getCode() == 1) {
            isAuth = agentUserInfo.getData().isIs_auth();
            auth_status = agentUserInfo.getData().getAuth_status();
            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", agentUserInfo.getData().getBalance());
            SPUtils.put("use_earnest", agentUserInfo.getData().getUse_earnest());
            SPUtils.put("earnest_amount", agentUserInfo.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", agentUserInfo.getData().getEarnest_deduct());
            SPUtils.put("userName", agentUserInfo.getData().getName());
            SPUtils.put("userAvatar", agentUserInfo.getData().getAvatar());
            SPUtils.put("nature", agentUserInfo.getData().getNature());
            SPUtils.put("scale", agentUserInfo.getData().getScale());
            SPUtils.put("company_category", agentUserInfo.getData().getCompany_category());
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult result) {
        // isClickSel is cleared after every response, so only a fetch started by a tap on
        // ll_select opens the dialog or shows an error message.
        hideProgressDialog();
        if (result.getCode()==1){
            selData=result.getData();
            if (isClickSel){
                showSelDialog();
            }
        }else {
            if (isClickSel){
                showMessage(result.getMsg());
            }
        }
        isClickSel=false;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so authentication and deposit state are read again after the user
        // returns from another screen.
        majorListPresenter.getUserInfo();
    }

    private void showSelDialog() {
        // The first call builds the dialog and hides its major section. Later calls only call
        // show() on the same instance, so selData, hasReleaseJob and clickIndexPos reach the
        // dialog only when it is created.
        if (dialog==null){
            dialog=new HomeSelReumeDialog(this,selData,hasReleaseJob,clickIndexPos);
            dialog.hideMajor();
            dialog.setOnItemClickListener(new HomeSelReumeDialog.OnItemClickListener() {
                @Override
                public void OnResetItemClick() {
                    // Reset clears all five filter fields but keeps root_major_id, so the selected
                    // tab stays in effect.
                    eduId = "";
                    shcoolTimeId = "";
                    idJobType = "";
                    school_id="";
                    job_name="";
                    page = 1;
                    srf.scrollTo(0, 0);
                    srf.autoRefresh();
                }

                @Override
                public void OnOkItemClick(String job_name,String edu_id, String shcool_time_id, String idJob_type, String school_id,String room_id,String root_major_id) {
                    // Stores the chosen filters on this activity; the field names are qualified
                    // because the parameters shadow them.
                    MajorListDetailActivity.this.school_id=school_id;
                    eduId = edu_id;
                    shcoolTimeId = shcool_time_id;
                    idJobType = idJob_type;
                    MajorListDetailActivity.this.job_name=job_name;
                    page = 1;
                    srf.scrollTo(0, 0);
                    srf.autoRefresh();
                }
            });
        }else {
            dialog.show();
        }
    }
    private CenterLayoutManager centerLayoutManager;
    public  void toCentre() {
        if (titleAdapter!=null){
            // Scrolls only when the selected index is above 0; index 0 already sits at the start
            // of the strip.
            if (titleAdapter.getIndex()>0){
                centerLayoutManager.smoothScrollToPosition(rcvTitle, new RecyclerView.State(),titleAdapter.getIndex());
            }
        }
    }

    @Override
    public void getMajorList(HomeSubListResult result) {
        if (result.getCode()==1){
            srf.finishRefresh();
            if (result.getCode() == 1) {
                // The tab strip is hidden when the response has no majors and otherwise replaced
                // on every successful response.
                if (result.getData().getMajor_list() == null || result.getData().getMajor_list().size() == 0) {
                    rcvTitle.setVisibility(View.GONE);
                    ll_top_list.setVisibility(View.GONE);
                } else {//专业列表
                    titleAdapter.setNewData(result.getData().getMajor_list());
                    rcvTitle.setVisibility(View.VISIBLE);
                    ll_top_list.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the list and switches to the empty view when there are no items.
                // Later pages are appended, because the second argument is true.
                if (page == 1) {
                    srf.finishRefresh();
                    homeSchoolAdapter.updateListView(result.getData().getList(), false);
                    if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                        rv_cv_message.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        rv_cv_message.setVisibility(View.VISIBLE);
                    }
                } else {
                    srf.finishLoadMore();
                    homeSchoolAdapter.updateListView(result.getData().getList(), true);
                }

                // First-load example: the request went out with root_major_id null, and the
                // response lists majors whose first id is 7. root_major_id becomes "7", tab 0 is
                // selected, and page 1 is fetched again with that major.
                if (TextUtils.isEmpty(root_major_id)&&titleAdapter.getData()!=null&&titleAdapter.getData()!=null&&titleAdapter.getData().size()>0) {
                    titleAdapter.setSelIndex(0);
                    toCentre();
                    root_major_id=""+titleAdapter.getData().get(0).getId();
                    majorListPresenter.getMajorListResult(page, SIZE, root_major_id, eduId, shcoolTimeId, idJobType,school_id,job_name);
                }

                // Load-more is turned off once the loaded count equals total; with a total of 23,
                // pages of 10, 10 and 3 reach 23 and disable it.
                if (homeSchoolAdapter.listBeans != null && homeSchoolAdapter.listBeans.size() == result.getData().getTotal()) {
                    srf.setEnableLoadMore(false);
                } else {
                    srf.setEnableLoadMore(true);
                }
            } else {
                showMessage(result.getMsg());
            }
        }else {
            // On failure, a refresh is simply ended, while a failed load-more also lowers page
            // back to the last page that loaded.
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the result of a picker screen and passes it into the filter dialog according to
        // which field it was opened for: clickType 1 and 2 pass the chosen id, and 3 passes only
        // the name with an empty id.
        if (resultCode == RESULT_OK && requestCode == Constants.selHomeDialog) {
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + selId);
            RDZLog.i("选择selName：" + selName);
            if (dialog.clickType==1){
                dialog.setTitleSelNmae(selName,selId);
            }
            if (dialog.clickType==2){
                dialog.setTitleSelNmae(selName,selId);
            }
            if (dialog.clickType==3){
                dialog.setTitleSelNmae(selName,"");
            }
        }
    }
}
