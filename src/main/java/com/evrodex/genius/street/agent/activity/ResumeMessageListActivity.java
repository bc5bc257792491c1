/*
 * Shows a paged list: every load path sets page and calls the presenter with it and SIZE, and the
 * presenter answers through getResumeMessage, which rebuilds or extends listBeans and hands it to
 * the adapter. page is shared between the request paths and the callback, so the callback reads
 * the page that was last requested. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.ResumeListMessageAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMessagePresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMessageView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Paged list of resume notices of the company account (简历通知), with pull-to-refresh and
 * load-more. A row opens the resume (ResumeListMessageAdapter).
 */
public class ResumeMessageListActivity extends BaseAgentActivity implements ResumeMessageView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @Inject
    ResumeMessagePresenter cvMessagePresenter;

    private static final int SIZE = 10;
    /**
     * 1-based; raised before a load-more request and lowered back when that request fails.
     */
    private int page = 1;
    private ResumeListMessageAdapter adapter;
    private List<ResumeMessageListResult.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("简历通知");
        rv_system_message.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResumeListMessageAdapter(this, listBeans);
        rv_system_message.setAdapter(adapter);
        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);
        // The reload button resets to page 1 and shows the loading state again.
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
            // Incremented before the request, for example from 2 to 3; a failed reply undoes it in
            // getResumeMessage.
            page++;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
    }

    /**
     * Page 1 replaces the rows and later pages append to them.
     */
    @Override
    public void getResumeMessage(ResumeMessageListResult result) {
        // Both are ended whichever request this answers, so neither spinner stays up after a
        // reply.
        srf.finishRefresh();
        srf.finishLoadMore();
        // On failure a load-more page is rolled back, for example from 3 to 2, so the next
        // load-more asks for page 3 again.
        if (result.getCode() != 1 && page > 1) {
            page--;
        }
        if (result.getCode() == 1) {
            if (page == 1) {
                // A new list is used on page 1, so the earlier rows are dropped and the adapter
                // gets a fresh reference.
                listBeans = new ArrayList<>();
            }
            if (result.getData().getList() != null) {
                listBeans.addAll(result.getData().getList());
            }
            adapter.setDataBeanList(listBeans);
            // Load-more stays enabled only while fewer rows are held than the server total; for
            // example, 20 of 25 allows one more page of 10.
            srf.setEnableLoadMore(listBeans.size() < result.getData().getTotal());
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvMessagePresenter.detachView();
    }
}
