/*
 * Lists system notifications ten per page, fetched through an injected presenter and shown in a
 * RecyclerView under a pull-to-refresh layout. The initial load, reload and pull-to-refresh all
 * request page 1, and load-more advances the shared page counter first. getCVMessage handles a
 * reply in three ways: code 1 fills the adapter, code -5 opens the token dialog, and any other
 * code shows the server message. On later pages both failure branches step page back so load-more
 * can retry.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.SystemMessageAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.VoteMessageListResult;
import com.evrodex.genius.street.presenter.CVMessagePresenter;
import com.evrodex.genius.street.pview.CVMessageView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class SystemMessageActivity extends BaseActivity implements CVMessageView {


    @Inject
    CVMessagePresenter cvMessagePresenter;

    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Page last requested; only load-more raises it above 1.
     */
    private int page = 1;

    private SystemMessageAdapter systemMessageAdapter;

    private final static int SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Injection comes before attachView because the presenter field is empty until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);


        tv_page_name.setText("系统通知");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_system_message.setLayoutManager(manager);
        systemMessageAdapter = new SystemMessageAdapter(this);
        rv_system_message.setAdapter(systemMessageAdapter);

        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(1, SIZE);
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(1, SIZE);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

    }

    @Override
    public void getCVMessage(VoteMessageListResult voteMessageListResult) {
        // Stops any pull-to-refresh spinner for every reply, whatever the result code.
        srf.finishRefresh();
        if (voteMessageListResult.getCode() == 1) {
            // A null list or one shorter than SIZE marks the end. With SIZE 10, a reply of 4 items
            // stops further load-more, and 10 items enables it.
            if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            } else {
                srf.setEnableLoadMore(true);
            }
            if (page == 1) {
                srf.finishRefresh();
                // The adapter flag is false for page 1 and true for later pages.
                systemMessageAdapter.updateListView(voteMessageListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                systemMessageAdapter.updateListView(voteMessageListResult.getData().getList(), true);
            }

        } else if(voteMessageListResult.getCode()==-5){
            // Code -5 shows the token dialog and stops the load-more indicator. No message is
            // shown.
            if (page != 1) {
                srf.finishLoadMore();
                // Rolls back the load-more increment, so the next load-more requests the same page
                // again.
                page--;
            }
            DialogUtils.showTokenAccess(this);
        }else {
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
        cvMessagePresenter.detachView();
    }
}
