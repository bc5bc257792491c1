/*
 * Backs a payment screen with three HttpEngine calls: loading the agent's user info, starting a
 * payment for an amount, and notifying the server about an order. Each call reports back through
 * its own EarnestView method. On a network error the presenter builds a result object itself, with
 * a negative code and a message, so the view handles success and failure through the same method.
 * Null checks on the view drop any response that arrives after detachView.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_pview.EarnestView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * desc:保证金充值
 */


public class EarnestPresenter implements BasePrecenter<EarnestView> {

    private EarnestView mView;
    private final HttpEngine httpEngine;

    @Inject
    public EarnestPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EarnestView myMoneyView) {
        mView = myMoneyView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * This is the only call in the class that changes page state. It sets NORMAL with the server's
     * result, or ERROR together with a locally built AgentUserInfo.
     */
    public void getUserInfo() {
        httpEngine.getUserInfoAgent(new Observer<AgentUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentUserInfo userInfo) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView != null) {
                    AgentUserInfo userInfo = new AgentUserInfo();
                    // Code -1 marks a failure created locally, so the view can tell it apart from
                    // a server reply by checking the code. The message reports a network error and
                    // asks the user to retry.
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * order_id is passed as given to notifyEarnest. The server's BaseResult goes to
     * notifyOrderResult without any page-state change.
     */
    public void notifyOrder(String order_id) {

        httpEngine.notifyEarnest(order_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if (mView != null) {
                    mView.notifyOrderResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    // This path uses -2 rather than the -1 used by the other two calls, so a view
                    // that checks codes can recognise a failed notification separately.
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.notifyOrderResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * amount stays a String and is neither parsed nor checked here. pay_type is forwarded as an
     * int.
     */
    public void toPay(String amount, int pay_type) {

        httpEngine.toPayEarnest(amount, pay_type, new Observer<OrderPayResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderPayResult orderPayResult) {

                if (mView != null) {
                    mView.toPayResult(orderPayResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    OrderPayResult orderPayResult = new OrderPayResult();
                    orderPayResult.setCode(-1);
                    orderPayResult.setMsg("请求失败，请稍候重试");
                    mView.toPayResult(orderPayResult);
                    // Logging happens only when a view is attached, after the view has already
                    // received the code -1 result.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
