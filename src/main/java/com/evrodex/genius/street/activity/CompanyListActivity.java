/*
 * Shows a paged, pull-to-refresh list of big companies fetched through an injected
 * CompanyListPresenter. onCreate injects and attaches the presenter, sets up the RecyclerView and
 * asks for page 1 with ten items. Refresh and reload reset the page to 1, while load-more
 * increments it before asking. The presenter answers through getCompanyList, which replaces or
 * extends listBeans and hands the list to the adapter. On a failed reply, finishFailedLoad stops
 * the refresh or load-more indicator and rolls back the page counter.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.CompanyListAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.BigCompanyListResult;
import com.evrodex.genius.street.presenter.CompanyListPresenter;
import com.evrodex.genius.street.pview.CompanyListView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyListActivity extends BaseActivity implements CompanyListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv_company_list)
    RecyclerView rv_company_list;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    //下拉刷新，上拉加载
    private int page = 1;
    /**
     * Items requested per page; a reply with fewer items than this tells the refresh layout that
     * no more pages exist.
     */
    private static final int SIZE = 10;

    @Inject
    CompanyListPresenter companyListPresenter;

    /**
     * Null until the first successful reply; page 1 replaces it and later pages append to it.
     */
    private List<BigCompanyListResult.DataBean.ListBean> listBeans;
    private CompanyListAdapter companyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        // Injection must come before attachView, because the presenter field is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        companyListPresenter.attachView(this);
        tv_page_name.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_list.setLayoutManager(layoutManager);
        setPageState(PageState.LOADING);
        // listBeans is still null at this point; the adapter receives real data later through
        // setDataBeanList.
        companyListAdapter = new CompanyListAdapter(this, listBeans);
        rv_company_list.setAdapter(companyListAdapter);
        companyListPresenter.getBigCompanyListResult("list", page, SIZE);
        // Reload shows the loading state again and restarts from page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            companyListPresenter.getBigCompanyListResult("list", page, SIZE);
        });

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyListPresenter.getBigCompanyListResult("list", page, SIZE);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; if the reply fails, finishFailedLoad steps
            // it back.
            page++;
            companyListPresenter.getBigCompanyListResult("list", page, SIZE);
        });
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public void getCompanyList(BigCompanyListResult bigCompanyListResult) {
        // A code of 0 means success in this screen; -5 and every other code are treated as
        // failures below.
        if (bigCompanyListResult.getCode() == 0) {
            // For example, if page 3 returns 4 items (4 < 10), load-more is switched off; a null
            // list counts the same way.
            if (bigCompanyListResult.getData().getList() == null || bigCompanyListResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                srf.finishRefresh();
                //下拉刷新
                if (bigCompanyListResult.getData().getList() == null || bigCompanyListResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    // On page 1 the reply's own list object becomes listBeans, so later appends
                    // add to that same list.
                    listBeans = bigCompanyListResult.getData().getList();
                }
            } else {
                //上拉刷新
                srf.finishLoadMore();
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (bigCompanyListResult.getData().getList() != null) {
                    // Appending keeps earlier pages on screen; a null page list adds nothing but
                    // still ends load-more.
                    listBeans.addAll(bigCompanyListResult.getData().getList());
                }
            }
            companyListAdapter.setDataBeanList(listBeans);
        } else if (bigCompanyListResult.getCode() == -5) {
            finishFailedLoad();
            DialogUtils.showTokenAccess(this);
        }
        else {
            finishFailedLoad();
            showMessage(bigCompanyListResult.getMsg());
        }
    }

    /**
     * Stops whichever indicator the failed request started. For example, if a load-more for page 3
     * fails, page returns to 2, so the next load-more asks for page 3 again. A failed page-1
     * request leaves page at 1.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            srf.finishRefresh();
        } else {
            srf.finishLoadMore();
            page--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this destroyed activity.
        companyListPresenter.detachView();
    }
}
