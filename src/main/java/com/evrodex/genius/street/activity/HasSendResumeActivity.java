/*
 * Fetches the user's delivery records from DeliveryListPresenter in pages of ten and shows them in
 * a vertical RecyclerView under the title "已投递". onCreate injects the presenter, attaches this
 * activity as its view and sends the first request. The presenter answers through getDeliveryList,
 * which stops the refresh and load-more indicators and hands the list to the adapter. The page
 * field is shared by the listeners and that callback: refresh and reload reset it to 1, load-more
 * pre-increments it, and the callback reads it to tell the first page from later ones.
 */
package com.evrodex.genius.street.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.HasSenResumeAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.DeliveryListResult;
import com.evrodex.genius.street.model.ResumeMessageListResult;
import com.evrodex.genius.street.presenter.DeliveryListPresenter;
import com.evrodex.genius.street.pview.DeliveryListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HasSendResumeActivity extends BaseActivity implements DeliveryListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    /**
     * Set by HasSendResumeActivity_MembersInjector during the inject call in onCreate, so it is
     * null before that; it is package-private so that injector can assign it directly.
     */
    @Inject
    DeliveryListPresenter deliveryListPresenter;
    private HasSenResumeAdapter deliveryListAdapter;
    private List<ResumeMessageListResult.DataBean.ListBean> listBeans;
    /**
     * Page number of the latest request; getDeliveryList compares it with 1 to pick the adapter
     * flag.
     */
    private int page = 1;
    /**
     * Page size sent with every request and also the threshold for ending paging: a shorter page
     * means no more data.
     */
    private static final int SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hase_send);
        // Has to run before attachView on the next line, because that is where the presenter field
        // gets its value.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        deliveryListPresenter.attachView(this);
        tv_page_name.setText("已投递");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(manager);
        deliveryListAdapter = new HasSenResumeAdapter(this);
        rv_cv_message.setAdapter(deliveryListAdapter);
        setPageState(PageState.LOADING);
        // The third argument "1" is sent unchanged by every request on this screen.
        deliveryListPresenter.getDeliveryList(page, SIZE, "1");
        // Retry hook for the base page state: shows loading again and restarts from page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(1, SIZE, "1");
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(1, SIZE, "1");
        });
        // Pre-increment stores and sends the next page, e.g. after page 1 the first load-more
        // requests page 2.
        srf.setOnLoadMoreListener(refreshLayout -> deliveryListPresenter.getDeliveryList(++page, SIZE, "1"));
    }

    @Override
    public void getDeliveryList(DeliveryListResult listResult) {
        // Called before the result is checked so the pull-down indicator stops on success and
        // failure alike.
        srf.finishRefresh();
        if (listResult.getCode() == 1) {
            // With SIZE 10, a null list or a list of 7 items ends paging, while exactly 10 items
            // leaves load-more available.
            if (listResult.getData().getList() == null || listResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            } else {
                srf.finishLoadMore();
            }
            // The adapter receives false for page 1 and true for any later page.
            if (page == 1) {
                deliveryListAdapter.updateListView(listResult.getData().getList(), false);
            } else {
                deliveryListAdapter.updateListView(listResult.getData().getList(), true);
            }
            // Gives the adapter today's date again after each successful page.
            setDay();
        } else {
            srf.finishLoadMore();
            showMessage(listResult.getMsg());
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd and passes the adapter both that string and element 0
     * of it split on "-", the year, logging each.
     */
    private void setDay() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTime = new Date(System.currentTimeMillis());
        String todayStr = sdf.format(nowTime);
        RDZLog.i("年份：" + todayStr.split("-")[0]);
        RDZLog.i("今天日期：" + todayStr);
        deliveryListAdapter.setTodayStr(todayStr, todayStr.split("-")[0]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate.
        deliveryListPresenter.detachView();
    }

}
