/*
 * Lists jobs of one kind for one city via MainFragmentPresenter.getHomeJobList, ten per page,
 * using the same activity_hase_send layout as the delivered-resume screen. The launching intent
 * supplies selType, which picks the title and is sent as a string, and cityID2, which is sent
 * unchanged. Refresh and reload restart at page 1, load-more pre-increments page, and
 * getHomeJobList reads page to choose first-page or later-page handling, stepping it back when a
 * later page fails. The remaining MainFragmentView callbacks have empty bodies; only
 * getHomeJobList does work here.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.MainJobHomeListAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.BannerResult;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.CityCodeModle2;
import com.evrodex.genius.street.model.JobHomeListResult;
import com.evrodex.genius.street.model.JobListResult;
import com.evrodex.genius.street.presenter.MainFragmentPresenter;
import com.evrodex.genius.street.pview.MainFragmentView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class HomeRecActivity extends BaseActivity implements MainFragmentView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    @Inject
    MainFragmentPresenter mainFragmentPresenter;
    private MainJobHomeListAdapter mainJobListAdapter;
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * The initial 4 is always replaced in onCreate by the intent extra, which defaults to 1 when
     * absent.
     */
    private int selType = 4;
    /**
     * Replaced in onCreate; getStringExtra yields null when the key is missing, and that value is
     * then sent in every request.
     */
    private String cityID2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hase_send);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainFragmentPresenter.attachView(this);
        selType = getIntent().getIntExtra("selType", 1);
        cityID2 = getIntent().getStringExtra("cityID2");

        RDZLog.i("传递cityID2：" + cityID2);
        // Only selType 1 gets the first title; any other value, such as 2 or 4, gets the second.
        if (selType == 1) {
            tv_page_name.setText("校招岗位");
        } else {
            tv_page_name.setText("实习岗位");
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(manager);
        mainJobListAdapter = new MainJobHomeListAdapter(HomeRecActivity.this);
        rv_cv_message.setAdapter(mainJobListAdapter);
        mainJobListAdapter.setShowTop(true);

        setPageState(PageState.LOADING);
        // selType + "" turns e.g. 2 into "2"; the last two arguments are empty strings in every
        // request.
        mainFragmentPresenter.getHomeJobList(page, SIZE, cityID2, selType + "", "", "");
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            mainFragmentPresenter.getHomeJobList(1, SIZE, cityID2, selType + "", "", "");
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mainFragmentPresenter.getHomeJobList(1, SIZE, cityID2, selType + "", "", "");
        });
        // Pre-increment stores and sends the next page number before the response arrives.
        srf.setOnLoadMoreListener(refreshLayout -> mainFragmentPresenter.getHomeJobList(++page, SIZE, cityID2, selType + "", "", ""));
    }

    @Override
    public void getHomeJobList(JobHomeListResult jobListResult) {
        // Dismisses any progress dialog and stops the refresh indicator before the code is
        // checked.
        hideProgressDialog();
        srf.finishRefresh();
        if (jobListResult.getCode() == 1) {
            // A null or short list (under 10) ends paging; a full page keeps load-more enabled.
            if (jobListResult.getData().getJob().getList() == null || jobListResult.getData().getJob().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            } else {
                srf.setEnableLoadMore(true);
            }
            // Page 1 passes false to the adapter, later pages pass true, and each branch closes
            // its own indicator.
            if (page == 1) {
                srf.finishRefresh();
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(), false);
            } else {
                srf.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(), true);
            }
        } else {
            // A failed later page steps page back so the next load-more retries it: a failed page
            // 3 leaves page at 2, and the next ++page asks for 3 again.
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(jobListResult.getMsg());
        }
    }

    /**
     * Required by MainFragmentView; onCreate only issues getHomeJobList, so this and the next
     * three callbacks do nothing.
     */
    @Override
    public void getBanner(BannerResult bannerResult) {

    }

    @Override
    public void getJobList(JobListResult jobListResult) {

    }

    @Override
    public void getCityByLatResult(CityCodeModle2 codeModle) {

    }

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate.
        mainFragmentPresenter.detachView();
    }
}
