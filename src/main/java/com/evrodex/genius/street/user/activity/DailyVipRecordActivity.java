/*
 * Shows a paged list of day-VIP records in a RecyclerView, loaded through the injected
 * DayVipRecordPresenter ten rows per request. onCreate injects and attaches the presenter, builds
 * the list, and wires the reload hook, pull-to-refresh and load-more to getDatas, which asks for
 * the current page. The presenter answers asynchronously through getDayVipRecordResult. That
 * method replaces or appends rows, stops the refresh spinners, and turns load-more off once the
 * adapter holds as many rows as the reported total. The presenter is detached in onDestroy.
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
import com.evrodex.genius.street.user.adapter.DailyVipRecordAdapter;
import com.evrodex.genius.street.user.model.DayVipRecordResult;
import com.evrodex.genius.street.user.presenter.DayVipRecordPresenter;
import com.evrodex.genius.street.user.pview.DayVipRecordView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class DailyVipRecordActivity extends BaseActivity implements DayVipRecordView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    private DailyVipRecordAdapter mAdapter;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;

    @Inject
    DayVipRecordPresenter cvMessagePresenter;

    /**
     * Page size sent with every request.
     */
    private static final int SIZE = 10;
    /**
     * 1-based number of the page to request next. Refresh and reload reset it to 1, load-more
     * increments it, and a failed load-more steps it back so that a retry asks for the same page
     * again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);

        // Injection has to come before attachView, because cvMessagePresenter stays null until the
        // activity component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("开通记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_system_message.setLayoutManager(manager);
        mAdapter = new DailyVipRecordAdapter(this);
        rv_system_message.setAdapter(mAdapter);

        // Shows the loading state and sends the first request, for page 1.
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

    /**
     * Requests page `page` with SIZE rows. The answer comes back later through
     * getDayVipRecordResult, not as a return value.
     */
    public void getDatas() {
        cvMessagePresenter.getDayVipRecord(page, SIZE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvMessagePresenter.detachView();
    }

    @Override
    public void getDayVipRecordResult(DayVipRecordResult voteMessageListResult) {
        srf.finishRefresh();
        if (voteMessageListResult.getCode() == 1) {
            // Page 1 replaces the adapter's rows (append flag false), and every later page is
            // appended to them.
            if (page == 1) {
                srf.finishRefresh();
                mAdapter.updateListView(voteMessageListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                mAdapter.updateListView(voteMessageListResult.getData().getList(), true);
            }

            // Load-more stays enabled until the adapter's row count equals the server total. For
            // example, with a total of 23 it stays on at 10 and 20 rows and switches off at 23.
            if (mAdapter != null && (mAdapter.dataBeanList !=null) && (mAdapter.dataBeanList.size() == voteMessageListResult.getData().getTotal())) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        }
        else if (voteMessageListResult.getCode() == -5) {
            // Code -5 opens the token dialog from DialogUtils instead of showing a message.
            srf.finishLoadMore();
            DialogUtils.showTokenAccess(this);
        }
        else {
            // For any other code, a failed load-more decrements page, so the counter again matches
            // the rows actually shown.
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(voteMessageListResult.getMsg());
        }
    }
}
