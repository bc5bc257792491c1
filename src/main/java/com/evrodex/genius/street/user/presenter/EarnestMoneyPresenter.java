/*
 * Connects an EarnestMoneyView to HttpEngine for three requests: notifying an order by id, opening
 * an earnest payment by pay type, and loading user info. Each method passes an anonymous Observer
 * whose onNext forwards the reply to the view. Its onError builds a result with a negative code
 * and a fixed message and sends it through the same callback. Every onNext and onError reads
 * mView, which attachView sets and detachView clears, and does nothing when it is null.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.pview.EarnestMoneyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EarnestMoneyPresenter implements BasePrecenter<EarnestMoneyView> {


    /**
     * Null outside the attachView/detachView window. All callbacks check it before use.
     */
    private EarnestMoneyView mView;
    private final HttpEngine httpEngine;

    @Inject
    public EarnestMoneyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EarnestMoneyView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Success and failure both arrive at notifyOrderResult. The failure path passes a
     * CreateOrderResult where the success path passes a BaseResult, so the callback's parameter
     * type must accept both.
     */
    public void notifyUserEarnest(String order_id) {
        httpEngine.notifyUserEarnest(order_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView != null) {
                    mView.notifyOrderResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    // Code -2 with the network message matches what openEarnest reports, so both
                    // order calls signal network failure the same way.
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

    /**
     * pay_type is passed to HttpEngine unchanged. The reply, or the code -2 result built on
     * failure, goes to createOrderResult.
     */
    public void openEarnest(int pay_type) {
        httpEngine.openEarnest(pay_type, new Observer<CreateOrderResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CreateOrderResult result) {
                if (mView != null) {
                    mView.createOrderResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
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

    /**
     * Unlike the other two methods, this one also sets the page state: NORMAL before a successful
     * reply and ERROR before a UserInfo with code -1. The page therefore switches before the data
     * callback runs.
     */
    public void getUserInfo() {
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    UserInfo info = new UserInfo();
                    info.setCode(-1);
                    info.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(info);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
