/*
 * Shows a paged list of ResumeMessageListResult entries in a RecyclerView inside a
 * SmartRefreshLayout. onCreate injects and attaches MainShiYyPresenter, then requests page 1.
 * Pull-to-refresh and the reload hook restart at page 1, and load-more asks for the next page.
 * Every answer comes back through getResumeMessage, which replaces or extends listBeans, hands the
 * list to MainShiyyAdapter, and turns load-more off once the adapter holds the reported total. The
 * page counter is shared by all these paths: it is bumped before a request and rolled back in the
 * callback when a later page fails.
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
import com.evrodex.genius.street.user.adapter.MainShiyyAdapter;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.user.presenter.MainShiYyPresenter;
import com.evrodex.genius.street.user.pview.MianShiYyView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MianShiYaoActivity extends BaseActivity implements MianShiYyView {
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;

    @Inject
    MainShiYyPresenter shiYyPresenter;
    /**
     * 1-based page last requested; every request sends it with SIZE as the page size.
     */
    private int page = 1;
    private MainShiyyAdapter mainShiyyAdapter;
    private static final int SIZE = 10;
    /**
     * Rows shown so far. On page 1 it is the response's own list object, and later pages append
     * into it.
     */
    private List<ResumeMessageListResult.DataBean.ListBean> listBeans;


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mian_shiyao);

        // Injection must come before attachView, since shiYyPresenter stays null until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        shiYyPresenter.attachView(this);

        tv_page_name.setText("面试邀约");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(manager);
        mainShiyyAdapter = new MainShiyyAdapter(this, null);
        rv_cv_message.setAdapter(mainShiyyAdapter);
        setPageState(PageState.LOADING);
        shiYyPresenter.getMessageListResult(page, SIZE);

        // Reload starts over at page 1 and shows the loading state again.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            shiYyPresenter.getMessageListResult(page, SIZE);
        });
        srf.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            page = 1;
            shiYyPresenter.getMessageListResult(page, SIZE);
        });
        // Increments before the request, so the presenter is asked for the following page.
        srf.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            page += 1;
            shiYyPresenter.getMessageListResult(page, SIZE);
        });
    }


    @Override
    public void getResumeMessage(ResumeMessageListResult voteMessageListResult) {
        // Called on every answer, so a pull-to-refresh spinner stops whatever the outcome.
        srf.finishRefresh();
        // A failed later page rolls the counter back, so the next load-more retries it. For
        // example, a failed page 3 leaves page at 2, and the next load-more asks for 3 again.
        if (voteMessageListResult.getCode() != 1 && page > 1) {
            srf.finishLoadMore();
            page -= 1;
        }
        if (voteMessageListResult.getCode() == 1) {
            // Page 1 replaces the list. A null or empty list becomes a fresh empty one, so later
            // appends have a target.
            if (page == 1) {
                srf.finishRefresh();
                if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    listBeans = voteMessageListResult.getData().getList();
                }
            } else {
                srf.finishLoadMore();
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (voteMessageListResult.getData().getList() != null) {
                    listBeans.addAll(voteMessageListResult.getData().getList());
                }
            }

            mainShiyyAdapter.setDataBeanList(listBeans);

            // Load-more stays on until the shown row count equals getTotal(). With a total of 23
            // and SIZE 10 the counts run 10, 20, 23, and only the third answer turns it off.
            if (mainShiyyAdapter != null && mainShiyyAdapter.dataBeanList != null && mainShiyyAdapter.dataBeanList.size() == voteMessageListResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }

        } else if (voteMessageListResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(voteMessageListResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        shiYyPresenter.detachView();
    }
}
