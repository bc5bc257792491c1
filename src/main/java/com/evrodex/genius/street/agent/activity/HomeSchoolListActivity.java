/*
 * Shows a paged, pull-to-refresh list of schools for the category given by the "type" extra, and
 * limits opening a candidate's resume by company authentication and deposit balance. The presenter
 * is attached in onCreate, and its two callbacks feed the screen. getUserInfo sets isAuth and
 * auth_status and caches account values in SPUtils; the item click handler reads some of them
 * back. onResume, refresh and load-more all issue getSchoolList requests that share the page
 * field. Each result is therefore read against whatever page holds when it arrives.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSchoolAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SchoolListView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class HomeSchoolListActivity extends BaseAgentActivity implements SchoolListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;


    private HomeSchoolAdapter homeSchoolAdapter;


    @BindView(R.id.view_empty)
    View viewEmpty;

    /**
     * 1-based page number. Each request asks for SIZE (10) items.
     */
    private int page = 1;
    private static final int SIZE = 10;

    private int type;
    /**
     * Stays 0 unless type is 3 and a parsable "cityID2" extra is present. Every request and the
     * adapter receive this value.
     */
    private int city = 0;


    @Inject
    SchoolListPresenter schoolListPresenter;

    /**
     * False until a user-info result with code 1 arrives, so any click before then takes the
     * unauthenticated branch.
     */
    private boolean isAuth;
    private int auth_status;
    private String reject_reson;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate. Auth state and the first
        // page are therefore reloaded whenever the user comes back to this screen, for example
        // from a resume detail page.
        schoolListPresenter.getUserInfo();
        page = 1;
        schoolListPresenter.getSchoolListResult(page, SIZE, type, city);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate, so the presenter drops its reference to this
        // screen when the screen is destroyed.
        schoolListPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_lsit);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attaching here comes before onResume's requests, so their callbacks have a view to
        // reach.
        schoolListPresenter.attachView(this);
        reject_reson = (String) SPUtils.get("reject_reson", "");
        type = getIntent().getIntExtra("type", 1);

        RDZLog.i("type:" + type);
        // The "type" extra defaults to 1 when absent. Each of the values 1, 2 and 3 sets its own
        // page title.
        if (type == 1) {
            tv_page_name.setText("双一流院校");
        }

        if (type == 2) {
            tv_page_name.setText("985/211");
        }

        if (type == 3) {
            // A "cityID2" of " 12 " is trimmed and parsed to 12. A non-numeric value throws, the
            // exception is swallowed, and city stays 0.
            try {
                String cityID2 = getIntent().getStringExtra("cityID2");
                if (!TextUtils.isEmpty(cityID2))
                    city = Integer.parseInt(cityID2.trim());
            } catch (Exception e) {

            }

            tv_page_name.setText("本地院校");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cv_message.setLayoutManager(linearLayoutManager);
        // The adapter takes city and type, so it must be built after the intent extras are parsed
        // above.
        homeSchoolAdapter = new HomeSchoolAdapter(this, city, type);
        rv_cv_message.setAdapter(homeSchoolAdapter);
        homeSchoolAdapter.setOnItemClickListener(new HomeSchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, SchollListResult.DataBean.ListSubBean bean) {
                // auth_status 1 and 2 open the authentication dialog with different messages. 4
                // and 5 open the failure dialog with the cached rejection reason. Any other value,
                // including 0 before user info has loaded, shows nothing.
                if (!isAuth) {
                    if (auth_status == 1) {
                        ComAuthDialog dialog = new ComAuthDialog(HomeSchoolListActivity.this, "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        ComAuthDialog dialog = new ComAuthDialog(HomeSchoolListActivity.this, "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        ComAuthFailedDialog dialog = new ComAuthFailedDialog(HomeSchoolListActivity.this, reject_reson);
                    }
                } else {

                    // A resume that is already downloaded or already sent skips the deposit check
                    // and opens directly.
                    if (bean.getIs_download() == 0 && bean.getLastly_send() == 0) {
                        String useERnest = (String) SPUtils.get("use_earnest", "0");
                        int is_white_list = (int) SPUtils.get("is_white_list", 0);

                        // Whitelisted accounts (is_white_list 1) skip this branch. For anyone
                        // else, a stored use_earnest that is empty, "0", or numerically zero such
                        // as "0.00" shows the deposit tips dialog.
                        if ((TextUtils.isEmpty(useERnest) || "0".equals(useERnest) || Double.parseDouble(useERnest) == 0) && is_white_list != 1) {
                            BzjTipsDialog bzjTipsDialog = new BzjTipsDialog(HomeSchoolListActivity.this);
                            bzjTipsDialog.setTitle("查看简历，须缴纳诚信履约金");
                        } else {

                            //判断应缴纳诚信金，不足，需要补交

                            if (is_white_list!=1&&Double.parseDouble(useERnest) < Double.parseDouble(earnest_amount)) {
                                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(HomeSchoolListActivity.this);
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
                            }else {
                                Bundle bundle = new Bundle();
                                // A nonzero send_resume_id opens that resume with is_recommend 0.
                                // Otherwise the adapter-supplied id opens with is_recommend 1.
                                if (bean.getSend_resume_id() != 0) {
                                    bundle.putInt("rid", bean.getSend_resume_id());
                                    bundle.putInt("is_recommend", 0);
                                } else {
                                    bundle.putInt("rid", id);
                                    bundle.putInt("is_recommend", 1);
                                }

                                UIUtils.intentActivity(ResumeDetailActivity.class, bundle, HomeSchoolListActivity.this);
                            }

                        }

                        //查看简历
                    } else {
                        Bundle bundle = new Bundle();
                        if (bean.getSend_resume_id() != 0) {
                            bundle.putInt("rid", bean.getSend_resume_id());
                            bundle.putInt("is_recommend", 0);
                        } else {
                            bundle.putInt("rid", id);
                            bundle.putInt("is_recommend", 1);
                        }

                        UIUtils.intentActivity(ResumeDetailActivity.class, bundle, HomeSchoolListActivity.this);
                    }
                }
            }
        });

        setPageState(PageState.LOADING);
        // Reload from the error state shows loading again and restarts at page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            schoolListPresenter.getSchoolListResult(page, SIZE, type, city);
        });

        // Pull-to-refresh resets to page 1, so getSchoolList replaces the list instead of
        // appending to it.
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            schoolListPresenter.getSchoolListResult(page, SIZE, type, city);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request; a result with a failure code takes it back.
            page++;
            schoolListPresenter.getSchoolListResult(page, SIZE, type, city);
        });
    }

    @Override
    public void getUserInfo(AgentUserInfo info) {
        // Only code 1 updates state. Any other code leaves isAuth and auth_status as they were.
        if (info.getCode() == 1) {
            isAuth = info.getData().isIs_auth();
            auth_status = info.getData().getAuth_status();
            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", info.getData().getBalance());
            // The click handler reads use_earnest back and casts it to String. It reads
            // is_white_list too, which this method does not write.
            SPUtils.put("use_earnest", info.getData().getUse_earnest());
            SPUtils.put("earnest_amount", info.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", info.getData().getEarnest_deduct());
            SPUtils.put("userName", info.getData().getName());
            SPUtils.put("userAvatar", info.getData().getAvatar());
            SPUtils.put("nature", info.getData().getNature());
            SPUtils.put("scale", info.getData().getScale());
            SPUtils.put("company_category", info.getData().getCompany_category());
        }

    }

    @Override
    public void getSchoolList(SchollListResult result) {
        if (result.getCode() == 1) {
            srf.finishRefresh();
            if (result.getCode() == 1) {
                // Page 1 replaces the adapter data and switches between the list and the empty
                // view. Later pages append and leave visibility unchanged.
                if (page == 1) {
                    srf.finishRefresh();
                    homeSchoolAdapter.setNewData(result.getData().getList());
                    if (result.getData().getList() != null && result.getData().getList().size() != 0) {
                        viewEmpty.setVisibility(View.GONE);
                        rv_cv_message.setVisibility(View.VISIBLE);
                    } else {
                        rv_cv_message.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    srf.finishLoadMore();
                    homeSchoolAdapter.addData(result.getData().getList());
                }
                // Load-more turns off only when the adapter holds exactly total items. With total
                // 23, pages of 10, 10 and 3 reach 23 and disable it; any other count keeps it
                // enabled.
                if (homeSchoolAdapter.getData() != null && homeSchoolAdapter.getData().size() == result.getData().getTotal()) {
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
            // Rolls back the increment from the load-more listener. A failed request for page 3
            // returns page to 2, so the next load-more asks for page 3 again. Page 1 is never
            // lowered.
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    /**
     * Required by SchoolListView. This screen ignores both of these results.
     */
    @Override
    public void getSchoolDetailList(HomeSubListResult result) {

    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult result) {

    }
}
