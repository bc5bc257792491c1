/*
 * Shows a paged list of home jobs for one job kind and one city, both read from the launching
 * Intent. onCreate reads selType and cityID2, picks the title from selType, sets up the adapter
 * and calls getDatas. Refresh resets page to 1, and load-more increments page before calling
 * getDatas again. The presenter answers through getHomeJobList, which replaces or appends rows
 * depending on page, toggles load-more against the server total, and rolls back the page increment
 * when a later page fails. The other MainFragmentView callbacks are empty.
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
import com.evrodex.genius.street.user.adapter.MainJobHomeListAdapter;
import com.evrodex.genius.street.user.model.BannerResult;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.JobHomeListResult;
import com.evrodex.genius.street.user.model.JobListResult;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.user.presenter.MainFragmentPresenter;
import com.evrodex.genius.street.user.pview.MainFragmentView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * @Describe 首页推荐
 */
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
    /**
     * The initial 4 is always overwritten in onCreate, where the Intent default is 1.
     */
    private int selType = 4;
    private static final int SIZE = 10;
    /**
     * Becomes null if the Intent has no "cityID2" extra, and is then sent to the request as is.
     */
    private String cityID2 = "";
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hase_send);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainFragmentPresenter.attachView(this);
        selType = getIntent().getIntExtra("selType", 1);
        cityID2 = getIntent().getStringExtra("cityID2");
        RDZLog.i("传递cityID2："+cityID2);
        // A selType of 1 gets the first title. Every other value, including 2, gets the second.
        if(selType == 1){
            tv_page_name.setText("校招岗位");
        }else {
            tv_page_name.setText("实习岗位");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(linearLayoutManager);
        mainJobListAdapter = new MainJobHomeListAdapter(this);
        rv_cv_message.setAdapter(mainJobListAdapter);
        mainJobListAdapter.setShowTop(true);
        setPageState(PageState.LOADING);
        srf.setOnRefreshListener(refreshLayout -> { page = 1; getDatas(); });
        // page is incremented before the request, so getHomeJobList already sees the page of the
        // pending response.
        srf.setOnLoadMoreListener(refreshLayout -> { page++; getDatas(); });
        getDatas();
    }

    /** The home list of this kind (selType 1 campus, 2 intern) in the chosen city, without filters. */
    private void getDatas() {
        // Only page, cityID2 and selType change between calls. selType is sent as its decimal
        // string, so 2 becomes "2".
        mainFragmentPresenter.getHomeJobList(page, SIZE, cityID2, "" + selType, "", null, "0", "", "", "0", "0", "0", "0", "0", "", "");
    }

    @Override
    public void getHomeJobList(JobHomeListResult jobListResult) {
        hideProgressDialog();
        srf.finishRefresh();
        if (jobListResult.getCode() == 1) {
            if(page == 1){
                srf.finishRefresh();
                // Rows come from data.job.list, while the total compared below comes from
                // data.getTotal().
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(),false);
            }else{
                srf.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getJob().getList(),true);
            }
            // Load-more is disabled once the adapter's row count matches the server total. A count
            // of 15 against a total of 30 keeps it enabled.
            if (mainJobListAdapter != null && mainJobListAdapter.listBeans != null && mainJobListAdapter.listBeans.size() == jobListResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        } else {
            // On failure, page 1 only stops the refresh. A later page stops load-more and
            // decrements page, so failing on page 3 leaves page at 2 and the next load-more asks
            // for page 3 again.
            if(page == 1){
                srf.finishRefresh();
           }else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(jobListResult.getMsg());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mainFragmentPresenter.detachView();
    }

    @Override
    public void getBanner(BannerResult bannerResult) {

    }

    @Override
    public void getJobList(JobListResult jobListResult) {

    }

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {

    }

    @Override
    public void getCityByLatResult(CityCodeModle2 codeModle) {

    }

    @Override
    public void getTopicListResult(TopicBean result) {

    }

    @Override
    public void getTopicStatusResult(JobHomeListResult jobListResult) {

    }
}
