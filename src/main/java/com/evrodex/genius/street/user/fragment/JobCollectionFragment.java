/*
 * Shows a paged vertical list of collected jobs with pull-to-refresh, load-more and an empty-state
 * view, always requesting with the fixed type string "1". initView attaches the presenter, shows
 * the loading state and sends the first request, and the presenter answers through
 * getJobCollection. The page field is shared between the listeners, which set it before each
 * request, and the callback, which reads it to choose between the first-page and later-page paths
 * and rolls it back on failure. The presenter is detached in onDestroy.
 */
package com.evrodex.genius.street.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.JobCollectionRecyclerViewAdapter;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.user.presenter.JobCollectionPresenter;
import com.evrodex.genius.street.user.pview.JobCollectionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class JobCollectionFragment extends BaseFragment implements JobCollectionView {

    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.view_empty)
    View viewEmpty;

    @Inject
    JobCollectionPresenter jobCollectionPresenter;

    /**
     * Page of the current or last request, starting at 1.
     */
    private int page = 1;
    private static final int SIZE = 10;
    private JobCollectionRecyclerViewAdapter jobCollectionRecyclerViewAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        // Injection has to happen in onCreate so jobCollectionPresenter exists when initView
        // attaches and uses it.
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_job_collection_list;
    }

    @Override
    protected void initView() {
        super.initView();
        jobCollectionPresenter.attachView(this);
        setPageState(PageState.LOADING);

        //get collection list
        jobCollectionPresenter.getJobList(page, SIZE, "1");

        //list
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(layoutManager);
        jobCollectionRecyclerViewAdapter = new JobCollectionRecyclerViewAdapter(getActivity());
        rv_job_collection.setAdapter(jobCollectionRecyclerViewAdapter);

        // Refresh resets to page 1 so the callback takes the first-page branch.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jobCollectionPresenter.getJobList(page, SIZE, "1");
        });

        // Page goes up before the call. The callback reads it to take the later-page branch and
        // lowers it again if the request fails.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            jobCollectionPresenter.getJobList(page, SIZE, "1");
        });
    }

    @Override
    public void getJobCollection(CollectListResult collectListResult) {
        // Refresh is ended on every result, so the indicator stops whether or not the request
        // succeeded.
        srl.finishRefresh();
        if (collectListResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                // Page 1 passes false to updateListView, then shows the empty view instead of the
                // list when the returned list is null or has no items. Later pages pass true.
                jobCollectionRecyclerViewAdapter.updateListView(collectListResult.getData().getList(), false);
                if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() == 0) {
                    rv_job_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_job_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                jobCollectionRecyclerViewAdapter.updateListView(collectListResult.getData().getList(), true);
            }

            // Load-more stays on until the adapter's listBeans size equals the reported total: 10
            // of 15 keeps it on, and 15 of 15 turns it off.
            if (jobCollectionRecyclerViewAdapter != null && jobCollectionRecyclerViewAdapter.listBeans != null && jobCollectionRecyclerViewAdapter.listBeans.size() == collectListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            srl.finishLoadMore();
            // Rolls back the load-more increment so a retry asks for the same page again. A
            // failure on page 1 leaves it at 1 and only shows the message.
            if (page > 1) {
                page--;
            }
            showMessage(collectListResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        jobCollectionPresenter.detachView();
    }
}
