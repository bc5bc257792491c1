package com.evrodex.genius.street.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.SendProgressActivity;
import com.evrodex.genius.street.adapter.SendProgressListAdapter;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.DeliveryListResult;
import com.evrodex.genius.street.model.MessageUnreadCountCallBack2;
import com.evrodex.genius.street.presenter.DeliveryListPresenter;
import com.evrodex.genius.street.pview.DeliveryListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Paged list for one "location" tab. The first page replaces the list and reports unread counts;
 * later pages are appended.
 */
public class SendProgressListFragment extends LazyLoadFragment implements DeliveryListView {

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.view_empty)
    View viewEmpty;

    @Inject
    DeliveryListPresenter deliveryListPresenter;

    private SendProgressListAdapter deliveryListAdapter;

    /**
     * Pages start at 1. A reply shorter than SIZE (10) switches off load-more.
     */
    private int page = 1;
    private static final int SIZE = 10;
    private int location = 0;

    /**
     * Optional. When null, the unread counts from page 1 are dropped.
     */
    private MessageUnreadCountCallBack2 messageUnreadCountCallBack;

    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack2 messageUnreadCountCallBack) {
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs in onCreate, so the presenter exists before onActivityCreated attaches
        // it.
        super.onCreate(savedInstanceState);
        //依赖注入
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryListPresenter.attachView(this);
        // Falls back to -1 when the argument is missing. It is sent to the presenter as text, for
        // example "2".
        location = getArguments().getInt("location", -1);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        deliveryListAdapter = new SendProgressListAdapter(getActivity(), location);
        rv_company_collection.setAdapter(deliveryListAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the reply replace the list instead of appending to it.
            page = 1;
            deliveryListPresenter.getDeliveryList(1, SIZE, location + "");
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so the reply is handled as page > 1 and
            // appended.
            page++;
            deliveryListPresenter.getDeliveryList(page, SIZE, location + "");
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(1, SIZE, location + "");
        });
    }

    /**
     * Passes today as yyyy-MM-dd, in the default time zone, plus its year, which is the text
     * before the first '-'.
     */
    private void setDay() {
        // 获取当前日期
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowTime = format.format(new Date(currentTimeMillis));
        RDZLog.i("年份：" + nowTime.split("-")[0]);
        RDZLog.i("今天日期：" + nowTime);
        deliveryListAdapter.setTodayStr(nowTime, nowTime.split("-")[0]);
    }

    @Override
    protected void lazyLoad() {
        location = getArguments().getInt("location", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so later pages loaded earlier are dropped.
        page = 1;
        deliveryListPresenter.getDeliveryList(1, SIZE, location + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
    }

    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // The refresh indicator stops on every reply, including failures.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            // A page of exactly 10 leaves load-more on, and the next request may come back empty.
            if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            // The page field is read when the reply arrives. It decides between replacing and
            // appending.
            if (page == 1) {
                if (messageUnreadCountCallBack != null) {

                    messageUnreadCountCallBack.onGetUnreadCount(
                            deliveryListResult.getData().getUnread_total().getRead(),
                            deliveryListResult.getData().getUnread_total().getInvite(),
                            deliveryListResult.getData().getUnread_total().getSuccess(),
                            deliveryListResult.getData().getUnread_total().getFail()
                    );
                }
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
                if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
                // An empty first page on tab 2 or 3 tells the host to move on. The host must be a
                // SendProgressActivity or the cast throws.
                if (location == 2) {
                    if (deliveryListAdapter.getListSize() == 0) {
                        ((SendProgressActivity) getActivity()).setNextPage();
                    }
                }
                if (location == 3) {
                    if (deliveryListAdapter.getListSize() == 0) {
                        ((SendProgressActivity) getActivity()).setCheck();
                    }
                }
                // Runs after the list update so the adapter gets today's date with the new data.
                setDay();
            } else {
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
        } else {
            if (page > 1) {
                srl.finishLoadMore();
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }

    public int getItemNum() {
        return deliveryListAdapter.getListSize();
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

}
