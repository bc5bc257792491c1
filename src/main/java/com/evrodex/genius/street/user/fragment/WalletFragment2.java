/*
 * Shows one paged wallet list inside a WalletActivity host, fetching pages through WalletPresenter
 * and rendering them in a RecyclerView inside a pull-to-refresh layout. Pull-to-refresh, the
 * reload hook and a DrawMoneyEvent all restart at page 1, and load-more moves to the next page.
 * Every request goes out through getNewData, and every reply comes back to getWalletResult. The
 * page counter and listBeans are the shared state: page 1 replaces the list, later pages append to
 * it, and a failed later page rolls the counter back. Injection in onCreate must run before
 * initView, which uses the presenter.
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
import com.evrodex.genius.street.event.DrawMoneyEvent;
import com.evrodex.genius.street.user.activity.WalletActivity;
import com.evrodex.genius.street.user.adapter.Wallet2Adapter;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.user.presenter.WalletPresenter;
import com.evrodex.genius.street.user.pview.WalletView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletFragment2 extends BaseFragment implements WalletView {
    /**
     * Number of items asked for in each page request.
     */
    private static final int SIZE = 10;


    @Inject
    WalletPresenter walletPresenter;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    @BindView(R.id.view_empty)
    View view_empty;

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    private Wallet2Adapter wallet2Adapter;
    /**
     * One-based number of the page last requested; it changes before the request is sent.
     */
    private int page = 1;
    /**
     * Rows held across pages and handed to the adapter; null until the first successful reply.
     */
    private List<WalletIndexResult.WalletListBean> listBeans;


    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist before inject is called, and inject is what fills
        // walletPresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // Attached before the first getNewData call at the end of this method, so the reply has a
        // view to reach.
        walletPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        // On first creation listBeans is still null here; real rows arrive through setDataBeanList
        // in getWalletResult.
        wallet2Adapter = new Wallet2Adapter(getActivity(), listBeans);
        rv_company_collection.setAdapter(wallet2Adapter);

        setReloadInterface(() -> {
            page = 1;
            getNewData();
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });


        srl.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request; if page 3 fails, getWalletResult sets it
            // back to 2, so the next load-more asks for page 3 again.
            page++;
            getNewData();
        });

        getNewData();
    }

    public void RefreshData() {
        srl.autoRefresh();
    }


    public void getNewData() {
        // No request is made while the fragment has no host activity.
        if (getActivity() != null) {
            // The host must be a WalletActivity or this cast throws; its selected time goes with
            // every page request.
            String selTime = ((WalletActivity) getActivity()).getSelTime();
            walletPresenter.getWalletIndexResult(page, SIZE,2,selTime,0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeEvent(DrawMoneyEvent event) {
        if (getActivity() != null && event != null) {
            // autoRefresh runs the refresh listener set in initView, which resets page to 1 and
            // reloads.
            srl.autoRefresh();
        }
    }



    @Override
    public void getWalletResult(WalletIndexResult walletResult) {
        srl.finishRefresh();
        if (walletResult.getCode() == 1) {
            // A first-page reply replaces the whole list; a null or empty result becomes a new
            // empty list, so later code never gets null.
            if (page == 1) {
                srl.finishRefresh();
                if (walletResult.getData().getList() == null || walletResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    // The reply's own list object is kept, and later pages are appended into it.
                    listBeans = walletResult.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                // Guards the append if a later page arrives before any first page has stored a
                // list.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (walletResult.getData().getList() != null) {
                    listBeans.addAll(walletResult.getData().getList());
                }
            }

            wallet2Adapter.setDataBeanList(listBeans);
            if (page == 1) {
                // The empty view changes only on first-page replies; an empty later page leaves
                // the rows already shown.
                if (listBeans == null || listBeans.size() == 0) {
                    view_empty.setVisibility(View.VISIBLE);
                    rv_company_collection.setVisibility(View.GONE);
                } else {
                    view_empty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }


            }
            // Stop loading more once every item of the total has been received
            if (wallet2Adapter == null || wallet2Adapter.listBeans == null || wallet2Adapter.listBeans.size() != walletResult.getData().getTotal()) {
                // Example with a total of 25 and SIZE 10: after pages 1 and 2 the adapter holds
                // 20, so load-more stays on; after page 3 it holds 25, and load-more is switched
                // off.
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
        } else if (walletResult.getCode() == -5) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(walletResult.getMsg());
        }
        // On a failed later page, this ends the load-more animation and undoes the page++. A
        // failed first page shows the error state instead, whose reload hook starts again at page
        // 1.
        if (walletResult.getCode() != 1 && page > 1) {
            srl.finishLoadMore();
            page--;
        } else if (walletResult.getCode() != 1) {
            setPageState(PageState.ERROR);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Detached after unregistering, so no event-driven refresh can start a request without a
        // view.
        walletPresenter.detachView();
    }

}
