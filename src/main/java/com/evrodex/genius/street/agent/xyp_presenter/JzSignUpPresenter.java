/*
 * Sends cancel, pay and notify requests for a sign-up order through HttpEngine and reports each
 * reply to an attached JzSignUpView. Every Observer checks mView for null, so nothing is delivered
 * after detachView, and no Disposable is kept. On a network error, each request builds its own
 * result object with code -2 and a fixed message. It passes that object to the same view callback
 * used for server replies. No page state or progress dialog is touched here.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.JzSignUpView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CreateOrderResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JzSignUpPresenter implements BasePrecenter<JzSignUpView> {

    private final HttpEngine httpEngine;

    private JzSignUpView mView;

    @Inject
    public JzSignUpPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JzSignUpView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * order_id is passed through as a String, while payJob takes an int orderId and notifyOrder a
     * String.
     */
    public void cancelApply(String order_id) {
        httpEngine.cancelUserApply(order_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.cancelOrderResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.cancelOrderResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The reply type is CreateOrderResult rather than BaseResult. On failure, a new
     * CreateOrderResult carries code -2, so createOrderResult receives the same type on both
     * paths.
     */
    public void payJob(int orderId, int payType, String jobNo) {
        httpEngine.userPayJob(orderId, payType, jobNo, new Observer<CreateOrderResult>() {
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


    public void notifyOrder(String orderId) {
        httpEngine.notifyUserApply(orderId, new Observer<BaseResult>() {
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
                    // The failure result here is a CreateOrderResult, while the success path
                    // passes a BaseResult. It carries the same code -2 and message as the other
                    // two requests.
                    CreateOrderResult result = new CreateOrderResult();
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
}
