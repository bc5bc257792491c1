/*
 * Shows the candidates (talent list) for one school, whose id, title and mode arrive in the
 * launching Intent, and lets the user narrow the list by graduation years, education, major and a
 * job filter. Every filter change sets page to 1 and calls autoRefresh, whose refresh listener
 * runs getNewData with all current filter fields. The presenter answers through the SchoolListView
 * callbacks, which fill the adapter or show the empty view. Tapping a candidate first checks
 * authentication and deposit state before opening the resume. onResume, not onCreate, triggers the
 * first list load and the user-info request.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.SelYearDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypSelSchoolReumeDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSchoolDetailListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SchoolListView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.widget.SelResumeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * The presenter is attached in onCreate, and the activity is injected before that so the presenter
 * exists.
 */
public class SchoolListDetailActivity extends BaseAgentActivity implements SchoolListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @Inject
    SchoolListPresenter schoolListPresenter;
    @BindView(R.id.sel_view)
    SelResumeLayout selView;
    @BindView(R.id.tv_select_one)
    TextView tv_select_one;
    @BindView(R.id.tv_select_two)
    TextView tv_select_two;
    /**
     * Filled from getUserInfo; until that callback arrives it stays 0, and isAuth stays false.
     */
    private int auth_status;
    private boolean isAuth;

    private int sid;
    @BindView(R.id.tv_shcool_name)
    TextView tv_shcool_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * 1-based page index: refresh, reload and filter changes reset it to 1, load-more increments
     * it, and a failed load-more rolls it back.
     */
    private int page = 1;
    private HomeSchoolDetailListAdapter homeSchoolAdapter;
    private static final int SIZE = 10;
    @BindView(R.id.tv_select_two2)
    TextView tv_select_two2;
    @BindView(R.id.tv_select_four)
    TextView tv_select_four;
    private String job_name;
    private XypSelSchoolReumeDialog dialog;
    private String root_major_id;
    private SelJobTypeResult.DataBean selData;
    /**
     * -1 when no dropdown panel is open, 2 while selView is showing the education options.
     */
    private int selType = -1;
    private String startYear;
    /**
     * Holds the graduation year range as "start|end", or null when no range is chosen.
     */
    private String shoolId = null;
    /**
     * Index of the chosen education option, passed back to selView so the panel reopens with it
     * marked.
     */
    private int pos2 = 0;
    private String education;
    private int type;
    private String reject_reson;
    private String endYear;
    /**
     * 0 after the job filter is reset; otherwise the value picked in the job dialog.
     */
    private int jobType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail_lsit);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        schoolListPresenter.attachView(this);
        reject_reson = (String) SPUtils.get("reject_reson", "");
        // type 2 makes the filter-options request send "2"; any other value sends an empty string.
        type = getIntent().getIntExtra("type", 0);
        sid = getIntent().getIntExtra("sid", Integer.valueOf(1));
        String school_name = getIntent().getStringExtra("title");
        tv_page_name.setText(school_name);
        tv_shcool_name.setText(school_name);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(layoutManager);

        //适配器
        homeSchoolAdapter = new HomeSchoolDetailListAdapter(this);
        // The gates run in order: authentication, then the deposit, then opening the resume.
        homeSchoolAdapter.setOnItemClickListener(new HomeSchoolDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, HomeSubListResult.DataBean.ListBean listBeans) {
                // With auth_status 0 or 3, none of the three branches matches and the tap does
                // nothing.
                if (!isAuth) {
                    if (auth_status == 1) {  //未认证企业
                        ComAuthDialog dialog = new ComAuthDialog(SchoolListDetailActivity.this, "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {  //企业认证审核中
                        ComAuthDialog dialog = new ComAuthDialog(SchoolListDetailActivity.this, "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {  //认证失败理由
                        ComAuthFailedDialog dialog = new ComAuthFailedDialog(SchoolListDetailActivity.this, reject_reson);
                    }
                } else {
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    int is_white_list = (int) SPUtils.get("is_white_list", 0);
                    // An empty, "0" or zero-valued deposit such as "0.00" shows the deposit tips
                    // dialog, unless is_white_list is 1.
                    if ((TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0) && is_white_list != 1) {
                        new BzjTipsDialog(SchoolListDetailActivity.this).setTitle("查看简历，须缴纳诚信履约金");
                    } else if (is_white_list != 1 && (Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount))) {//判断履约金
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(SchoolListDetailActivity.this);
                        dialog.setButton("去缴纳", "取消");
                        dialog.setContent("您的诚信履约金不足，请您及时补充");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(QybzjActivity.class, null);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        // A nonzero send_resume_id is passed as rid with is_recommend 0; otherwise
                        // the item id is sent with is_recommend 1.
                        if (listBeans.getSend_resume_id() != 0) {
                            bundle.putInt("rid", listBeans.getSend_resume_id());
                            bundle.putInt("is_recommend", 0);
                        } else {
                            bundle.putInt("rid", id);
                            bundle.putInt("is_recommend", 1);
                        }
                        UIUtils.intentActivity(ResumeDetailActivity.class, bundle, SchoolListDetailActivity.this);
                    }
                }
            }
        });

        rv_cv_message.setAdapter(homeSchoolAdapter);

        //点击重试
        setPageState(PageState.LOADING);
        // Retry shows the loading state again and reloads from the first page.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getNewData();
        });

        //刷新和加载更多
        srf.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getNewData();
        });
        // If this page fails, getSchoolDetailList decrements page, so the next load-more asks for
        // the same page again.
        srf.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getNewData();
        });
        selView.setOnSelViewClickListener(new SelResumeLayout.OnSelViewClickListener() {
            @Override
            public void onSeClick1(String id, int pos, String name) {
                // Only the education panel (selType 2) updates a filter here; for any other
                // selType the pick just triggers a reload.
                if (selType == 2) {
                    pos2 = pos;
                    education = id;
                    tv_select_two.setText(name);
                }
                RDZLog.i("shoolId:" + shoolId + ",jobType:" + education);
                page = 1;
                srf.scrollTo(0, 0);
                srf.autoRefresh();
                selType = -1;
            }
        });
        // Loads the filter options that getMySelMsgResult keeps in selData; the education and job
        // filters need them.
        schoolListPresenter.getSelJobMsg(type == 2 ? "2" : "");
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            selData = result.getData();
            dialog = null;
            selData.getEducation().get(0).setSel(true);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getUserInfo(AgentUserInfo data) {
        if (data.getCode() == 1) {
            isAuth = data.getData().isIs_auth();
            auth_status = data.getData().getAuth_status();

            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", data.getData().getBalance());
            SPUtils.put("use_earnest", data.getData().getUse_earnest());
            SPUtils.put("earnest_amount", data.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", data.getData().getEarnest_deduct());
            SPUtils.put("userName", data.getData().getName());
            SPUtils.put("userAvatar", data.getData().getAvatar());
            SPUtils.put("nature", data.getData().getNature());
            SPUtils.put("scale", data.getData().getScale());
            SPUtils.put("company_category", data.getData().getCompany_category());
        }
    }

    /**
     * Intentionally empty; this screen only uses the detail list callback.
     */
    @Override
    public void getSchoolList(SchollListResult result) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        schoolListPresenter.getUserInfo();
        //获取最新的数据
        page = 1;
        getNewData();
    }

    /**
     * Sends every filter together, so each refresh keeps all active filters.
     */
    private void getNewData() {
        schoolListPresenter.getSchoolListDetailResult(page, SIZE, sid, shoolId, education, job_name, root_major_id, jobType);
    }


    @OnClick({R.id.ll_job_select_one, R.id.ll_job_select_two, R.id.ll_job_select_two2, R.id.ll_job_select_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_job_select_one:
                // Closes the education panel before the year dialog, so only one selector is
                // active.
                if (selView.getVisibility() == View.VISIBLE) {
                    selView.setVisibility(View.GONE);
                }
                // The dialog starts from the current range, so it reopens with the previous
                // choice.
                SelYearDialog dialog = new SelYearDialog(this, startYear, endYear);
                dialog.setResetable(true);
                dialog.setTitle("请选择毕业时间");
                dialog.setOnSelTimeClickListener(new SelYearDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(String startyear, String endYear) {
                        SchoolListDetailActivity.this.startYear = startyear;
                        SchoolListDetailActivity.this.endYear = endYear;
                        tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_two2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_four.setTextColor(getResources().getColor(R.color.color_333333));
                        // Example: 2020 and 2022 give the label "2020-2022" and shoolId
                        // "2020|2022"; 2021 and 2021 give "2021年". An empty end clears the filter
                        // back to null.
                        if (!TextUtils.isEmpty(startYear) && !TextUtils.isEmpty(endYear)) {
                            tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                            if (startYear.equals(endYear)) {
                                tv_select_one.setText(startYear + "年");
                            } else {
                                tv_select_one.setText(startYear + "-" + endYear);
                            }
                            shoolId = startYear + "|" + endYear;
                        } else {
                            tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                            tv_select_one.setText("毕业时间");
                            shoolId = null;
                        }
                        page = 1;
                        srf.scrollTo(0, 0);
                        srf.autoRefresh();
                        selType = -1;
                    }
                });
                break;
            case R.id.ll_job_select_two:
                // Before the filter options have loaded, selData is null and the tap is ignored.
                if (selData != null) {
                    // A second tap on the open education panel closes it without changing the
                    // filter.
                    if (selType == 2) {
                        selType = -1;
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        selView.setVisibility(View.GONE);
                        return;
                    }
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                    tv_select_two.setTextColor(getResources().getColor(R.color.main_color));
                    tv_select_two2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                    tv_select_four.setTextColor(getResources().getColor(R.color.color_333333));
                    selType = 2;
                    selView.setSelData(selData.getEducation(), pos2,true);
                    selView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_job_select_two2:
                selType = -1;
                tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_four.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                selView.setVisibility(View.GONE);
                // The chosen major comes back in onActivityResult under the request code
                // Constants.selReleaseJob.
                UIUtils.intentActivityForResult(SelAllMajorActivity.class, null, Constants.selReleaseJob, SchoolListDetailActivity.this);
                break;
            case R.id.ll_job_select_three:
                selType = -1;
                tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_two2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_four.setTextColor(getResources().getColor(R.color.main_color));
                selView.setVisibility(View.GONE);
                // The dialog is reused, so its listener and selData stay those of the tap that
                // created it; it is created again once the filter options have loaded.
                if (this.dialog == null) {
                    this.dialog = new XypSelSchoolReumeDialog(this, selData);
                    this.dialog.setOnItemClickListener(new XypSelSchoolReumeDialog.OnItemClickListener() {
                        @Override
                        public void OnResetItemClick() {
                            // Reset clears both the job name and the job type, then reloads from
                            // page 1.
                            jobType = 0;
                            job_name = "";
                            page = 1;
                            srf.scrollTo(0, 0);
                            srf.autoRefresh();
                        }

                        @Override
                        public void OnOkItemClick(String name, int jobType2) {
                            job_name = name;
                            jobType = jobType2;
                            page = 1;
                            srf.scrollTo(0, 0);
                            srf.autoRefresh();
                        }
                    });
                } else {
                    this.dialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getSchoolDetailList(HomeSubListResult result) {
        if (result.getCode() == 1) {
            tv_num.setText("当前有" + result.getData().getTotal() + "位人才");
            srf.finishRefresh();
            if (result.getCode() == 1) {
                // Page 1 replaces the adapter contents (append false); later pages append. The
                // empty view is only toggled on page 1.
                if (page == 1) {//刷新
                    srf.finishRefresh();
                    homeSchoolAdapter.updateListView(result.getData().getList(), false);
                    if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                        rv_cv_message.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        rv_cv_message.setVisibility(View.VISIBLE);
                    }
                } else {//加载更多
                    srf.finishLoadMore();
                    homeSchoolAdapter.updateListView(result.getData().getList(), true);
                }

                // Load-more stops once the adapter holds total items. Example: total 23 with SIZE
                // 10 is reached after page 3 (10+10+3).
                if (homeSchoolAdapter.listBeans != null && homeSchoolAdapter.listBeans.size() == result.getData().getTotal()) {
                    srf.setEnableLoadMore(false);
                } else {
                    srf.setEnableLoadMore(true);
                }

            } else {
                showMessage(result.getMsg());
            }
        } else {
            srf.finishRefresh();
            srf.finishLoadMore();
            // Keeps page pointing at the last page that loaded, so retrying load-more asks for the
            // failed page again.
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled major picker returns another result code, which keeps the current major
        // filter.
        if (resultCode == RESULT_OK && requestCode == Constants.selReleaseJob) {//选择专业
            root_major_id = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + root_major_id);
            RDZLog.i("选择selName：" + selName);
            tv_select_two2.setText(selName);
            tv_select_two2.setTextColor(getResources().getColor(R.color.main_color));
            page = 1;
            srf.scrollTo(0, 0);
            srf.autoRefresh();
        }
    }
}
