/*
 * Shows a paged list of sticky records, ten items per request, fetched through an injected
 * presenter and rendered in a RecyclerView inside a pull-to-refresh layout. onCreate injects and
 * attaches the presenter before the first request, and the presenter reports back through
 * getStickyDetailResult. The page field is shared by the initial load, the reload callback,
 * pull-to-refresh and load-more. The first three reset it to 1, and load-more increments it before
 * asking. The result handler uses page to choose between the first-page and later-page adapter
 * calls, and rolls it back when a later page fails.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.adapter.StickyDetailAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.StickyDetailResult;
import com.evrodex.genius.street.presenter.StickyDetailPresenter;
import com.evrodex.genius.street.pview.StickyDetailView;
import com.evrodex.genius.street.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class StickyDetailActivity extends BaseActivity implements StickyDetailView {


    @Inject
    StickyDetailPresenter cvMessagePresenter;

    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.tv_sticky)
    TextView tv_sticky;

    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Current page, starting at 1. It is advanced before a load-more request and restored by the
     * result handler if that request fails.
     */
    private int page = 1;

    private StickyDetailAdapter systemMessageAdapter;

    private final static int SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sticky_detail);
        // Injection must come before attachView, because the presenter field is empty until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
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
        // Reload path for the page-state UI: it shows the loading state again and refetches from
        // page 1.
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

    @OnClick({R.id.tv_add,R.id.tv_sticky})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sticky) {//置顶
            UIUtils.intentActivity2(RechargeActivity.class, null, this);
        }
    }

    @Override
    public void getStickyDetailResult(StickyDetailResult voteMessageListResult) {
        srf.finishRefresh();
        if (voteMessageListResult.getCode() == 1) {
            // No list, or fewer than SIZE items, is read as the last page. With SIZE 10, a reply
            // of 7 items ends load-more, while exactly 10 keeps it enabled.
            if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            } else {
                srf.setEnableLoadMore(true);
            }
            boolean hasList = voteMessageListResult.getData().getList() != null && !voteMessageListResult.getData().getList().isEmpty();
            if (page == 1) {
                srf.finishRefresh();
                if (hasList) {
                    // Only the companys of the first list element are shown. The boolean passed is
                    // false for page 1 and true for later pages.
                    systemMessageAdapter.updateListView(voteMessageListResult.getData().getList().get(0).getCompanys(), false);
                }
            } else {
                srf.finishLoadMore();
                if (hasList) {
                    systemMessageAdapter.updateListView(voteMessageListResult.getData().getList().get(0).getCompanys(), true);
                }
            }

        } else {
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                // Undoes the increment made by load-more. If page 3 fails, page is 2 again and the
                // next load-more retries page 3.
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
