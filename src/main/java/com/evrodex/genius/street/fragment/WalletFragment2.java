/*
 * Shows a paged list of type-2 wallet entries in a pull-to-refresh RecyclerView. The injected
 * WalletPresenter is attached, and getNewData asks it for the page held in `page` (SIZE rows
 * each), filtered by the time selected in the hosting WalletActivity. The answer returns through
 * getWalletResult, which replaces or extends listBeans and toggles the empty view. Refresh, reload
 * and a withdrawal event reset to page 1. Load-more advances the page and rolls it back on
 * failure.
 */
package com.evrodex.genius.street.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.WalletActivity;
import com.evrodex.genius.street.adapter.Wallet2Adapter;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.event.DrawMoneyEvent;
import com.evrodex.genius.street.model.WalletIndexResult;
import com.evrodex.genius.street.presenter.WalletPresenter;
import com.evrodex.genius.street.pview.WalletView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包明细列表(类型2)
 */
public class WalletFragment2 extends BaseFragment implements WalletView {

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View view_empty;

    @Inject
    WalletPresenter walletPresenter;

    /**
     * Starts at 1. Refresh and reload set it to 1, load-more increments it before requesting, and
     * a failed page beyond the first decrements it again.
     */
    private int page = 1;//当前页码
    private static final int SIZE = 10;//每页显示数目

    private Wallet2Adapter wallet2Adapter;
    private List<WalletIndexResult.WalletListBean> listBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills walletPresenter, which initView and getNewData dereference, so it has to
        // happen before they run.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);

        // Paired with the unregister in onDestroy, so that no DrawMoneyEvent is delivered to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        walletPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(layoutManager);
        wallet2Adapter = new Wallet2Adapter(getActivity(), listBeans);
        rv_company_collection.setAdapter(wallet2Adapter);

        setReloadInterface(() -> {
            page = 1;
            getNewData();
        });

        srl.setOnRefreshListener(layout -> {
            page = 1;
            getNewData();
        });
        srl.setOnLoadMoreListener(layout -> {
            page++;
            getNewData();
        });
        getNewData();
    }

    /**
     * 刷新
     */
    public void RefreshData() {
        srl.autoRefresh();
    }

    /**
     * 获取新数据
     */
    public void getNewData() {
        // A detached fragment has no activity; the request is then skipped and the refresh layout
        // is left as it is.
        if (getActivity() != null) {
            String sel = ((WalletActivity) getActivity()).getSelTime();
            walletPresenter.getWalletIndexResult(page, SIZE, 2, sel);
        }
    }

    /**
     * 事件总线(提现成功后的通知)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeEvent(DrawMoneyEvent drawMoneyEvent) {
        if (getActivity() != null && drawMoneyEvent != null) {
            // autoRefresh fires the refresh listener set in initView, which resets page to 1 and
            // reloads after a withdrawal.
            srl.autoRefresh();
        }
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

    @Override
    public void getWalletResult(WalletIndexResult result) {
        // Code 1 is success, -5 opens the token dialog, and any other code shows the server
        // message. A null list or fewer than SIZE rows ends load-more. For example, 7 rows on page
        // 2 are appended and further loading is disabled.
        srl.finishRefresh();
        if (result.getCode() == 1) {
            if (result.getData().getList() == null || result.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list. A null or empty answer becomes a new empty ArrayList, so
            // the adapter gets a list object rather than null here.
            if (page == 1) {
                srl.finishRefresh();
                if (result.getData().getList() != null && result.getData().getList().size() != 0) {
                    listBeans = result.getData().getList();
                } else {
                    listBeans = new ArrayList<>();
                }
            } else {
                // Later pages append, creating the list first if no first page ever succeeded.
                srl.finishLoadMore();
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (result.getData().getList() != null) {
                    listBeans.addAll(result.getData().getList());
                }
            }
            wallet2Adapter.setDataBeanList(listBeans);
            // The empty view is decided only on page 1, so an empty later page keeps the rows
            // already shown.
            if (page == 1) {
                if (listBeans == null || listBeans.size() == 0) {
                    view_empty.setVisibility(View.VISIBLE);
                    rv_company_collection.setVisibility(View.GONE);
                } else {
                    view_empty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            }
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(result.getMsg());
        }
        // A failed later page undoes the load-more increment so that the next attempt retries the
        // same page. A failed first page shows the error state, whose reload restarts at page 1.
        if (result.getCode() != 1 && page > 1) {
            srl.finishLoadMore();
            page--;
        } else if (result.getCode() != 1) {
            setPageState(PageState.ERROR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        walletPresenter.detachView();
    }
}
