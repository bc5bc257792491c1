/*
 * Shows the paged list of collected jobs with pull-to-refresh and pull-up loading. initView
 * attaches to the presenter, requests the first page and wires the list and both listeners;
 * replies arrive in getJobCollection. Every request asks for SIZE items with "1" as its last
 * argument. The shared page field is reset by refresh, advanced by load-more and rolled back on
 * failure, which lets the callback tell a first page from a later one.
 */
package com.evrodex.genius.street.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.JobCollectionRecyclerViewAdapter;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.CollectListResult;
import com.evrodex.genius.street.presenter.JobCollectionPresenter;
import com.evrodex.genius.street.pview.JobCollectionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class JobCollectionFragment extends BaseFragment implements JobCollectionView {
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View viewEmpty;

    /**
     * Page size, and also the threshold: a reply with fewer items than this ends load-more.
     */
    private static final int SIZE = 10;
    @Inject
    JobCollectionPresenter jobCollectionPresenter;
    private int page = 1;
    private JobCollectionRecyclerViewAdapter jobCollectionRecyclerViewAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(this.getActivity());
        // The component must be created before inject runs; doing both here sets the presenter
        // before initView uses it.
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
        // page is 1 here on a freshly created fragment.
        jobCollectionPresenter.getJobList(page, SIZE, "1");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(layoutManager);
        jobCollectionRecyclerViewAdapter = new JobCollectionRecyclerViewAdapter(getActivity());
        rv_job_collection.setAdapter(jobCollectionRecyclerViewAdapter);
        //下拉刷新
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jobCollectionPresenter.getJobList(1, SIZE, "1");
        });
        //设置 上拉加载更多 监听
        srl.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            page++;
            jobCollectionPresenter.getJobList(page, SIZE, "1");
        });
    }

    @Override
    public void getJobCollection(CollectListResult collectListResult) {
        // Closes the refresh spinner on every reply, success or failure.
        srl.finishRefresh();
        if (collectListResult.getCode() == 1) {
            // Example: 10 items keep load-more available, while 4 items, 0 items or a null list
            // stop it.
            if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
            }
            if (page == 1) {
                // The adapter flag is false for the first page and true for later pages; only the
                // first page chooses between the list and the empty view, based on the item count.
                jobCollectionRecyclerViewAdapter.updateListView(collectListResult.getData().getList(), false);
                if(collectListResult.getData().getList() == null || collectListResult.getData().getList().size()==0){
                    rv_job_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                }else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_job_collection.setVisibility(View.VISIBLE);
                }
            }else{
                jobCollectionRecyclerViewAdapter.updateListView(collectListResult.getData().getList(), true);
            }
        } else {
            // Any code other than 1, -5 included, shows the message and rolls back the page.
            srl.finishLoadMore(false);
            // page only rises above 1 through load-more, so a failed first page leaves it at 1.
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
