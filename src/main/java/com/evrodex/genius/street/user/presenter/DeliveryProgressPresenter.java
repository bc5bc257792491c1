/*
 * Connects a DeliveryProgressView to HttpEngine for five requests: user info, the delivery list,
 * invite and offer operations, and offer status. Each public method passes HttpEngine an anonymous
 * RxJava Observer, and that Observer's onNext forwards the reply to a matching view callback. The
 * only shared state is mView, which attachView sets and detachView clears. Every onNext and
 * onError checks mView for null, so a reply that arrives after detach is dropped instead of
 * reaching a view that has gone. Three methods build a result with a negative code in onError and
 * send it through the success callback, so the view must tell failures apart by that code.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.pview.DeliveryProgressView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryProgressPresenter implements BasePrecenter<DeliveryProgressView> {

    /**
     * Null until attachView and again after detachView. Callbacks read this field when the reply
     * arrives, not when the request is made, so they update whichever view is attached at that
     * moment.
     */
    private DeliveryProgressView mView;

    /**
     * Supplied once through the injected constructor; every request in this presenter goes through
     * it.
     */
    private final HttpEngine httpEngine;

    @Inject
    public DeliveryProgressPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryProgressView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Only a successful reply reaches the view here. The error branch passes nothing on, so on
     * failure the view gets no getUserInfo callback at all.
     */
    public void getUserInfo() {
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (mView != null) {
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Passes vote_id and isMsg to HttpEngine unchanged. The page state moves to NORMAL on success
     * and to ERROR on failure, so the view can switch between content and an error page.
     */
    public void getDeliveryList(String vote_id, boolean isMsg) {
        httpEngine.getDeliveryProgressResult(vote_id, isMsg, new Observer<DeliveryProgressResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DeliveryProgressResult deliveryProgressResult) {

                if (mView != null) {
                    // The page state is set before the data is delivered, so the view is already
                    // in its normal layout when getDeliveryProgress fills it.
                    mView.setPageState(PageState.NORMAL);
                    mView.getDeliveryProgress(deliveryProgressResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // The error is only logged here; the view gets no result object, just the
                    // ERROR page state.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * On failure the view still receives inviteOperationResult, with a BaseResult built here with
     * code -2 and a fixed message. Unlike the success path, the failure path leaves the page state
     * as it was.
     */
    public void inviteOpration(int id, int status) {
        httpEngine.inviteOpration(id, status, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult deliveryProgressResult) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.inviteOperationResult(deliveryProgressResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.inviteOperationResult(result);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Forwards id, status and reason unchanged. On success the server's BaseResult is passed
     * straight through. On failure the result built here uses code -1, not the -2 that
     * inviteOpration uses, so a view handling both calls must check the code for each call
     * separately.
     */
    public void offerOperation(int id, int status, String reason) {
        httpEngine.offerOperation(id, status, reason, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult userInfo) {
                if (mView != null) {
                    mView.offerOperationResult(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.offerOperationResult(result);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Success and failure both arrive at getOfferStatusResult. A failure comes as an
     * OfferStatusResult with code -1 and a fixed message, so the view needs no separate error path
     * for this request.
     */
    public void getOfferOperationStatus() {
        httpEngine.getOfferOperationStatus(new Observer<OfferStatusResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OfferStatusResult userInfo) {
                if (mView != null) {
                    mView.getOfferStatusResult(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    OfferStatusResult statusResult = new OfferStatusResult();
                    statusResult.setCode(-1);
                    statusResult.setMsg("网络错误，请重试!");
                    mView.getOfferStatusResult(statusResult);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
