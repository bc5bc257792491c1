/*
 * Presenter for the money screen. It fetches the balance list, reports an order by id, and starts
 * a payment for an order id with a payment type, all through HttpEngine. Results go to the
 * attached MyMoneyView. The balance load drives the page state. The two order calls instead pass a
 * result object to the view even on failure, building one locally with a negative code. detachView
 * nulls the view so that late replies are ignored.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_pview.MyMoneyView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyMoneyPresenter implements BasePrecenter<MyMoneyView> {

    private final HttpEngine httpEngine;
    private MyMoneyView mView;


    @Inject
    public MyMoneyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MyMoneyView myMoneyView) {
        mView = myMoneyView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * Sets the page state on both outcomes, NORMAL before delivering the result and ERROR on
     * failure, so the screen leaves its loading state either way while attached.
     */
    public void getMoneyInfo(){
        httpEngine.getMoneyInfo(new Observer<MyMoneyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyMoneyListResult result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMyMoneyResult(result);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The error is logged only while a view is attached, so failures after detachView
                // leave no log line.
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends order_id as given. The view learns the outcome only through notifyOrderResult.
     */
    public void notifyOrder(String order_id){
        httpEngine.notifyOrderAgent(order_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if(mView!=null){
                    mView.notifyOrderResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    // A failure is reported with code -2 and a network-check message. This keeps
                    // it distinguishable from toPay's -1 when both feed the same screen. Nothing
                    // is logged on this path.
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");

                    mView.notifyOrderResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void toPay(int id,int pay_type){
        httpEngine.toPay(id, pay_type, new Observer<OrderPayResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderPayResult result) {
                if(mView!=null){
                    mView.toPayResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    // A failure becomes an OrderPayResult with code -1 and a retry-later message,
                    // so toPayResult handles success and failure alike. The log line follows
                    // delivery and runs only while a view is attached.
                    OrderPayResult result = new OrderPayResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍候重试");

                    mView.toPayResult(result);

                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
