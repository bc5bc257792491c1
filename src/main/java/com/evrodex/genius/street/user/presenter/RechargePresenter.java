/*
 * Backs a recharge screen: it offers a fixed list of three recharge options built locally and
 * starts an order request through HttpEngine whose outcome goes to the attached view. mView is set
 * by attachView, cleared by detachView and checked for null in each callback, so a reply that
 * arrives after detach is dropped.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.ActivityBean;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.pview.RechargeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargePresenter implements BasePrecenter<RechargeView> {

    private final HttpEngine httpEngine;
    private RechargeView mView;

    @Inject
    public RechargePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(RechargeView meView) {
        this.mView = meView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Builds a new list on every call, in the order bean1, bean2, bean3, so a caller can change it
     * without affecting later calls. Only the first entry is built with 1 as its last argument;
     * the others get 0.
     */
    public List<ActivityBean> getRechargeList(){

        List<ActivityBean> list = new ArrayList<>();
        ActivityBean bean1 = new ActivityBean(1, "1","0.99","5",  1);
        ActivityBean bean2 = new ActivityBean(2, "3","2.99","15",  0);
        ActivityBean bean3 = new ActivityBean(3, "5","5.99","25",  0);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);

        return  list;
    }

    public void addRecharge(String money, int pay_type){

        // No progress dialog or page state is set around this request.
        httpEngine.addRecharge(money, pay_type, new Observer<CreateOrderResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CreateOrderResult createOrderResult) {
                if (mView != null) {
                    mView.createOrderResult(createOrderResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A transport failure becomes a CreateOrderResult with code -2 and a network
                    // message, so the view gets createOrderResult on both paths.
                    CreateOrderResult result = new CreateOrderResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.createOrderResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
