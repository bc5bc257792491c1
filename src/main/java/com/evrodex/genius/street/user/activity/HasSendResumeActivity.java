/*
 * Shows the "已投递" page as a paged, pull-to-refresh list filled by DeliveryListPresenter. onCreate
 * injects the presenter, attaches this activity as its view, sets up the RecyclerView and adapter,
 * and requests page 1. The presenter answers through getDeliveryList, which either replaces rows
 * (page 1) or appends them (later pages), passes today's date to the adapter, and turns load-more
 * off once the adapter holds the server's total. The shared page field links the refresh,
 * load-more and reload triggers to how each response is merged. onDestroy detaches the presenter.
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
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.HasSenResumeAdapter;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.DeliveryListPresenter;
import com.evrodex.genius.street.user.pview.DeliveryListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 已投递
 */
public class HasSendResumeActivity extends BaseActivity implements DeliveryListView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;

    @Inject
    DeliveryListPresenter deliveryListPresenter;
    /**
     * One-based page number. Each request sends it, and getDeliveryList reads it again to decide
     * whether to replace or append, so it must be set before the request goes out.
     */
    private int page = 1;
    private static final int SIZE = 10;
    private HasSenResumeAdapter deliveryListAdapter;
    private List<ResumeMessageListResult.DataBean.ListBean> listBeans;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hase_send);
        // Injection must come before attachView, because deliveryListPresenter is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        deliveryListPresenter.attachView(this);
        tv_page_name.setText("已投递");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(linearLayoutManager);
        deliveryListAdapter = new HasSenResumeAdapter(this);
        rv_cv_message.setAdapter(deliveryListAdapter);
        setPageState(PageState.LOADING);
        deliveryListPresenter.getDeliveryList(page, SIZE, "1");
        // The reload callback shows the loading state again and restarts from page 1, so the
        // response replaces the list instead of being appended to it.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, "1");
        });

        //刷新
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, "1");
        });

        // Load-more advances page before requesting, for example from 1 to 2, so the response is
        // appended in getDeliveryList.
        srf.setOnLoadMoreListener(refreshLayout -> {
            page = page+1;
            deliveryListPresenter.getDeliveryList(page, SIZE, "1");
        });
    }

    @Override
    public void getDeliveryList(DeliveryListResult listResult) {
        // Called first so the refresh indicator stops on both the success path and the error path.
        srf.finishRefresh();
        // A code of 1 is treated as success. Any other code stops load-more and shows the server's
        // message.
        if (listResult.getCode() == 1) {
            if(page == 1){
                srf.finishRefresh();
                deliveryListAdapter.updateListView(listResult.getData().getList(),false);
            }else{
                srf.finishLoadMore();
                deliveryListAdapter.updateListView(listResult.getData().getList(),true);
            }
            // Runs after the rows are updated, so the adapter always gets the current date
            // together with the new data.
            setDay();
            // Load-more stays enabled until the adapter's row count equals the server total. For
            // example, with a total of 23 and SIZE 10, it turns off once page 3 brings the list to
            // 23 rows.
            if (deliveryListAdapter != null && deliveryListAdapter.listBeans != null && deliveryListAdapter.listBeans.size() == listResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        } else {
            srf.finishLoadMore();
            showMessage(listResult.getMsg());
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd in the default time zone. It gives the adapter both
     * the full string and the year, which is the text before the first '-'.
     */
    private void setDay() {
        //获取今天日期

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date(System.currentTimeMillis());
        String dateStr = simpleDateFormat.format(date);
        RDZLog.i("年份："+dateStr.split("-")[0]);
        RDZLog.i("今天日期："+dateStr);

        deliveryListAdapter.setTodayStr(dateStr,dateStr.split("-")[0]);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        deliveryListPresenter.detachView();
    }

    /**
     * Required by DeliveryListView but not used on this page. The callbacks that follow are empty
     * for the same reason.
     */
    @Override
    public void getAllowanceInfoResult(AllowanceInfo userInfo) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void offerOperationResult(BaseResult result) {

    }

    @Override
    public void getOfferStatusResult(OfferStatusResult result) {

    }
}
