/*
 * Lists the open job posts of one company, whose id comes from the intent extra "company_id", in
 * pages of ten with pull-to-refresh and load-more. Refresh and reload reset the page counter to 1,
 * and load-more increments it before calling the presenter's getJobList. The presenter replies
 * through getJobList here, which ends the refresh and load-more indicators and passes the page's
 * items to the adapter. On a failed reply the page counter is rolled back and the server message
 * is shown.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.CompanyRecruitmentListAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.JobCompanyListResult;
import com.evrodex.genius.street.presenter.CompanyRecruitmentListPresenter;
import com.evrodex.genius.street.pview.CompanyRecruitmentListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class CompanyRecruitmentListActivity extends BaseActivity implements CompanyRecruitmentListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView rv;

    private int page = 1;
    /**
     * Page size; a shorter reply marks the end of the list.
     */
    private static final int SIZE = 10;
    /**
     * Sent unchanged with every request; it stays null if the intent carries no "company_id"
     * extra.
     */
    private String companyid;

    @Inject
    CompanyRecruitmentListPresenter companyRecruitmentListPresenter;
   private CompanyRecruitmentListAdapter companyRecruitmentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comapny_recruitment_list);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        companyRecruitmentListPresenter.attachView(this);
        tv_page_name.setText("在招岗位");
        setPageState(PageState.LOADING);
        // Read before any request below, since every request includes it.
        companyid=getIntent().getStringExtra("company_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        companyRecruitmentListAdapter=new CompanyRecruitmentListAdapter(this);
        rv.setAdapter(companyRecruitmentListAdapter);

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyRecruitmentListPresenter.getJobList( page, SIZE,companyid);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            // Incremented before the request; getJobList steps it back if the reply fails.
            companyRecruitmentListPresenter.getJobList( page, SIZE,companyid);
        });

        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            companyRecruitmentListPresenter.getJobList( page, SIZE,companyid);
        });
        // The first request goes out only after the listeners and the reload hook are registered.
        companyRecruitmentListPresenter.getJobList( page, SIZE,companyid);
    }
    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
    @Override
    public void getJobList(JobCompanyListResult jobListResult) {
        // Called for every reply, so a stalled pull-to-refresh also ends on load-more and error
        // replies.
        srf.finishRefresh();
        // In this screen a code of 1 means success.
        if (jobListResult.getCode() == 1) {
            // For example, a reply with 6 items on any page switches load-more off; a full reply
            // of 10 only ends the current load-more.
            if (jobListResult.getData().getList() == null || jobListResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            } else {
                srf.finishLoadMore();
            }
            if (page == 1) {
                // The adapter gets false for page 1 and true for later pages, so it can tell a
                // first page from a later one; the list is passed as received, null included.
                companyRecruitmentListAdapter.updateListView(jobListResult.getData().getList(),false);
            } else {
                companyRecruitmentListAdapter.updateListView(jobListResult.getData().getList(),true);
            }
            RDZLog.i("来了来了~！");
        } else {
            srf.finishLoadMore();
            // Only pages above 1 are rolled back. For example, a failed request for page 3 sets
            // page to 2, and the next load-more asks for 3 again.
            if (page > 1) {
                page--;
            }
            showMessage(jobListResult.getMsg());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        companyRecruitmentListPresenter.detachView();
    }


}
