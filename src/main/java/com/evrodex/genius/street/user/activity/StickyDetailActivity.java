/*
 * Loads a paged list of records from the injected presenter and shows it in a RecyclerView with
 * pull-to-refresh and load-more. onCreate sets up the header and the adapter, attaches the
 * presenter, asks for page 1 and registers three callbacks that share the page field: reload and
 * refresh reset it to 1, and load-more raises it first. The presenter answers through
 * getStickyDetailResult, which replaces rows on page 1, appends them on later pages and steps page
 * back when a later page fails.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.StickyDetailAdapter;
import com.evrodex.genius.street.user.model.StickyDetailResult;
import com.evrodex.genius.street.user.presenter.StickyDetailPresenter;
import com.evrodex.genius.street.user.pview.StickyDetailView;
import com.evrodex.genius.street.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 置顶详情页
 */
public class StickyDetailActivity extends BaseActivity implements StickyDetailView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;
    @BindView(R.id.tv_sticky)
    TextView tv_sticky;
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * This is the 1-based page of the latest request. getStickyDetailResult reads it to choose
     * between replacing and appending, so each request must set it before asking.
     */
    private int page = 1;

    private static final int SIZE = 10;
    private StickyDetailAdapter systemMessageAdapter;
    /**
     * The activity component's inject call in onCreate fills this field, so it must run before any
     * presenter call.
     */
    @Inject
    StickyDetailPresenter cvMessagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sticky_detail);
        //依赖注入
        BaseApplication.getInstance().getActivityComponent().inject(this);
        //绑定
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("置顶记录");

        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("开通记录");
        tv_add.setTextColor(Color.parseColor("#999999"));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_system_message.setLayoutManager(manager);
        systemMessageAdapter = new StickyDetailAdapter(this);
        rv_system_message.setAdapter(systemMessageAdapter);
        setPageState(PageState.LOADING);

        cvMessagePresenter.getMessageListResult(page, SIZE);

        // This reload callback is handed to BaseActivity. It shows the loading state again and
        // starts over from page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(1, SIZE);
        });

        // A refresh starts over at page 1, so the answer replaces the list instead of being
        // appended to it.
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(1, SIZE);
        });
        // page is raised before the request so the answer gets appended. If the request fails,
        // getStickyDetailResult lowers page again, so the next attempt asks for the same page.
        srf.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
    }

    /**
     * Only tv_sticky has a case, which opens RechargeActivity through UIUtils.intentActivity2 with
     * no extras.
     */
    @OnClick({R.id.tv_sticky, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sticky:
                UIUtils.intentActivity2(RechargeActivity.class, null, this);
                break;
        }
    }

    @Override
    public void getStickyDetailResult(StickyDetailResult voteMessageListResult) {
        // The refresh indicator is stopped before the code is checked, so it stops whatever the
        // result.
        srf.finishRefresh();
        // Code 1 is success. Only the first list entry's companies are shown; a null or empty list
        // shows no rows.
        if (voteMessageListResult.getCode() == 1) {
            boolean hasList = voteMessageListResult.getData().getList() != null && !voteMessageListResult.getData().getList().isEmpty();
            // The second argument to updateListView is false on page 1 and true on later pages,
            // which selects replacing or appending.
            if (page == 1) {
                srf.finishRefresh();
                systemMessageAdapter.updateListView(hasList ? voteMessageListResult.getData().getList().get(0).getCompanys() : null, false);
            } else {
                srf.finishLoadMore();
                systemMessageAdapter.updateListView(hasList ? voteMessageListResult.getData().getList().get(0).getCompanys() : null, true);
            }
            // Load-more turns off only when the adapter's row count equals the total exactly. For
            // example, with a total of 12, holding 12 rows disables it and holding 10 rows keeps
            // it on.
            if (systemMessageAdapter != null && systemMessageAdapter.dataBeanList != null && systemMessageAdapter.dataBeanList.size() ==
                    voteMessageListResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        } else {
            // When a later page fails, its indicator stops and page drops back by one, so a failed
            // page 3 leaves page at 2. Then the server's message is shown.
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
        //解除绑定
        cvMessagePresenter.detachView();
    }
}
