/*
 * Shows a paged list of collected companies with pull-to-refresh and pull-up loading, fetching
 * SIZE items at a time through the injected presenter and receiving the replies in
 * getJobCollection. initView attaches the fragment to the presenter, wires the adapter and the
 * listeners, and asks for the first page. Every listener and the reload hook make the same
 * presenter call with "2" as the last argument. The page field is shared by the listeners and the
 * callback: load-more advances it before its request, and finishFailedLoad rolls it back when a
 * request fails, so the callback can tell a first page from a later one.
 */
package com.evrodex.genius.street.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.CompanyCollectionRecyclerViewAdapter;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.CollectListResult;
import com.evrodex.genius.street.presenter.CompanyCollectionPresenter;
import com.evrodex.genius.street.pview.CompanyCollectionView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 企业收藏
 */
public class CompanyCollectionFragment extends BaseFragment implements CompanyCollectionView {
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View viewEmpty;

    /**
     * Items requested per page; each reply is compared against it to decide whether more pages
     * exist.
     */
    private static final int SIZE = 10;
    @Inject
    CompanyCollectionPresenter companyCollectionPresenter;
    private int page = 1;
    private CompanyCollectionRecyclerViewAdapter companyCollectionRecyclerViewAdapter;
    /**
     * Rows handed to the adapter; null until the first successful reply, replaced on page 1 and
     * appended to on later pages.
     */
    private List<CollectListResult.DataBean.ListBean> listBeans;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist before it can inject, and injecting here sets the
        // presenter before initView dereferences it.
        BaseApplication.get().createActivityComponent(this.getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Attached before the first request below; onDestroy detaches it again.
        companyCollectionPresenter.attachView(this);
        setPageState(PageState.LOADING);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(layoutManager);
        // listBeans is still null on a first show; the adapter receives the current list again
        // through setDataBeanList after each successful reply.
        companyCollectionRecyclerViewAdapter = new CompanyCollectionRecyclerViewAdapter(getActivity(), listBeans);
        rv_company_collection.setAdapter(companyCollectionRecyclerViewAdapter);
        // Reload restarts from page 1, exactly like a pull-down refresh.
        setReloadInterface(()->{
            page = 1;
            companyCollectionPresenter.getCompanyist(1, SIZE,"2");
        });
        //下拉刷新
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyCollectionPresenter.getCompanyist(1, SIZE,"2");
        });
        //设置 上拉加载更多 监听
        srl.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            page++;
            // Example: after a successful page 2, a pull-up asks for page 3; if that fails,
            // finishFailedLoad sets page back to 2, so the next pull-up asks for 3 again.
            companyCollectionPresenter.getCompanyist(page, SIZE,"2");
        });
        // page is still 1 here on a freshly created fragment.
        companyCollectionPresenter.getCompanyist(page, SIZE,"2");
    }

    @Override
    public void getJobCollection(CollectListResult collectListResult) {
        if (collectListResult.getCode() == 1) {
            // With SIZE 10, a reply of 7 items or a null list turns further loading off, while
            // exactly 10 items keep it on.
            if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                srl.finishRefresh();
                // A missing or empty list becomes a new empty list so later pages have something
                // to append to, and the empty view then replaces the list.
                if(collectListResult.getData().getList() == null || collectListResult.getData().getList().size()==0){
                    listBeans = new ArrayList<>();
                }else{
                    // The reply's own list object is kept, so later pages are appended into that
                    // same object.
                    listBeans = collectListResult.getData().getList();
                }
                if(collectListResult.getData().getList() == null || collectListResult.getData().getList().size()==0){
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                }else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            }else{
                srl.finishLoadMore();
                // Covers a load-more reply that arrives before any page-1 list exists.
                if(listBeans ==null){
                    listBeans = new ArrayList<>();
                }
                if (collectListResult.getData().getList() != null) {
                    listBeans.addAll(collectListResult.getData().getList());
                }
            }

            // Both branches end here, so the adapter always gets the current listBeans, including
            // the new object assigned on page 1.
            companyCollectionRecyclerViewAdapter.setDataBeanList(listBeans);
        } else if(collectListResult.getCode() == -5){
            finishFailedLoad();
            DialogUtils.showTokenAccess(getActivity());
        }else{
            finishFailedLoad();
            showMessage(collectListResult.getMsg());
        }
    }

    /**
     * Closes whichever spinner the failed request opened, chosen by page, and undoes the page++ of
     * a failed load-more so the same page is requested next time; page 1 is never decremented, so
     * page stays at least 1.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initView.
        companyCollectionPresenter.detachView();
    }
}
