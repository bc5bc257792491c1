/*
 * onCreate injects the presenter through the host activity's component, and initView, which
 * depends on it, attaches the view and wires pull-to-refresh, load-more and the page's reload
 * action. The first fetch comes from lazyLoad, and after that onResume and setJobId refetch page
 * 1. Every fetch goes through getDatas with the shared page, status and job_id. The presenter
 * answers in getResumeMangerList, which fills the adapter and decides whether more pages may load.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.ResumeMangerListAdapter2;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMangerView;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * One tab of ResumeMangerActivity: the resumes the company received, paged from company/index/list.
 * The "status" argument picks the tab's list ("1" received, "2" downloaded, "3" invited to
 * interview); setJobId narrows it to one job (0 = all). A row opens ResumeDetailActivity.
 */
public class ResumeMangerSubFragment extends LazyLoadFragment implements ResumeMangerView {

    @Inject
    ResumeMangerPresenter resumeMangerPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    private ResumeMangerListAdapter2 adapter;
    private String status = "1";
    private int job_id = 0;
    /**
     * Page currently asked for; load-more raises it before the request and a failed reply on a
     * later page lowers it again.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * Becomes true once lazyLoad has run; onResume and setJobId refetch only after that.
     */
    private boolean loaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component for this activity is created before it is fetched, so inject can fill
        // resumeMangerPresenter before initView calls attachView on it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_sub;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            // Without a "status" argument the tab keeps "1".
            status = getArguments().getString("status", "1");
        }
        resumeMangerPresenter.attachView(this);
        viewEmpty.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(layoutManager);
        adapter = new ResumeMangerListAdapter2(getActivity());
        rv_company_collection.setAdapter(adapter);
        // process and isRead are ignored; every row opens with is_recommend 0.
        adapter.onItemClickListener = (id, process, isRead) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("rid", id);
            bundle.putInt("is_recommend", 0);
            UIUtils.intentActivity(ResumeDetailActivity.class, bundle, getActivity());
        };
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
    }

    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);
        page = 1;
        getDatas();
        loaded = true;
    }

    @Override
    public void onResume() {
        // loaded is read before super.onResume, so if the base class runs lazyLoad from there,
        // that first load is not followed by a second fetch here.
        boolean wasLoaded = loaded;
        super.onResume();
        // Coming back from a resume may have changed its progress, so a loaded tab is reloaded.
        if (wasLoaded && srl != null) {
            page = 1;
            getDatas();
        }
    }

    /**
     * Shows only the resumes sent for the given job (0 = all jobs) and reloads from page 1.
     */
    public void setJobId(int job_id) {
        this.job_id = job_id;
        // Before the first lazy load, or before the views are bound, only the id is stored and the
        // next fetch picks it up.
        if (loaded && srl != null) {
            page = 1;
            getDatas();
        }
    }

    private void getDatas() {
        // Only page, status and job_id change between calls; the empty string and trailing 0 are
        // fixed.
        resumeMangerPresenter.getResumeMangerList(page, SIZE, status, "", job_id, 0);
    }

    @Override
    public void getResumeMangerList(HomeSubListResult result) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // Example: load-more moves page from 2 to 3 and the reply fails, so page returns to 2 and
        // the next load-more asks for 3 again.
        if (result.getCode() != 1 && page > 1) {
            page--;
        }
        if (result.getCode() == 1) {
            if (page == 1) {
                // Page 1 replaces the list (append false) and toggles between the list and the
                // empty view; later pages append.
                adapter.updateListView(result.getData().getList(), false, 0);
                if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                adapter.updateListView(result.getData().getList(), true, 0);
            }
            // Example: total 23 with SIZE 10 gives 10, 20, then 23 rows; after the third page 23
            // >= 23 and load-more is switched off.
            if (adapter.listBeans != null && adapter.listBeans.size() >= result.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else if (result.getCode() == -5) {
            // A code of -5 shows the token dialog instead of a message; on any failure the list
            // and empty view keep their state.
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView in initView.
        resumeMangerPresenter.detachView();
    }
}
