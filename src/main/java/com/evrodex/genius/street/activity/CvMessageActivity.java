/*
 * Shows resume notifications in pages of ten, using pull-to-refresh and load-more, with data
 * fetched through an injected ResumeMessagePresenter. onCreate attaches the presenter and asks for
 * page 1. Refresh and reload reset the page to 1, and load-more increments it before each call.
 * Replies arrive in getResumeMessage, which rolls back the page on failure and builds listBeans
 * for the adapter on success. A code of -5 opens the token dialog, and any other non-success code
 * shows the server message.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.CvMessageAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.ResumeMessageListResult;
import com.evrodex.genius.street.presenter.ResumeMessagePresenter;
import com.evrodex.genius.street.pview.ResumeMessageView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CvMessageActivity extends BaseActivity implements ResumeMessageView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    //下拉刷新，上拉加载
    private int page = 1;
    /**
     * Page size; a reply shorter than this ends load-more.
     */
    private static final int SIZE = 10;

    @Inject
    ResumeMessagePresenter cvMessagePresenter;

    /**
     * Null until the first successful reply; it is replaced on page 1 and extended on later pages.
     */
    private List<ResumeMessageListResult.DataBean.ListBean> listBeans;
    private CvMessageAdapter cvMessageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cv_message);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("简历通知");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cv_message.setLayoutManager(layoutManager);
        // Starts with no data; setDataBeanList supplies the list after the first successful reply.
        cvMessageAdapter = new CvMessageAdapter(this, null);
        rv_cv_message.setAdapter(cvMessageAdapter);
        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);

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
            // Advanced before asking; getResumeMessage steps it back if the reply is not a
            // success.
            page++;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
    }

    @Override
    public void getResumeMessage(ResumeMessageListResult voteMessageListResult) {
        // finishRefresh and finishLoadMore run for every reply, including errors and load-more replies.
        srf.finishRefresh();
        srf.finishLoadMore();
        // The rollback covers every non-success code, -5 included, but never goes below 1. For
        // example, a failed request for page 4 leaves page at 3.
        if (voteMessageListResult.getCode() != 1 && page > 1) {
            page--;
        }
        if (voteMessageListResult.getCode() == 1) {
            // For example, a page-1 reply with 3 items both fills the list and switches load-more
            // off, since 3 < 10.
            if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                //下拉刷新
                if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    // The reply's own list becomes listBeans, so later pages are appended to that
                    // same object.
                    listBeans = voteMessageListResult.getData().getList();
                }
            } else {
                //上拉刷新
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (voteMessageListResult.getData().getList() != null) {
                    // A null list on a later page adds nothing, but the adapter is still handed
                    // the unchanged list.
                    listBeans.addAll(voteMessageListResult.getData().getList());
                }
            }
            cvMessageAdapter.setDataBeanList(listBeans);
        } else if (voteMessageListResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        }
        else {
            showMessage(voteMessageListResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops presenter callbacks into this finished activity.
        cvMessagePresenter.detachView();
    }
}
