/*
 * Lists resumes in pages of results, filtered by a search keyword, a city, years of work and
 * education. The injected presenter is attached in onCreate and detached in onDestroy, and its
 * results arrive in getSelResumeResult. Pull-to-refresh resets page to 1, and load-more increments
 * it before calling getNewData. Each filter screen returns through onActivityResult, which stores
 * the choice, highlights that tab and calls autoRefresh to start again from page 1. A
 * "select_keyword" EventBus message does the same for the keyword.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelResumeActivity extends BaseAgentActivity implements SelResumeView {

    @BindView(R.id.rv_selector_job)
    RecyclerView rv_selector_job;
    @BindView(R.id.tv_select_one)
    TextView tv_select_one;
    @BindView(R.id.tv_select_two)
    TextView tv_select_two;
    @BindView(R.id.tv_select_three)
    TextView tv_select_three;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @Inject
    SelResumePresenter selResumePresenter;

    private SelResumeListAdapter selResumeListAdapter;
    private String cityID = "";
    private String city = "";
    /**
     * 1-based page counter: reset to 1 on refresh or a new filter, incremented on load-more, and
     * rolled back when a later page fails.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * The second city id and name returned by ChooseCityAgentActivity; the name labels the city
     * tab, and the id is copied into adcode.
     */
    private String cityID2 = "";
    private String city2 = "";
    private String keyword;
    /**
     * Index of the chosen education option, sent back to the picker as "index" so it can show the
     * current choice.
     */
    private int education = 0;
    private int work_age = 0;
    private String adcode = "";
    /**
     * Both picker tabs open SelResumeEduActivity with the same request code; this value (1 = work
     * years, 2 = education) tells onActivityResult which field the returned index belongs to.
     */
    private int selType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_select_agent);
        // Injection must come before attachView, because the presenter field stays null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selResumePresenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("key_word");
        sv_job_select.setText(keyword);
        sv_job_select.setHint("搜索职位、学校、专业");
        // The search box is made non-focusable, so tapping it does not open a keyboard here; the
        // keyword changes only through the intent or the EventBus message.
        sv_job_select.setFocusable(false);
        sv_job_select.setFocusableInTouchMode(false);
        LinearLayoutManager newsManager = new LinearLayoutManager(this);
        newsManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_selector_job.setLayoutManager(newsManager);
        selResumeListAdapter = new SelResumeListAdapter(this);
        rv_selector_job.setAdapter(selResumeListAdapter);
        // The retry button on the error page calls getNewData again without changing page.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                //重新获取数据
                getNewData();
            }
        });
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        // page is incremented before the fetch; a failure response decrements it again.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });
        setPageState(PageState.LOADING);
        getNewData();
    }

    @Override
    public void getSelResumeResult(SelResumeResult selResumeResult) {
        // Closes the progress dialog opened after a city choice and ends any pending refresh.
        hideProgressDialog();
        srl.finishRefresh();
        // Code 1 counts as success: page 1 replaces the adapter's list (false), and later pages
        // append to it (true).
        if (selResumeResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                selResumeListAdapter.updateListView(selResumeResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                selResumeListAdapter.updateListView(selResumeResult.getData().getList(), true);
            }
            //当列表里面的jobBean等于服务器返回的总条数得时候，停止上拉加载更多
            if (null != selResumeListAdapter.listBeans
                    && selResumeListAdapter.listBeans.size() == selResumeResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // On failure, a later page is rolled back, so that after page 3 fails, page is 2 and
            // the next load-more asks for page 3 again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(selResumeResult.getMsg());
        }
    }

    private void getNewData() {
    }

    @Override
    public void getHotListMsg(SelJobTypeResult selJobTypeResult) {

    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {

    }

    @Override
    public void getUserInfo(AgentUserInfo agentUserInfo) {
    }

    /**
     * Shared handler for the back button and the three filter tabs; the view binding forwards each
     * click here.
     */
    @OnClick({R.id.ll_backe, R.id.ll_job_select_one, R.id.ll_job_select_three, R.id.ll_job_select_two})
    public void onClick(View view) {
        // A fresh Bundle per click carries the current selection to whichever picker is opened.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_backe://关闭当前页.
                finish();
                break;
            case R.id.ll_job_select_one://城市.
                //城市选择
                bundle.putBoolean("isSave", false);
                bundle.putString("id", cityID);
                bundle.putString("city", city);
                bundle.putString("id2", cityID2);
                bundle.putString("city2", city2);
                // All four stored city values are sent, so the city picker can show the current
                // choice.
                UIUtils.intentActivityForResult3(ChooseCityAgentActivity.class, bundle, Constants.selCity2, this);
                break;
            case R.id.ll_job_select_three://学历.
                // selType is set before launching, because the result comes back under the same
                // request code as the work-years tab.
                selType = 2;
                bundle.putInt("selType", 2);
                bundle.putInt("index", education);
                UIUtils.intentActivityForResult(SelResumeEduActivity.class, bundle, Constants.selResumeEdu, this);
                break;
            case R.id.ll_job_select_two://工作年限.
                selType = 1;
                bundle.putInt("selType", 1);
                bundle.putInt("index", work_age);
                UIUtils.intentActivityForResult(SelResumeEduActivity.class, bundle, Constants.selResumeEdu, this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A city result stores the four values, highlights the first tab and greys the other
            // two, then resets paging and calls autoRefresh, which fires the refresh listener.
            if (requestCode == Constants.selCity2) {
                cityID = data.getStringExtra("id");
                city = data.getStringExtra("city");
                cityID2 = data.getStringExtra("id2");
                city2 = data.getStringExtra("city2");
                //给每个选项赋值
                tv_select_one.setText(city2);
                tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
                tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
                showProgressDialog();
                adcode = cityID2;
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
            // Which tab gets the returned "indexName" label and index is decided by selType.
            if (requestCode == Constants.selResumeEdu) {
                String indexName = data.getStringExtra("indexName");
                if (selType == 1) {
                    work_age = data.getIntExtra("index", 0);
                    tv_select_two.setText(indexName);
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_two.setTextColor(getResources().getColor(R.color.main_color));
                    tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
                }
                if (selType == 2) {
                    education = data.getIntExtra("index", 0);
                    tv_select_three.setText(indexName);
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_three.setTextColor(getResources().getColor(R.color.main_color));
                }
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        }
    }

    //eventbus接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage message) {
        // TextUtils.isEmpty also covers a null Tagname, so equals is called only on a non-empty
        // tag.
        if (!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("select_keyword")) {
            keyword = message.one;
            RDZLog.i("去搜索：" + keyword);
            sv_job_select.setText(keyword);
            tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
            tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
            tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
            page = 1;
            // All three tabs are greyed here, but the stored city, education and work-years values
            // stay as they were.
            toGetNewData();
        }
    }

    //runOnUiThread来重新请求数据
    private void toGetNewData() {
        // callEvent already runs on the main thread, so runOnUiThread runs this Runnable at once
        // rather than posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops its view reference when the screen is destroyed.
        selResumePresenter.detachView();
    }
}
