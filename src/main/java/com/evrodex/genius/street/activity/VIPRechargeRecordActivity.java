/*
 * Shows VIP recharge records ten per page, fetched by an injected presenter, reusing the
 * activity_system_message layout and its view ids. Every request goes through getDatas, which
 * sends whatever page currently holds, so each caller sets page before calling it. The first load,
 * reload and refresh reset page to 1, and load-more increments it. getVipRechargeRecordResult
 * fills the adapter on code 1, opens the token dialog on code -5 and otherwise shows the server
 * message. When a later page fails, it steps page back.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.VipRechargeRecordAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.VipRechargeRecordResult;
import com.evrodex.genius.street.presenter.VipRechargeRecordPresenter;
import com.evrodex.genius.street.pview.VIPRechargeRecordView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class VIPRechargeRecordActivity extends BaseActivity implements VIPRechargeRecordView {


    @Inject
    VipRechargeRecordPresenter cvMessagePresenter;

    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    private int page = 1;

    private VipRechargeRecordAdapter mAdapter;

    private final static int SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Injection must come before attachView, because the presenter field is only filled here.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);


        tv_page_name.setText("开通记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_system_message.setLayoutManager(manager);
        mAdapter = new VipRechargeRecordAdapter(this);
        rv_system_message.setAdapter(mAdapter);

        setPageState(PageState.LOADING);
        getDatas();
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });

    }

    public void getDatas() {
        cvMessagePresenter.getVipRechargeRecord(page, SIZE);
    }

    @Override
    public void getVipRechargeRecordResult(VipRechargeRecordResult voteMessageListResult) {
        // Ends any refresh spinner on every reply, before the code is checked.
        srf.finishRefresh();
        if (voteMessageListResult.getCode() == 1) {
            // With SIZE 10, a reply of 10 items keeps load-more on, while 9 items or a null list
            // marks the last page.
            if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            } else {
                srf.setEnableLoadMore(true);
            }
            // The adapter flag is false for page 1 and true for the pages after it.
            if (page == 1) {
                srf.finishRefresh();
                mAdapter.updateListView(voteMessageListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                mAdapter.updateListView(voteMessageListResult.getData().getList(), true);
            }

        } else if (voteMessageListResult.getCode() == -5) {
            // Code -5 shows the token dialog and finishes the load-more indicator. No message is
            // shown.
            if (page > 1) {
                srf.finishLoadMore();
                // Restores the page that load-more advanced. If page 3 fails, page is left at 2
                // and the next load-more fetches 3 again.
                page--;
            }
            DialogUtils.showTokenAccess(this);
        } else {
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                // The same rollback applies for other error codes. On page 1 nothing is undone,
                // because refresh and reload set page instead of raising it.
                page--;
            }
            showMessage(voteMessageListResult.getMsg());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvMessagePresenter.detachView();
    }
}
