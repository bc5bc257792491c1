/*
 * Shows a paged list of invest-money entries for one type, inside a lazily loaded fragment.
 * onCreate injects the presenter. initView then reads the type argument, attaches the presenter
 * and wires up pull-to-refresh and load-more, and lazyLoad asks for the current page. The
 * presenter replies through getJobCollection, which fills the adapter, switches the empty view and
 * turns load-more on or off. All three request paths share the page field, so it holds the page
 * last requested.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.InvestMoneyAdapter;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.agent.xyp_presenter.InvestMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_pview.InvestMoneyView;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class InvestMoneyFragment extends LazyLoadFragment implements InvestMoneyView {

    @Inject
    InvestMoneyPresenter jobCollectionPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;
    @BindView(R.id.view_empty)
    View viewEmpty;

    private InvestMoneyAdapter jobCollectionRecyclerViewAdapter;
    /**
     * One-based page counter: refresh resets it to 1, load-more increments it before requesting,
     * and a failed later page steps it back.
     */
    private int page = 1;
    private static final int SIZE = 10;

    /**
     * Stays "1" unless the argument holds a non-empty value; it is sent with every request and
     * given to the adapter.
     */
    private String type = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist before inject fills the presenter, and both steps
        // run before initView uses it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        String stype = getArguments().getString("type", "");
        if (!TextUtils.isEmpty(stype)) {
            type = stype;
        }
        jobCollectionPresenter.attachView(this);
        // The loading state stays on screen until the first response arrives.
        setPageState(PageState.LOADING);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(layoutManager);

        jobCollectionRecyclerViewAdapter = new InvestMoneyAdapter(getActivity(), type);
        rv_job_collection.setAdapter(jobCollectionRecyclerViewAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jobCollectionPresenter.getInvestList(page, SIZE, type);
        });

        // Pre-increment: with page at 2, a pull up asks for page 3, and page is already 3 before
        // any answer comes back.
        srl.setOnLoadMoreListener(refreshLayout -> jobCollectionPresenter.getInvestList(++page, SIZE, type));
    }

    @Override
    protected void lazyLoad() {
        jobCollectionPresenter.getInvestList(page, SIZE, type);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_nomarl_list;
    }

    @Override
    public void getJobCollection(InvestMoneyListResult result) {
        // Called first so that both the success path and the failure path end a refresh.
        srl.finishRefresh();
        if (result.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                // The adapter gets false for page 1 and true for later pages, which separates a
                // fresh first page from a follow-up page.
                jobCollectionRecyclerViewAdapter.updateListView(result.getData().getList(), false);
                // A null or empty first page hides the list and shows the empty view; later pages
                // never change visibility.
                if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                    rv_job_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_job_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                jobCollectionRecyclerViewAdapter.updateListView(result.getData().getList(), true);
            }
            // Load-more is turned off once the adapter's list size equals the server total. For
            // example, if listBeans holds 23 entries and the total is 23, further pull ups stop.
            if (jobCollectionRecyclerViewAdapter.listBeans != null && jobCollectionRecyclerViewAdapter.listBeans.size() == result.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // On failure the counter steps back so the next pull up asks for the same page again:
            // a failed page 3 leaves page at 2, and the next load-more asks for 3.
            if (page > 1) {
                page--;
                srl.finishLoadMore();
            }
            showMessage(result.getMsg());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initView.
        jobCollectionPresenter.detachView();
    }
}
