/*
 * Shows a paged, pull-to-refresh list of companies. onCreate injects and attaches the presenter,
 * wires up the list and asks for page 1. Refresh, reload and load-more all call the same presenter
 * request, and every response comes back through getCompanyList. That method replaces or appends
 * rows according to the shared page counter, and turns load-more on or off by comparing the row
 * count with the server's total. The presenter is detached in onDestroy.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.CompanyListAdapter;
import com.evrodex.genius.street.user.model.BigCompanyListResult;
import com.evrodex.genius.street.user.presenter.CompanyListPresenter;
import com.evrodex.genius.street.user.pview.CompanyListView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyListActivity extends BaseActivity implements CompanyListView {
    private CompanyListAdapter companyListAdapter;
    private List<BigCompanyListResult.DataBean.ListBean> listBeans;

    /**
     * 1-based page of the latest request; load-more raises it before asking, while refresh and
     * reload reset it to 1.
     */
    private int page = 1;
    private static final int SIZE = 10;
    @BindView((R.id.srf))
    SmartRefreshLayout srf;
    @BindView((R.id.rv_company_list))
    RecyclerView rv_company_list;
    @Inject
    CompanyListPresenter companyListPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        // Injection has to come before attachView, since the presenter field is empty until this
        // call.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        companyListPresenter.attachView(this);
        tv_page_name.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_company_list.setLayoutManager(layoutManager);
        //加载中
        setPageState(PageState.LOADING);
        companyListAdapter = new CompanyListAdapter(CompanyListActivity.this, listBeans);
        rv_company_list.setAdapter(companyListAdapter);
        // The first request goes out with page still at 1, so its response takes the replace
        // branch of getCompanyList.
        companyListPresenter.getBigCompanyListResult("list", page, SIZE);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            companyListPresenter.getBigCompanyListResult("list", 1, SIZE);
        });
        /*刷新*/
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyListPresenter.getBigCompanyListResult("list", 1, SIZE);

        });
        /*加载*/
        srf.setOnLoadMoreListener(refreshLayout -> companyListPresenter.getBigCompanyListResult("list", ++page, SIZE));

    }

    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * A code of 0 is success and -5 gets the dedicated dialog; any other code shows the server's
     * message. The replace-or-append choice reads the current page field, not the page of the
     * request that produced this response.
     */
    @Override
    public void getCompanyList(BigCompanyListResult companyList) {
        if (companyList.getCode() == 0) {
            /*当page =1时即为刷新    不为1即为加载  加载 则需数据追加*/
            if (page == 1) {
                srf.finishRefresh();
                // A missing or empty first page still leaves listBeans as a new empty list, so the
                // adapter is handed an empty list rather than the previous rows.
                if (companyList.getData().getList() == null || companyList.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    /*刷新的第一页数据*/
                    listBeans = companyList.getData().getList();
                }
            } else {
                srf.finishLoadMore();
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (companyList.getData().getList() != null) {
                    listBeans.addAll(companyList.getData().getList());
                }
            }
            companyListAdapter.setDataBeanList(listBeans);
            // Load-more stays on until the adapter holds exactly total rows: with total 23 and
            // SIZE 10, counts of 10 and 20 keep it on, and 23 after the third page turns it off.
            if (companyListAdapter == null || companyListAdapter.dataBeanList == null || companyListAdapter.dataBeanList.size() != companyList.getData().getTotal()) {
                srf.setEnableLoadMore(true);
            } else {
                srf.setEnableLoadMore(false);
            }
        } else if (companyList.getCode() == -5) {
            srf.finishRefresh();
            srf.finishLoadMore();
            DialogUtils.showTokenAccess(CompanyListActivity.this);
        } else {
            srf.finishRefresh();
            srf.finishLoadMore();
            showMessage(companyList.getMsg());
        }
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (companyList.getCode() != 0 && page > 1) {
            page = page - 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        companyListPresenter.detachView();
    }


}
