/*
 * Gives the recharge screen a fixed list of options and places recharge orders through HttpEngine.
 * The order result, or a synthesised failure, goes to the RechargeView stored by attachView.
 * detachView clears the view, so later replies are dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.ActivityBean;
import com.evrodex.genius.street.model.CreateOrderResult;
import com.evrodex.genius.street.pview.RechargeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargePresenter implements BasePrecenter<RechargeView> {

  private RechargeView meView;
  private final HttpEngine httpEngine;

  @Inject
  public RechargePresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(RechargeView view) {
    meView = view;
  }

  @Override
  public void detachView() {
    meView = null;
  }

  /**
   * Builds the list locally on each call, with no view or network access, so it works before
   * attachView. It holds three entries in fixed order; only the first has 1 as its last
   * constructor argument, the other two have 0.
   */
  public List<ActivityBean> getRechargeList(){
    List<ActivityBean> datas = new ArrayList<>();
    ActivityBean bean = new ActivityBean(1,"1","0.99","5",1);
    ActivityBean bean1 = new ActivityBean(2,"3","2.99","15",0);
    ActivityBean bean2 = new ActivityBean(3,"5","5.99","25",0);
    datas.add(bean);
    datas.add(bean1);
    datas.add(bean2);
    return datas;
  }

  public void addRecharge(String amount, int pay_type){
    httpEngine.addRecharge(amount, pay_type, new Observer<CreateOrderResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(CreateOrderResult createOrderResult) {
        if(meView!=null){
          meView.createOrderResult(createOrderResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if(meView!=null){
          CreateOrderResult result = new CreateOrderResult();
          // A network failure reaches createOrderResult as code -2 with a fixed message, so the
          // view handles both outcomes in one place.
          result.setCode(-2);
          result.setMsg("网络错误，请检查网络");
          meView.createOrderResult(result);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
