/*
 * Shows a paged list of resume notifications in a pull-to-refresh RecyclerView. onCreate injects
 * the presenter, attaches this view and requests page 1. Pull-down and reload both reset to page
 * 1, and load-more advances the page. Every response arrives in getResumeMessage, which replaces
 * or appends to listBeans, hands it to the adapter and turns load-more on or off. The page counter
 * is shared state: it is changed before each request, read when the response comes back, and
 * rolled back if a later page fails.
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
import com.evrodex.genius.street.user.adapter.CvMessageAdapter;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.user.presenter.ResumeMessagePresenter;
import com.evrodex.genius.street.user.pview.ResumeMessageView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 简历通知
 */
public class CvMessageActivity extends BaseActivity implements ResumeMessageView {
    //当前页num
    private int page = 1;

    //请求条数size
    private static final int SIZE = 10;

    //简历通知列表
    public List<ResumeMessageListResult.DataBean.ListBean> listBeans;

    //adapter
    private CvMessageAdapter cvMessageAdapter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srf)
    com.scwang.smartrefresh.layout.SmartRefreshLayout srf;

    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;

    /**
     * Null until the inject call in onCreate runs, so no presenter call may come before that line.
     */
    @Inject
    ResumeMessagePresenter cvMessagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cv_message);
        // Must run before attachView below, because cvMessagePresenter is still null until
        // injection fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);

        cvMessagePresenter.attachView(this);
        tv_page_name.setText("简历通知");
        LinearLayoutManager manager = new LinearLayoutManager(CvMessageActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cv_message.setLayoutManager(manager);
        // The adapter starts with no data; getResumeMessage supplies the list through
        // setDataBeanList.
        cvMessageAdapter = new CvMessageAdapter(CvMessageActivity.this, null);
        rv_cv_message.setAdapter(cvMessageAdapter);

        // Shows the loading state for the first request; the reload callback sets it again for its
        // own retry.
        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            // A reload always starts over from the first page, whatever page had been reached.
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

        //下拉刷新
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

        //上拉加载
        srf.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so getResumeMessage sees the new value; on
            // failure it is undone at the end of that method.
            page = page + 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });


    }


    @Override
    public void getResumeMessage(ResumeMessageListResult voteMessageListResult) {
        // Called on every response, success or error, so the pull-down spinner always stops.
        srf.finishRefresh();
        if (voteMessageListResult.getCode() == 1) {
            if (page == 1) {
                srf.finishRefresh();
                // A null or empty first page becomes a fresh empty list, so the adapter is cleared
                // rather than keeping old rows.
                if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    // The response's own list becomes listBeans, and later pages are appended into
                    // that same list object.
                    listBeans = voteMessageListResult.getData().getList();
                }
            } else {
                srf.finishLoadMore();
                // Guards the case where a later page arrives before any first page was stored.
                if (listBeans == null)
                    listBeans = new ArrayList<>();
                if (voteMessageListResult.getData().getList() != null)
                    listBeans.addAll(voteMessageListResult.getData().getList());
            }
            cvMessageAdapter.setDataBeanList(listBeans);
            // Load-more is turned off once the shown count equals the server total. For example,
            // with a total of 23, pages of 10, 10 and 3 reach 23, so the third response disables
            // it.
            if (cvMessageAdapter != null && cvMessageAdapter.dataBeanList != null && cvMessageAdapter.dataBeanList.size() == voteMessageListResult.getData().getTotal())
                srf.setEnableLoadMore(false);
            else
                srf.setEnableLoadMore(true);
        } else if (voteMessageListResult.getCode() == -5) {
            // Code -5 is handled apart from other errors and opens the token dialog instead of a
            // toast.
            DialogUtils.showTokenAccess(CvMessageActivity.this);
        } else {
            showMessage(voteMessageListResult.getMsg());
        }
        // On any non-success reply past page 1, the earlier increment is undone. For example, if
        // page 3 fails, page goes back to 2 and the next load-more asks for page 3 again.
        if (voteMessageListResult.getCode() != 1 && page > 1) {
            srf.finishLoadMore();
            page = page - 1;
        }
    }


    @Override
    protected void onDestroy() {
        // The presenter is detached so later responses are not delivered to a destroyed activity.
        super.onDestroy();
        cvMessagePresenter.detachView();
    }
}
