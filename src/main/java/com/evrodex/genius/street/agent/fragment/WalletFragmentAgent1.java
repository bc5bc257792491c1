/*
 * Shows a list of wallet records from WalletAgentPresenter.getWalletIndexResult with type 1, in
 * pages of 100. Pages are accumulated in listBeans and handed to Wallet1Adapter. On a first-page
 * success it also passes the result data to the host WalletAgentActivity through setTopMsg, so the
 * host must be that activity. The presenter is attached in initView. Each onResume reloads page 1,
 * and RefreshData lets the host start a pull-refresh. Code -5 and other failures put the page into
 * the error state.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.WalletAgentActivity;
import com.evrodex.genius.street.agent.xyp_adapter.Wallet1Adapter;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_presenter.WalletAgentPresenter;
import com.evrodex.genius.street.agent.xyp_pview.WalletAgentView;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletFragmentAgent1 extends BaseFragment implements WalletAgentView {

  private int page = 1;
  /**
   * Pages hold up to 100 records, so load-more is needed only past that many.
   */
  private int size = 100;
  @Inject
  WalletAgentPresenter mPresenter;
  @BindView(R.id.srl)
  SmartRefreshLayout srl;
  @BindView(R.id.rv_company_collection)
  RecyclerView rv_company_collection;
  @BindView(R.id.view_empty)
  View view_empty;
  private Wallet1Adapter mAdapter;
  /**
   * Null until the first successful answer, so the adapter starts with no list.
   */
  private List<AddressListResult.WalletAgentResult.ListBean> listBeans;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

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
    mPresenter.attachView(this);
    setPageState(PageState.LOADING);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rv_company_collection.setLayoutManager(layoutManager);
    // The adapter receives the null list here; data reaches it later through setDataBeanList.
    mAdapter = new Wallet1Adapter(getActivity(), listBeans);
    rv_company_collection.setAdapter(mAdapter);

    // Reload and refresh both restart from page 1.
    setReloadInterface(() -> {
      page = 1;
      getNewData();
    });

    srl.setOnRefreshListener(refreshLayout -> {
      page = 1;
      getNewData();
    });

    srl.setOnLoadMoreListener(refreshLayout -> {

      page += 1;
      getNewData();
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // Every return to the screen reloads from page 1 and replaces the accumulated list.
    page =1;
    getNewData();
  }

  public void RefreshData() {

    srl.autoRefresh();

  }


  public void getNewData() {
    // Skips the request when injection has not set the presenter.
    if (mPresenter != null) {
      mPresenter.getWalletIndexResult(page, size ,1);
    }
  }


  @Override
  public void getWalletResult(AddressListResult.WalletAgentResult WalletAgentResult) {

    srl.finishRefresh();
    // A failed load-more moves the counter back so the next attempt asks for the same page.
    if (WalletAgentResult.getCode() != 1 && page > 1) {
      srl.finishLoadMore();
      page -= 1;
    }
    if (WalletAgentResult.getCode() == 1) {

      setPageState(PageState.NORMAL);
      if (page == 1) {
        srl.finishRefresh();
        // Page 1 replaces the accumulated list; a null or empty answer becomes a fresh empty list
        // rather than null.
        if (WalletAgentResult.getData().getList() == null ||WalletAgentResult.getData().getList().size() ==0){
          listBeans=new ArrayList<>();
        }else {
          listBeans = WalletAgentResult.getData().getList();
        }

      } else {
        srl.finishLoadMore();
        // Later pages append to the existing list, creating it first when no page 1 has arrived.
        if (listBeans == null) {
          listBeans = new ArrayList<>();
        }
        if (WalletAgentResult.getData().getList() != null) {
          listBeans.addAll(WalletAgentResult.getData().getList());
        }
      }

      mAdapter.setDataBeanList(listBeans );

      // The host summary and the empty-view switch are updated only for page 1, because appended
      // pages cannot empty the list.
      if (page==1){

        // The cast assumes the host is WalletAgentActivity; the null check skips it while
        // detached.
        if(getActivity()!=null){

          ((WalletAgentActivity)getActivity()).setTopMsg(WalletAgentResult.getData());
        }

        if (listBeans == null || listBeans.size() == 0) {
          view_empty.setVisibility(View.VISIBLE);
          rv_company_collection.setVisibility(View.GONE);

        } else {
          view_empty.setVisibility(View.GONE);
          rv_company_collection.setVisibility(View.VISIBLE);
        }
      }

      // Turns off load-more once the adapter holds the server's total. For example, a total of 150
      // gives 100 records after page 1 (load-more on) and 150 after page 2 (load-more off).
      if(mAdapter.listBeans!=null
              && mAdapter.listBeans.size() == WalletAgentResult.getData().getTotal()){
        srl.setEnableLoadMore(false);
      }else{
        srl.setEnableLoadMore(true);
      }

    } else if (WalletAgentResult.getCode() == -5) {
      // Code -5 is handled apart from other failures: the error state is set and
      // DialogUtils.showTokenAccess is shown instead of the server message.
      setPageState(PageState.ERROR);
      DialogUtils.showTokenAccess(getActivity());

    } else {

      setPageState(PageState.ERROR);
      showMessage(WalletAgentResult.getMsg());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }
}
