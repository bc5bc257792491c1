/*
 * Lists job guides in pages of 100, filtered by a category picked from a horizontal title strip.
 * onCreate injects the presenter, sets up both RecyclerViews, wires pull-to-refresh and load-more,
 * and then requests the categories and the first page. The presenter replies through
 * getCategoryList and getJobGuideList. The fields page, category and clickIndexPos are shared
 * between the listeners and those callbacks, and each list response also starts one duration
 * lookup per item's video.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.JobGuideTitleAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.JobGuideListAdapter;
import com.evrodex.genius.street.user.model.JobGuideListResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.user.presenter.JobGuideListPresenter;
import com.evrodex.genius.street.user.pview.JobGuideListView;
import com.evrodex.genius.street.utils.VideoDurationUtil;
import com.evrodex.genius.street.widget.CenterLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class JobGuildListActivity extends BaseActivity implements JobGuideListView {
    // 引入注解
    @Inject
    JobGuideListPresenter mPresenter;

    @BindView(R.id.rl_title_black)
    RelativeLayout rl_title_black;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_job)
    LinearLayout ll_job;
    @BindView(R.id.rcv_jz)
    RecyclerView rcv_jz;
    @BindView(R.id.rcv_title)
    RecyclerView rcvTitle;
    private int size = 100;
    private int page = 1;
    private JobGuideListAdapter jzAdapter;
    /**
     * The title position currently selected. It starts at 0 and is compared on each tap so that
     * repeat taps are skipped.
     */
    private int clickIndexPos = 0;
    private int category;
    private JobGuideTitleAdapter titleAdapter;
    private CenterLayoutManager centerLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_job_guide_list);
        // Injects through the existing activity component without creating one, and must run
        // before attachView uses mPresenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
        mPresenter.attachView(this);
        initTitleRecyclerView();
        initRecyclerView();
        // Refresh restarts at page 1, while load more advances page before fetching.
        // getJobGuideList reads page to choose between replacing the list and appending to it.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });
        //获取分类
        mPresenter.getSimpModeList();
        getDatas();
    }

    /**
     * category stays 0 until a title is tapped.
     */
    public void getDatas() {
        mPresenter.getJobGuideList(page, size, 1, category);
    }

    @Override
    public void getJobGuideList(JobGuideListResult jobListResult) {
        hideProgressDialog();
        srl.finishRefresh();
        if (jobListResult.getCode() == 1) {
            setPageState(PageState.NORMAL);
            // Page 1 passes false to updateListView, and later pages pass true.
            if (page == 1) {
                srl.finishRefresh();
                jzAdapter.updateListView(jobListResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                jzAdapter.updateListView(jobListResult.getData().getList(), true);
            }
            setDuration(jobListResult);
            // Load more turns off once the adapter holds exactly the server's total, for example
            // listBeans size 130 with total 130. Any other count keeps it on.
            if (jzAdapter != null && jzAdapter.listBeans != null && jzAdapter.listBeans.size() == jobListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            setPageState(PageState.ERROR);
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                // Rolls back the increment made by load more, so after page 2 fails the next pull
                // asks for page 2 again.
                page--;
            }
            showMessage(jobListResult.getMsg());
        }
    }

    @OnClick({R.id.rl_title_black})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_black:
                finish();
                break;
        }
    }

    private void initTitleRecyclerView() {
        centerLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvTitle.setLayoutManager(centerLayoutManager);
        titleAdapter = new JobGuideTitleAdapter(this);
        rcvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the selected title is ignored. A new title records its position,
                // switches category to that item's id and reloads from page 1.
                if (clickIndexPos != position) {
                    titleAdapter.setSelIndex(position);
                    toCentre();
                    clickIndexPos = position;
                    category = titleAdapter.getData().get(position).getId();
                    page = 1;
                    getDatas();
                }
            }
        });
    }

    public void toCentre() {
        // Index 0 is never scrolled to, so the strip only moves for later positions.
        if (titleAdapter != null && titleAdapter.getIndex() > 0) {
            centerLayoutManager.smoothScrollToPosition(rcvTitle, new RecyclerView.State(), titleAdapter.getIndex());
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv_jz.setLayoutManager(manager);
        jzAdapter = new JobGuideListAdapter(this);
        rcv_jz.setAdapter(jzAdapter);
    }


    @Override
    public void getCategoryList(List<SimpModle> simpModleList) {
        //获取一级服务类型
        titleAdapter.setNewData(simpModleList);
        toCentre();
        titleAdapter.setSelIndex(clickIndexPos);
    }

    //获取视频时长
    public void setDuration(JobGuideListResult jobListResult) {
        // Each lookup gets the item's index, and the callback uses that index to write the
        // duration into this response's list before redrawing the whole adapter.
        if (jobListResult.getData().getList() != null && jobListResult.getData().getList().size() > 0) {
            for (int i = 0; i < jobListResult.getData().getList().size(); i++) {
                VideoDurationUtil.getDuration(i, jobListResult.getData().getList().get(i).getVideo(), new VideoDurationUtil.OnDurationCallback() {
                    @Override
                    public void onResult(int pos, long duration) {
                        jobListResult.getData().getList().get(pos).setDuration(duration);
                        jzAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

}
