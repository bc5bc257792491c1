/*
 * Shows one paged delivery list inside a lazily loading fragment, with the list chosen by the
 * location argument. onActivityCreated attaches to the presenter, builds the list and registers
 * the refresh, load-more and reload handlers. lazyLoad issues the request, and its reply comes
 * back in getDeliveryList. Every request carries the page, SIZE and location as text, and the
 * shared page field tells the callback whether it is filling page 1 or extending the list.
 */
package com.evrodex.genius.street.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.DeliveryListAdapter;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.DeliveryListResult;
import com.evrodex.genius.street.presenter.DeliveryListPresenter;
import com.evrodex.genius.street.pview.DeliveryListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 投递列表
 */
public class DeliveryListFragment extends LazyLoadFragment implements DeliveryListView {
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View viewEmpty;

    private static final int SIZE = 10;
    @Inject
    DeliveryListPresenter deliveryListPresenter;
    private int page = 1;
    private DeliveryListAdapter deliveryListAdapter;
    /**
     * Read from the fragment arguments, defaulting to -1 when absent, and sent as text, so 2
     * becomes "2".
     */
    private int location = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(this.getActivity());
        // Injected in onCreate so the presenter exists before onActivityCreated attaches to it.
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryListPresenter.attachView(this);
        // Arguments must be set on the fragment; with no Bundle, getArguments() returns null and
        // this call fails.
        location = getArguments().getInt("location", -1);
        setPageState(PageState.LOADING);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(layoutManager);
        deliveryListAdapter = new DeliveryListAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);
        //下拉刷新
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(1, SIZE, location + "");
        });
        //设置 上拉加载更多 监听
        srl.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            page++;
            deliveryListPresenter.getDeliveryList(page, SIZE, location + "");
        });
        // Unlike pull-down refresh, reload also shows the loading state before restarting at page
        // 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(1, SIZE, location + "");
        });
    }

    @Override
    protected void lazyLoad() {
        // Reads location again, then requests the current page, which is 1 unless load-more has
        // already advanced it.
        location = getArguments().getInt("location", -1);
        deliveryListPresenter.getDeliveryList(page, SIZE, location+"");
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
    }

    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // The refresh spinner is closed on every reply, success or not, before the branches settle
        // the load-more state.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            // With SIZE 10, a reply of exactly 10 items keeps load-more on, while 9, 0 or a null
            // list mark the end.
            if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
            }
            if (page == 1) {
                // The adapter flag is false for page 1 and true for later pages; only page 1
                // chooses between the list and the empty view.
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
                if(deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size()==0){
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                }else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            }else{
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
        } else {
            // Every code other than 1, -5 included, shows the message and rolls back the page.
            srl.finishLoadMore();
            // Only load-more raises page above 1, so a failed first page leaves it at 1.
            if (page > 1) {
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }
}
