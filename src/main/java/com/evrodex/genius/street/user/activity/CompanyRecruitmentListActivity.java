/*
 * Lists the open positions of one company, named by the company_id intent extra, in pages of 10
 * with pull-to-refresh and load-more. Each trigger calls the presenter's getJobList with the
 * current page and that id. The answer returns through getJobList here, which hands the rows to
 * the adapter and decides whether more pages can be loaded. The page counter is shared by all
 * triggers and by the response handler.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.CompanyRecruitmentListAdapter;
import com.evrodex.genius.street.user.model.JobCompanyListResult;
import com.evrodex.genius.street.user.presenter.CompanyRecruitmentListPresenter;
import com.evrodex.genius.street.user.pview.CompanyRecruitmentListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class CompanyRecruitmentListActivity extends BaseActivity implements CompanyRecruitmentListView {
    @BindView((R.id.rv))
    RecyclerView rv;
    @BindView((R.id.tv_page_name))
    TextView tv_page_name;
    @BindView((R.id.srf))
    SmartRefreshLayout srf;

    @Inject
    CompanyRecruitmentListPresenter companyRecruitmentListPresenter;

    private CompanyRecruitmentListAdapter companyRecruitmentListAdapter;

    private int page = 1;
    private static final int SIZE = 10;
    private String companyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comapny_recruitment_list);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        companyRecruitmentListPresenter.attachView(this);
        tv_page_name.setText("在招岗位");
        setPageState(PageState.LOADING);
        // Read once here; if the extra is missing, getStringExtra gives null and that null is
        // passed as is to every request.
        companyid = getIntent().getStringExtra("company_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        companyRecruitmentListAdapter = new CompanyRecruitmentListAdapter(CompanyRecruitmentListActivity.this);
        rv.setAdapter(companyRecruitmentListAdapter);
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyRecruitmentListPresenter.getJobList(1, SIZE, companyid);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment: the request carries the next page, and a failed answer takes it back
            // in getJobList.
            companyRecruitmentListPresenter.getJobList(++page, SIZE, companyid);
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            companyRecruitmentListPresenter.getJobList(1, SIZE, companyid);
        });
        // The first load is issued last, after every listener has been set.
        companyRecruitmentListPresenter.getJobList(page, SIZE, companyid);
    }

    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Here a code of 1 means success. finishRefresh runs first for every answer. The adapter gets
     * false for page 1 and true for later pages, and its listBeans count is then compared with
     * total.
     */
    @Override
    public void getJobList(JobCompanyListResult getJobListListResult) {
        srf.finishRefresh();
        if (getJobListListResult.getCode() == 1) {
            if (page == 1) {
                srf.finishRefresh();
                companyRecruitmentListAdapter.updateListView(getJobListListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                companyRecruitmentListAdapter.updateListView(getJobListListResult.getData().getList(), true);
            }
            RDZLog.i("来了来了~！");
            // Load-more stays enabled while the adapter's count differs from total: with total 15,
            // 10 rows after page 1 keep it on, and 15 after page 2 turn it off.
            if (companyRecruitmentListAdapter == null || companyRecruitmentListAdapter.listBeans == null || companyRecruitmentListAdapter.listBeans.size() != getJobListListResult.getData().getTotal()) {
                srf.setEnableLoadMore(true);
            } else {
                srf.setEnableLoadMore(false);
            }
        } else {
            // On failure only a load-more is undone: page goes back by one so the next load-more
            // repeats it, while a failed first page leaves page at 1.
            if (page > 1) {
                srf.finishLoadMore();
                page--;
            }
            showMessage(getJobListListResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        companyRecruitmentListPresenter.detachView();
    }
}
