/*
 * Shows a paged, pull-to-refresh list of records over a transparent background. onCreate injects
 * and attaches the presenter, wires the refresh layout and loads page 1. Refresh and reload reset
 * page to 1, and load-more increases it, before each calls getNewData. The presenter answers
 * through getTakeRecordResult, which replaces or appends to listBeans depending on page, pushes
 * the list to the adapter, toggles the empty view and decides whether more pages can load. page
 * and listBeans are the state these callbacks share.
 */
package com.evrodex.genius.street.agent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.Wallet3Adapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.TakeMoneyRecordResult;
import com.evrodex.genius.street.agent.xyp_presenter.TakeMoneyRecordPresenter;
import com.evrodex.genius.street.agent.xyp_pview.TakeMoneyRecordView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TakeMoneyRecordActivity extends BaseAgentActivity implements TakeMoneyRecordView {

    @Inject
    TakeMoneyRecordPresenter mPresenter;

    /**
     * Page size sent to the presenter with every request.
     */
    private static final int SIZE = 10;
    private Wallet3Adapter mAdapter;

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.view_empty)
    View view_empty;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * 1-based page index. Refresh and reload set it to 1, load-more raises it, and a failed
     * load-more lowers it again so the next attempt asks for the same page.
     */
    private int page = 1;
    private List<TakeMoneyRecordResult.ListBean> listBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_take_record);
        // Must come before attachView, because mPresenter is set only by this injection.
        BaseApplication.getInstance().getActivityComponent().inject(TakeMoneyRecordActivity.this);
        mPresenter.attachView(this);

        // Hides the inherited top bar and clears the inherited root's background to fully
        // transparent; the root is null-checked before use.
        layout_base_top.setVisibility(View.GONE);
        if (null != ll_root_base_view) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1.0f)
                .init();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);
        // The adapter is built while listBeans is still null; rows arrive later through
        // setDataBeanList.
        mAdapter = new Wallet3Adapter(this, listBeans);
        rcv.setAdapter(mAdapter);

        setReloadInterface(() -> {
            page = 1;
            getNewData();
        });

        srl.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            getNewData();
        });
        srl.setOnLoadMoreListener((refreshLayout) -> {
            page++;
            getNewData();
        });

        getNewData();
    }

    @Override
    protected void initView() {

    }

    /**
     * 拉取接口数据
     */
    public void getNewData() {
        // Sends no request when no presenter has been injected; otherwise requests the current
        // page.
        if (null != mPresenter) {
            mPresenter.getWalletIndexResult(page, SIZE);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish, so every exit, including the close button, plays these two
        // animations.
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    @Override
    public void getTakeRecordResult(TakeMoneyRecordResult result) {
        // Stops the refresh spinner on every response, whichever page was asked for.
        srl.finishRefresh();
        // A failed load-more rolls page back. For example, if page 3 fails, page returns to 2 and
        // the next load-more asks for 3 again.
        if (1 != result.getCode() && page > 1) {
            srl.finishLoadMore();
            page--;
        }
        if (1 == result.getCode()) {
            if (page == 1) {
                srl.finishRefresh();
                // A null or empty first page becomes an empty list, which leads to the empty view
                // being shown below.
                if (null == result.getData().getList() || 0 == result.getData().getList().size()) {
                    listBeans = new ArrayList<>();
                } else {
                    listBeans = result.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                // Later pages are appended to the current list; a null list in the response adds
                // nothing.
                if (null == listBeans) listBeans = new ArrayList<>();
                if (null != result.getData().getList()) listBeans.addAll(result.getData().getList());
            }
            mAdapter.setDataBeanList(listBeans);
            if (page == 1) {
                if (null == listBeans || 0 == listBeans.size()) {
                    view_empty.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                } else {
                    view_empty.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                }
            }
            // Load-more is turned off once the adapter's list size equals the server's total. For
            // example, a total of 23 is reached after pages of 10, 10 and 3; any other size leaves
            // it on.
            if (null != mAdapter.listBeans && mAdapter.listBeans.size() == result.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else if (-5 == result.getCode()) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }
}
