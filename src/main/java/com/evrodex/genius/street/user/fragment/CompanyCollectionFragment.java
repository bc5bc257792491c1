/*
 * Shows a paged, pull-to-refresh list of collected companies, loading 10 items per request through
 * an injected presenter that reports back through getJobCollection. Refresh and reload reset to
 * page 1 and replace the list, while load-more advances the page and appends. The page counter is
 * shared between the request side and the result handler, so a failed load-more steps it back for
 * a later retry. Load-more stays enabled until the adapter holds as many items as the server's
 * total.
 */
package com.evrodex.genius.street.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.CompanyCollectionRecyclerViewAdapter;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.user.presenter.CompanyCollectionPresenter;
import com.evrodex.genius.street.user.pview.CompanyCollectionView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyCollectionFragment extends BaseFragment implements CompanyCollectionView {

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private static final int SIZE = 10;

    private CompanyCollectionRecyclerViewAdapter companyCollectionRecyclerViewAdapter;
    private List<CollectListResult.DataBean.ListBean> listBeans;
    /**
     * Always 1 on refresh or reload; incremented before each load-more request and decremented
     * again if that request fails.
     */
    private int page = 1;

    @Inject
    CompanyCollectionPresenter companyCollectionPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist and be injected here, before initView runs, because
        // initView uses the presenter right away.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

    @Override
    protected void initView() {
        super.initView();
        companyCollectionPresenter.attachView(this);
        setPageState(PageState.LOADING);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(layoutManager);
        // listBeans is still null at this point; the adapter receives a real list later through
        // setDataBeanList.
        companyCollectionRecyclerViewAdapter = new CompanyCollectionRecyclerViewAdapter(getActivity(),listBeans);
        rv_company_collection.setAdapter(companyCollectionRecyclerViewAdapter);

        setReloadInterface(() -> {
            page = 1;
            companyCollectionPresenter.getCompanyist(page, SIZE, "2");
        });
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyCollectionPresenter.getCompanyist(page, SIZE, "2");
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            companyCollectionPresenter.getCompanyist(page, SIZE, "2");
        });

        companyCollectionPresenter.getCompanyist(page, SIZE, "2");
    }

    @Override
    public void getJobCollection(CollectListResult collectListResult) {
        if (collectListResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                // An empty or null first page becomes an empty list so later load-more calls can
                // append to it and the empty view is shown instead of the list.
                if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    listBeans = collectListResult.getData().getList();
                }

                if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                // Guards appends when a load-more result arrives before any first-page list was
                // stored.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (collectListResult.getData().getList() != null) {
                    listBeans.addAll(collectListResult.getData().getList());
                }
            }
            companyCollectionRecyclerViewAdapter.setDataBeanList(listBeans);
            // 加载更多时，若无更多数据应设置为false
            if (this.companyCollectionRecyclerViewAdapter == null || this.companyCollectionRecyclerViewAdapter.listBeans == null
                    || this.companyCollectionRecyclerViewAdapter.listBeans.size() != collectListResult.getData().getTotal()) {
                // 设置上拉加载为true
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
        }else if(collectListResult.getCode() == -5) {
            finishFailedLoad();
            DialogUtils.showTokenAccess(getActivity());
        }else{
            finishFailedLoad();
            showMessage(collectListResult.getMsg());
        }
    }

    private void finishFailedLoad() {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            // Undoes the increment made by the load-more listener so the next pull asks for the
            // same page again.
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling back into a destroyed fragment.
        companyCollectionPresenter.detachView();
    }
}
