/*
 * Shows a paged list of VIP recharge records, with pull-to-refresh and load-more. A single page
 * counter is shared: refresh, the reload callback and every onResume set it to 1, load-more
 * increases it, and each of them calls getDatas. The presenter answers through
 * getVipRechargeRecordResult, which passes the list to the adapter and decides whether more pages
 * may be loaded. If a load-more request fails, that method moves the page counter back.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.VipRechargeRecordAdapter;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;
import com.evrodex.genius.street.user.presenter.VipRechargeRecordPresenter;
import com.evrodex.genius.street.user.pview.VIPRechargeRecordView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class VIPRechargeRecordActivity extends BaseActivity implements VIPRechargeRecordView {

    /**
     * Number of records requested per page.
     */
    private static final int SIZE = 10;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;

    @Inject
    VipRechargeRecordPresenter cvMessagePresenter;

    private VipRechargeRecordAdapter mAdapter;
    /**
     * A page index that starts at 1. It is read by the result callback to tell a first-page
     * response from a later one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Injection has to come before attachView, because cvMessagePresenter is null until this
        // line runs.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("保障记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_system_message.setLayoutManager(linearLayoutManager);
        mAdapter = new VipRechargeRecordAdapter(this);
        rv_system_message.setAdapter(mAdapter);
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        // The page is increased before the request is sent. If the request fails, the result
        // callback moves it back, so the next load-more asks for the same page again.
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, reloading from page 1.
        page = 1;
        getDatas();
    }

    public void getDatas() {
        cvMessagePresenter.getVipRechargeRecord(page,SIZE);
    }

    @Override
    public void getVipRechargeRecordResult(VipRechargeRecordResult voteMessageListResult) {
        // This runs for every result, so a spinner left over from a refresh always stops, even
        // when the response is for a load-more.
        srf.finishRefresh();
        if (voteMessageListResult.getCode() == 1) {
            if (page == 1) {
                srf.finishRefresh();
                // The first page passes false and later pages pass true, so the adapter can tell a
                // fresh load from an additional page.
                mAdapter.updateListView(voteMessageListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                mAdapter.updateListView(voteMessageListResult.getData().getList(), true);
            }
            // Load-more is turned off only when the adapter's count exactly equals the reported
            // total. For example, with a total of 23 and SIZE 10, the count is 10 and then 20, so
            // load-more stays on, and it turns off after the third page brings the count to 23.
            if (mAdapter != null && mAdapter.dataBeanList != null && mAdapter.dataBeanList.size() == voteMessageListResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        } else if (voteMessageListResult.getCode() == -5) {
            // Only a load-more request changes the page and needs moving back. A refresh already
            // sits on page 1.
            if (page > 1) {
                srf.finishLoadMore();
                page--;
            }
            DialogUtils.showTokenAccess(this);
        } else {
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(voteMessageListResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view that was attached in onCreate, so attach and detach are called as a
        // pair.
        cvMessagePresenter.detachView();
    }
}
