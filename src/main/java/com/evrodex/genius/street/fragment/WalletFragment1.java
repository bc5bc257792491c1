/*
 * Lists wallet records ten per page with pull-to-refresh and load-more. Each request sends the
 * host WalletActivity's selected time. getWalletResult merges every page into one fragment-owned
 * list, and on page 1 also pushes the reply's data to the activity's header and toggles the empty
 * view. Code -5 shows a token dialog, and other failures show the server's message, both with the
 * error state.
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
import com.evrodex.genius.street.adapter.Wallet1Adapter;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.WalletIndexResult;
import com.evrodex.genius.street.presenter.WalletPresenter;
import com.evrodex.genius.street.pview.WalletView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletFragment1 extends BaseFragment implements WalletView {

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.view_empty)
    View view_empty;

    /**
     * Owned list handed to the adapter. It is null until the first success, then page 1 replaces
     * it and later pages append to it.
     */
    private List<WalletIndexResult.WalletListBean> listBeans;

    @Inject
    WalletPresenter walletPresenter;

    private Wallet1Adapter wallet1Adapter;

    private int page = 1;
    private static final int SIZE = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //依赖注入
        BaseApplication.get().createActivityComponent(getActivity());
        // The activity component has to exist before inject(this), or walletPresenter is unset
        // when initView attaches it.
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        walletPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        wallet1Adapter = new Wallet1Adapter(getActivity(), listBeans);
        rv_company_collection.setAdapter(wallet1Adapter);
        // A reload resets to page 1 so the reply replaces the list.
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
        getNewData();
    }

    public void RefreshData() {
        // Triggers the refresh listener above, which resets page to 1 and reloads, while the
        // spinner is shown.
        srl.autoRefresh();
    }

    public void getNewData() {
        // When detached there is no host to read the time from, so no request is sent.
        if (getActivity() != null) {
            String selTime = ((WalletActivity) getActivity()).getSelTime();
            walletPresenter.getWalletIndexResult(page, SIZE, 1, selTime);
        }
    }

    @Override
    public void getWalletResult(WalletIndexResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            setPageState(PageState.NORMAL);
            // Fewer than 10 rows, or none, marks the last page. For example, a 4-row reply stops
            // further load-more.
            if (result.getData().getList() == null || result.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                srl.finishRefresh();
                if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                    // An empty page 1 still gets a real list, so later appends and the size check
                    // below never hit null.
                    listBeans = new ArrayList<>();
                } else {
                    listBeans = result.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                // Guards the append if a later page arrives before any page 1 has set the list.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (result.getData().getList() != null) {
                    listBeans.addAll(result.getData().getList());
                }
            }
            // The same list object is handed over on every success, whether it was replaced or
            // grown.
            wallet1Adapter.setDataBeanList(listBeans);
            // The header data and the empty-view switch come only from page 1 replies.
            if (page == 1) {
                if (getActivity() != null) {
                    ((WalletActivity) getActivity()).setTopMsg(result.getData());
                }
                if (listBeans == null || listBeans.size() == 0) {
                    view_empty.setVisibility(View.VISIBLE);
                    rv_company_collection.setVisibility(View.GONE);
                } else {
                    view_empty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            }
        } else if (result.getCode() == -5) {
            setPageState(PageState.ERROR);
            DialogUtils.showTokenAccess(getActivity());
        } else {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        walletPresenter.detachView();
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

}
