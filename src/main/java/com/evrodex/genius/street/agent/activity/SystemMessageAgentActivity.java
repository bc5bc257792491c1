/*
 * Shows the system notification list with pull-to-refresh and paged load-more. Every request goes
 * through CVMessagePresenter.getMessageListResult with the shared page counter and a page size of
 * 10, and every response comes back to getCVMessage. getCVMessage replaces or appends adapter data
 * depending on whether page is 1, and turns load-more off once the adapter holds the server's
 * total.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.SystemMessageAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.CVMessagePresenter;
import com.evrodex.genius.street.agent.xyp_pview.CVMessageView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.VoteMessageListResult;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class SystemMessageAgentActivity extends BaseAgentActivity implements CVMessageView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    private static final int SIZE = 10;
    /**
     * 1-based page of the latest request; refresh and reload reset it to 1, and load-more
     * increments it before requesting.
     */
    private int page = 1;
    private SystemMessageAdapter systemMessageAdapter;
    @Inject
    CVMessagePresenter cvMessagePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("系统通知");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_system_message.setLayoutManager(linearLayoutManager);
        systemMessageAdapter = new SystemMessageAdapter(this);
        rv_system_message.setAdapter(systemMessageAdapter);
        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);
        // Reload restores the loading state and restarts from page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

    }



    @Override
    public void getCVMessage(VoteMessageListResult voteMessageListResult) {
        srf.finishRefresh();
        // A failed load-more rolls page back, so the next load-more asks for the same page again:
        // if page 3 fails, page drops back to 2 and the next pull requests 3. This also runs for
        // code -5.
        if (voteMessageListResult.getCode() != 1 && page > 1) {
            srf.finishLoadMore();
            page--;
        }
        if (voteMessageListResult.getCode() == 1) {
            if (page == 1) {
                srf.finishRefresh();
                systemMessageAdapter.updateListView(voteMessageListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                systemMessageAdapter.updateListView(voteMessageListResult.getData().getList(), true);
            }
            // Load-more stays enabled until the list size equals the reported total. With a total
            // of 23, the sizes go 10, 20, 23, and load-more is switched off after the third page.
            if (systemMessageAdapter.dataBeanList != null && systemMessageAdapter.dataBeanList.size() == voteMessageListResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        } else if (voteMessageListResult.getCode() == -5) {
            // Code -5 goes to DialogUtils.showTokenAccess instead of showing a message.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(voteMessageListResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvMessagePresenter.detachView();
    }
}
