/*
 * Shows a paged wallet list for an agent in a RecyclerView with pull-to-refresh and load-more.
 * Dagger fills the presenter in onCreate, and initView attaches it. Every request goes through
 * getNewData using the shared page counter, and the presenter answers through getWalletResult.
 * Page 1 replaces the list and updates the host activity's header and the empty view, while later
 * pages append. A failed load-more steps the page counter back, so the next attempt asks for the
 * same page again.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.WalletAgentActivity;
import com.evrodex.genius.street.agent.xyp_adapter.Wallet2Adapter;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_presenter.WalletAgentPresenter;
import com.evrodex.genius.street.agent.xyp_pview.WalletAgentView;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletFragmentAgent2 extends BaseFragment implements WalletAgentView {


    @Inject
    WalletAgentPresenter mPresenter;


    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private Wallet2Adapter mAdapter;
    @BindView(R.id.view_empty)
    View view_empty;
    /**
     * Current page. Reload, pull-to-refresh and onResume reset it to 1, load-more increments it,
     * and onLoadFailed decrements it when a later page fails.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * Rows gathered across pages. It is null until the first successful response, so the adapter
     * is built with null and only gets data later through setDataBeanList.
     */
    private List<AddressListResult.WalletAgentResult.ListBean> listBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the activity-scoped component first so that the following inject call can fill
        // mPresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }


    @Override
    protected void initView() {
        super.initView();
        // Registers this fragment as the presenter's view; detachView in onDestroy undoes it.
        mPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        mAdapter = new Wallet2Adapter(getActivity(),listBeans);
        rv_company_collection.setAdapter(mAdapter);


        setReloadInterface(() -> {
            page = 1;
            getNewData();
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });

        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });


    }
    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, which replaces the list rather than
        // appending to it.
        page = 1;
        getNewData();
    }
    public void RefreshData() {
        srl.autoRefresh();
    }
    public void getNewData() {
        // Sends the shared page and SIZE to the presenter; when no presenter was injected, nothing
        // is requested and getWalletResult is never reached.
        if (mPresenter != null) {
            mPresenter.getWalletIndexResult(page,SIZE,2);
        }
    }

    @Override
    public void getWalletResult(AddressListResult.WalletAgentResult result) {
        // Stops the refresh indicator for every response, including errors and load-more replies.
        srl.finishRefresh();
        if (result.getCode()==1) {
            if (page == 1) {
                srl.finishRefresh();
                // A null or empty first page becomes an empty list, so the empty view below is
                // shown instead of the list.
                if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    listBeans = result.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                // Creates the list when a load-more reply arrives before any page-1 data, so
                // addAll has a target.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (result.getData().getList() != null) {
                    listBeans.addAll(result.getData().getList());
                }
            }
            mAdapter.setDataBeanList(listBeans);
            if (page == 1) {
                // Only page 1 updates the host header. The cast requires the fragment to live in
                // WalletAgentActivity; any other host throws ClassCastException.
                if (getActivity()!=null) {
                    ((WalletAgentActivity) getActivity()).setTopMsg2(result.getData());
                }
                if (listBeans == null || listBeans.size()==0) {
                    view_empty.setVisibility(View.VISIBLE);
                    rv_company_collection.setVisibility(View.GONE);
                } else {
                    view_empty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            }
            // Load-more turns off once the adapter holds exactly the reported total. With total 25
            // and SIZE 10, pages 1 and 2 give 20 rows, and page 3 adds 5. That makes 25, which
            // equals the total, so load-more is disabled.
            if (mAdapter.listBeans!=null && mAdapter.listBeans.size() == result.getData().getTotal()) {
                srl.setEnableLoadMore(false);

            } else {
                srl.setEnableLoadMore(true);
            }
        } else if (result.getCode()==-5) {
            onLoadFailed();
            DialogUtils.showTokenAccess(getActivity());
        } else{
            onLoadFailed();
            showMessage(result.getMsg());
        }
    }

    private void onLoadFailed() {
        // If page 3 fails, the footer stops and page goes back to 2, so the next load-more
        // requests page 3 again. A failed page 1 puts the whole fragment into the error state,
        // whose reload resets page to 1.
        if (page > 1) {
            srl.finishLoadMore();
            page--;
        } else {
            setPageState(PageState.ERROR);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the attachView done in initView.
        mPresenter.detachView();

    }
}
