/*
 * Shows a paged wallet list filtered by one of three tabs and by the year chosen in the host
 * WalletActivity. Refresh, load-more, reload, tab clicks and onResume set the page and call
 * getNewData, which sends the request through WalletPresenter. Results come back in
 * getWalletResult, which replaces or extends the shared listBeans, pushes page-1 summary data to
 * the host, toggles the empty view and turns load-more on or off by comparing against the reported
 * total. Injection in onCreate must happen before initView attaches the view.
 */
package com.evrodex.genius.street.user.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.activity.WalletActivity;
import com.evrodex.genius.street.user.adapter.Wallet1Adapter;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.user.presenter.WalletPresenter;
import com.evrodex.genius.street.user.pview.WalletView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletFragment1 extends BaseFragment implements WalletView {


    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.view_empty)
    View view_empty;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;

    @Inject
    WalletPresenter walletPresenter;

    /**
     * Ten rows are requested per page.
     */
    private static final int SIZE = 10;

    private int page = 1;
    private Wallet1Adapter wallet1Adapter;
    /**
     * The list shown on screen: replaced on page 1, appended to on later pages, and null until the
     * first result arrives.
     */
    private List<WalletIndexResult.WalletListBean> listBeans;
    /**
     * Selected tab, 1 to 3. It is sent with every request and passed to the adapter; the tab
     * clicks change it.
     */
    int type = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_wallet1;
    }

    @Override
    protected void initView() {
        super.initView();
        // The view is attached before any request so the callbacks reach this fragment.
        walletPresenter.attachView(this);
        //初始化页面
        setPageState(PageState.LOADING);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(linearLayoutManager);
        wallet1Adapter = new Wallet1Adapter(getActivity(), listBeans);
        rv_company_collection.setAdapter(wallet1Adapter);

        setReloadInterface(() -> {
            page = 1;
            getNewData();
        });
        //刷新事件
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
        // Every resume reloads page 1, including the first time the fragment is shown, so the list
        // follows changes made on other screens.
        page = 1;
        getNewData();
    }

    public void RefreshData() {
            // autoRefresh fires the refresh listener, which resets the page to 1.
            srl.autoRefresh();
    }

    public void getNewData() {
        // Skipped once the fragment is detached from its activity; the year is read fresh from the
        // host on every call.
        if(getActivity()!=null) {
            String currentYear = ((WalletActivity) getActivity()).getSelTime();
            walletPresenter.getWalletIndexResult(page, SIZE, 1, currentYear, type);
        }
    }

    @Override
    public void getWalletResult(WalletIndexResult walletIndexResult) {
        srl.finishRefresh();
        if(walletIndexResult.getCode() ==1) {
            setPageState(PageState.NORMAL);
            if (page == 1) {
                srl.finishRefresh();
                // An empty first page becomes a new empty list, not null, so the adapter and the
                // empty-view check below get a list either way.
                if(walletIndexResult.getData().getList() == null || walletIndexResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                }else{
                    listBeans = walletIndexResult.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                // The list can still be null here if no first page has arrived yet, so it is
                // created before appending.
                if(listBeans == null){
                    listBeans = new ArrayList<>();
                }
                if (walletIndexResult.getData().getList() != null) {
                    listBeans.addAll(walletIndexResult.getData().getList());
                }
            }

            wallet1Adapter.setDataBeanList(listBeans,type);
            // Summary data for the host and the empty-view switch come only from first-page
            // results.
            if(page ==1){
                if(getActivity() != null){
                    ((WalletActivity) getActivity()).setTopMsg(walletIndexResult.getData());
                }
                if (listBeans == null || listBeans.size() == 0) {
                    view_empty.setVisibility(View.VISIBLE);
                    rv_company_collection.setVisibility(View.GONE);
                } else {
                    view_empty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }

            }


            // Load-more stays on while the adapter's row count differs from the server total: with
            // total 25, 20 rows keeps it on, and 25 rows turns it off.
            if (wallet1Adapter == null || wallet1Adapter.listBeans == null || wallet1Adapter.listBeans.size() != walletIndexResult.getData().getTotal()) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }

        }else if(walletIndexResult.getCode() ==-5) {
            setPageState(PageState.ERROR);
            DialogUtils.showTokenAccess(getActivity());
        } else {
            setPageState(PageState.ERROR);
            showMessage(walletIndexResult.getMsg());
        }
    }


    /**
     * Each tab sets the type, restyles the tabs and restarts at page 1, so one tab's rows never
     * get added to another's.
     */
    @OnClick({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab1:
                type = 1;
                setTopStatusView();
                page =1;
                getNewData();
                break;
            case R.id.tv_tab2:
                type = 2;
                setTopStatusView();
                page =1;
                getNewData();
                break;
            case R.id.tv_tab3:
                type = 3;
                setTopStatusView();
                page =1;
                getNewData();
                break;
        }
    }

    /**
     * The chosen tab gets white text on the highlight background and the other two go gray. A type
     * outside 1 to 3 changes no style.
     */
    private void setTopStatusView(){
        if(type ==1){
            tv_tab1.setTextColor(Color.parseColor("#ffffff"));
            tv_tab1.setBackgroundResource(R.drawable.shape_06baa4_all5);


            tv_tab2.setTextColor(Color.parseColor("#666666"));
            tv_tab2.setBackgroundResource(R.drawable.shape_f1f1f1_all5);

            tv_tab3.setTextColor(Color.parseColor("#666666"));
            tv_tab3.setBackgroundResource(R.drawable.shape_f1f1f1_all5);
        }else if(type ==2){
            tv_tab2.setTextColor(Color.parseColor("#ffffff"));
            tv_tab2.setBackgroundResource(R.drawable.shape_06baa4_all5);

            tv_tab1.setTextColor(Color.parseColor("#666666"));
            tv_tab1.setBackgroundResource(R.drawable.shape_f1f1f1_all5);

            tv_tab3.setTextColor(Color.parseColor("#666666"));
            tv_tab3.setBackgroundResource(R.drawable.shape_f1f1f1_all5);
        }else if(type ==3){
            tv_tab3.setTextColor(Color.parseColor("#ffffff"));
            tv_tab3.setBackgroundResource(R.drawable.shape_06baa4_all5);

            tv_tab1.setTextColor(Color.parseColor("#666666"));
            tv_tab1.setBackgroundResource(R.drawable.shape_f1f1f1_all5);

            tv_tab2.setTextColor(Color.parseColor("#666666"));
            tv_tab2.setBackgroundResource(R.drawable.shape_f1f1f1_all5);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        walletPresenter.detachView();

    }
}
