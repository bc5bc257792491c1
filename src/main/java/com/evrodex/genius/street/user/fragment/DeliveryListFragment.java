/*
 * Shows a paged vertical list of deliveries filtered by a location value read from the fragment
 * arguments, with pull-to-refresh, load-more and an empty-state view. Requests go out through the
 * injected presenter, which reports back through getDeliveryList. The shared page field ties the
 * two together: the listeners and lazyLoad set it before a request, and the callback reads it to
 * choose between the first-page and later-page paths. The presenter is attached in
 * onActivityCreated and detached in onDestroy.
 */
package com.evrodex.genius.street.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.DeliveryListAdapter;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.DeliveryListPresenter;
import com.evrodex.genius.street.user.pview.DeliveryListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class DeliveryListFragment extends LazyLoadFragment implements DeliveryListView {

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.view_empty)
    View viewEmpty;

    @Inject
    DeliveryListPresenter deliveryListPresenter;

    /**
     * Page of the request in flight or last loaded, starting at 1; load-more raises it and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    private static final int SIZE = 10;
    private DeliveryListAdapter deliveryListAdapter;
    /**
     * Location filter read from the arguments under key "location", or -1 when absent. It is sent
     * to the presenter as its decimal string, so 3 becomes "3" and the default becomes "-1".
     */
    private int location = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component must be created before it is fetched for injection. Injection has
        // to happen here so deliveryListPresenter is set before onActivityCreated attaches and
        // uses it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryListPresenter.attachView(this);
        // getArguments() is dereferenced directly, so the fragment must be built with an arguments
        // Bundle.
        location = getArguments().getInt("location", -1);
        setPageState(PageState.LOADING);

        //list
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(layoutManager);
        deliveryListAdapter = new DeliveryListAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);

        // A refresh always restarts at page 1, so the callback takes the first-page path.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, ""+location);
        });

        // Page is raised before the call because the callback reads it to pick the later-page
        // branch; a failure lowers it again.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, ""+location);
        });

        // Retrying from the error page shows the loading state and reloads from page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, ""+location);
        });
    }

    //lazy load
    @Override
    protected void lazyLoad() {
        // Reads location again rather than relying on onActivityCreated having set it, then
        // requests the current page, which is 1 on first load.
        location = getArguments().getInt("location", -1);
        deliveryListPresenter.getDeliveryList(page, SIZE, ""+location);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
    }

    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // Refresh is ended at the top for every result, success or failure, so the pull indicator
        // stops on both paths.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                // Page 1 passes false to updateListView and later pages pass true. On page 1 the
                // empty view replaces the list when the returned list is null or has no items.
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
                if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }

            // Load-more is switched off once the adapter's listBeans count equals the server's
            // total. With a total of 23, a count of 20 keeps it on and a count of 23 turns it off.
            if (deliveryListAdapter != null && deliveryListAdapter.listBeans != null && deliveryListAdapter.listBeans.size() == deliveryListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            srl.finishLoadMore();
            // Undoes the load-more increment so the next attempt asks for the same page. A failed
            // page 3 sets page back to 2, and the next load-more requests 3 again; a failed page 1
            // stays at 1.
            if (page > 1) {
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }

    /**
     * The remaining DeliveryListView callbacks are left empty, so this fragment acts only on
     * delivery list results.
     */
    @Override
    public void getAllowanceInfoResult(AllowanceInfo userInfo) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getOfferStatusResult(OfferStatusResult result) {

    }

    @Override
    public void offerOperationResult(BaseResult result) {

    }

}
