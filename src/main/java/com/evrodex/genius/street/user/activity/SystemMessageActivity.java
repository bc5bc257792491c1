/*
 * Shows a paged list of messages from the injected presenter, with pull-to-refresh and load-more
 * sharing the page field as in the other list screens. onCreate makes no request. onResume asks
 * for page 1 instead, so the list loads on first display and again each time the user comes back
 * from a screen that a tap opened. Each adapter callback first marks the message with readMsg(id)
 * and then opens a different screen. getCVMessage handles three outcomes: success, code -5, and
 * any other failure.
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
import com.evrodex.genius.street.user.adapter.SystemMessageAdapter;
import com.evrodex.genius.street.user.model.VoteMessageListResult;
import com.evrodex.genius.street.user.presenter.CVMessagePresenter;
import com.evrodex.genius.street.user.pview.CVMessageView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 系统消息列表
 */
public class SystemMessageActivity extends BaseActivity implements CVMessageView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;
    private SystemMessageAdapter systemMessageAdapter;
    /**
     * Each request asks for 20 rows.
     */
    private static final int SIZE = 20;
    private int page = 1;
    @Inject
    CVMessagePresenter cvMessagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        //依赖注入
        BaseApplication.getInstance().getActivityComponent().inject(this);
        //绑定
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("系统通知");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_system_message.setLayoutManager(manager);
        systemMessageAdapter = new SystemMessageAdapter(this);
        rv_system_message.setAdapter(systemMessageAdapter);
        // The loading state is shown here, but the first request is only sent in onResume, which
        // follows onCreate.
        setPageState(PageState.LOADING);
        systemMessageAdapter.setOnItemClickListener(new SystemMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // The message is marked read before leaving, and the recharge-record screen opens
                // with no extras.
                cvMessagePresenter.readMsg(id);
                UIUtils.intentActivity(VIPRechargeRecordActivity.class, null);
            }

            @Override
            public void onItemAllowanceClick(int id, int allowance_id) {
                cvMessagePresenter.readMsg(id);
                //跳转到补贴详情页面
                Bundle bundle = new Bundle();
                // The allowance id goes to ApplyAllanceDetailActivity as an int extra under the
                // key "allowance_id".
                bundle.putInt("allowance_id", allowance_id);
                UIUtils.intentActivity(ApplyAllanceDetailActivity.class, bundle);
            }

            @Override
            public void onItemInviteClick(int id, int allowance_id) {
                cvMessagePresenter.readMsg(id);
                Bundle bundle = new Bundle();
                // The invite screen gets only the isShowList flag set to 1. Neither id is passed
                // on.
                bundle.putInt("isShowList",1);
                UIUtils.intentActivity(InviteActivity.class, bundle);
            }
        });
        // This reload callback is handed to BaseActivity. It shows the loading state again and
        // starts over from page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(1, SIZE);
        });

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(1, SIZE);
        });
        // page is raised before the request so the answer gets appended. On failure, getCVMessage
        // steps it back.
        srf.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // page is reset to 1 so that this answer replaces the list instead of being appended to
        // it.
        page=1;
        cvMessagePresenter.getMessageListResult(1, SIZE);
    }

    @Override
    public void getCVMessage(VoteMessageListResult msgListResult) {
        // The refresh indicator stops first, whatever the code turns out to be.
        srf.finishRefresh();
        if (msgListResult.getCode() == 1) {
            if (page == 1) {
                srf.finishRefresh();
                systemMessageAdapter.updateListView(msgListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                systemMessageAdapter.updateListView(msgListResult.getData().getList(), true);
            }
            // Load-more turns off only when the adapter's row count equals the total exactly. For
            // example, 40 rows against a total of 40 disables it.
            if (systemMessageAdapter != null && systemMessageAdapter.dataBeanList != null && systemMessageAdapter.dataBeanList.size() ==
                    msgListResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        }else if (msgListResult.getCode()==-5){
            if (page != 1) {
                srf.finishLoadMore();
                page--;
            }
            DialogUtils.showTokenAccess(SystemMessageActivity.this);
        } else {
            // For any other code, a failed later page drops back by one, so a failed page 3 leaves
            // page at 2, and the server's message is shown.
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(msgListResult.getMsg());
        }
    }
    @Override
    protected void onDestroy() {
        // Detaching pairs with attachView in onCreate.
        super.onDestroy();
        //解除绑定
        cvMessagePresenter.detachView();
    }
}
