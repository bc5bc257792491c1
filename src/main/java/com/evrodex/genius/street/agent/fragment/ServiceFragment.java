/*
 * Shows a searchable, paged service list through ServiceListPresenter, and a banner with the
 * absolute value of a negative stored deposit. Refresh, load-more, reload, each search-text change
 * and every onResume go through getDatas, which sends the shared page counter and the current
 * search text; results return in getServiceListResult. Tapping the banner asks for the deposit
 * list, which getEarnestListResult shows in EarnestListDialog. An EventBus "get_user_amount" event
 * refreshes the banner from the stored use_earnest value. lazyLoad is empty, so loading is driven
 * by onResume.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.EarnestListDialog;
import com.evrodex.genius.street.agent.xyp_adapter.ServiceListAdapter;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.agent.xyp_presenter.ServiceListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ServiceListView;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends LazyLoadFragment implements ServiceListView {

  @Inject
  ServiceListPresenter homeSubListPresenter;

  @BindView(R.id.srl)
  SmartRefreshLayout srl;
  @BindView(R.id.rcv)
  RecyclerView rcv;
  @BindView(R.id.edt_search)
  EditText edt_search;
  @BindView(R.id.tv_defund_amount)
  TextView tv_defund_amount;
  @BindView(R.id.ll_defund)
  LinearLayout ll_defund;


  private ServiceListAdapter deliveryListAdapter;
  /**
   * One-based page shared by all loaders; a failed load-more moves it back by one.
   */
  private int page = 1;
  private static final int SIZE = 10;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BaseApplication.getInstance().createActivityComponent(getActivity());
    BaseApplication.getInstance().getActivityComponent().inject(this);

    EventBus.getDefault().register(this);
  }

  @Override
  protected int setContentViewLayoutID() {
    return R.layout.frg_service;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The view must be attached before any request, since the first one can come from these
    // listeners or from onResume.
    homeSubListPresenter.attachView(this);
    setPageState(PageState.LOADING);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rcv.setLayoutManager(layoutManager);
    deliveryListAdapter = new ServiceListAdapter(getActivity());
    rcv.setAdapter(deliveryListAdapter);

    srl.setOnRefreshListener(refreshLayout -> {
      page = 1;
      getDatas();
    });

    srl.setOnLoadMoreListener(refreshLayout -> {
      page += 1;
      getDatas();
    });

    setReloadInterface(() -> {
      setPageState(PageState.LOADING);
      // Unlike refresh, reload keeps the current page instead of resetting it to 1.
      getDatas();

    });

    edt_search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        // Every edit restarts at page 1 and sends a request with the new text, one per keystroke.
        page=1;
        getDatas();
      }
    });

    ll_defund.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The answer arrives in getEarnestListResult.
        homeSubListPresenter.getEarnestList();
      }
    });
  }

  @Override
  protected void lazyLoad() {

  }

  public void getDatas(){

    // Sends the page, a size of 10 and the raw search text, which is an empty string when the box
    // is blank.
    homeSubListPresenter.getServiceList(page, SIZE,edt_search.getText().toString());
  }

  @Override
  public void onResume() {
    super.onResume();

    // Overwrites the "token" entry with the value stored under "token_agent", or an empty string
    // when none is stored, before reloading.
    String token = SPUtils.getString(getContext(), "token_agent", "");
    SPUtils.putString(getContext(), "token", token);
    // Each return to the screen reloads from page 1.
    page = 1;
    getDatas();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void callEvent(EventMessage eventMessage) {

    if (eventMessage != null) {

      if (!TextUtils.isEmpty(eventMessage.Tagname)){
        if (eventMessage.Tagname.equals("get_user_amount")){

          String  useEarnest = (String) SPUtils.get("use_earnest","0");
          // The banner shows only for a negative stored deposit, and displays it without the sign.
          // For example, "-120.5" shows "120.5", while "0" or a positive value hides the banner.
          if(!TextUtils.isEmpty(useEarnest)&&Double.parseDouble(useEarnest)<0){

            ll_defund.setVisibility(View.VISIBLE);
            tv_defund_amount.setText(""+Math.abs(Double.parseDouble(useEarnest)));
          }else {

            ll_defund.setVisibility(View.GONE);
          }
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    homeSubListPresenter.detachView();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void getServiceListResult(ServiceListResult DeliveryListResult) {
    srl.finishRefresh();
    // Code 1 is success; page 1 replaces the list and later pages append.
    if (DeliveryListResult.getCode() == 1) {

      if (page == 1) {
        srl.finishRefresh();
        deliveryListAdapter.updateListView(DeliveryListResult.getData().getList(), false);
      } else {
        srl.finishLoadMore();
        deliveryListAdapter.updateListView(DeliveryListResult.getData().getList(), true);
      }

      // Load-more turns off once the adapter holds the server's total count.
      if (deliveryListAdapter.listBeans != null
              && deliveryListAdapter.listBeans.size() == DeliveryListResult.getData().getTotal()) {
        srl.setEnableLoadMore(false);
      } else {
        srl.setEnableLoadMore(true);
      }

    } else {
      // A failed load-more rolls the counter back so the same page is asked for next time.
      if (page == 1) {
        srl.finishRefresh();
      } else {
        srl.finishLoadMore();
        page -= 1;
      }
      showMessage(DeliveryListResult.getMsg());
    }
  }

  @Override
  public void getEarnestListResult(ServiceListResult DeliveryListResult) {

    // On success the dialog is built directly from the returned list.
    if (DeliveryListResult.getCode()==1){

      EarnestListDialog earnestListDialog = new EarnestListDialog(getContext(),DeliveryListResult.getData().getList());
    }else {
      showMessage(DeliveryListResult.getMsg());
    }
  }
}
