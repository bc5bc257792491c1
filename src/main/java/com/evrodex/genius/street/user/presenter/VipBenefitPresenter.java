/*
 * Presenter for a VIP benefits screen. Each public method sends one HttpEngine request with an
 * anonymous RxJava Observer and passes the outcome to the attached VipBenefitView. The view
 * reference is the only shared state: attachView sets it, detachView clears it, and every callback
 * checks it for null, so replies that arrive after detach are dropped. notifyOrder, buyVip and
 * getUserInfo turn a failure into a result object with a negative code. getVipBenefitInfo only
 * switches the page to its error state on failure, and readVip forwards replies but not errors.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.model.VipBenefitResult;
import com.evrodex.genius.street.user.pview.VipBenefitView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VipBenefitPresenter implements BasePrecenter<VipBenefitView> {
    /**
     * Receives every callback. It is null before attachView and after detachView, which is why
     * each Observer method checks it before use.
     */
    private VipBenefitView mView;
    private final HttpEngine httpEngine;

    @Inject
    public VipBenefitPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(VipBenefitView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 通知服务器订单
     */
    public void notifyOrder(String order_id) {
        // The Disposable handed to onSubscribe is not stored, so detachView does not stop this
        // request; the null checks are what drop a late reply.
        httpEngine.notifyOrder(order_id, new Observer<BaseResult>() {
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
                // A failure goes through the same callback as a reply. It arrives as a new
                // CreateOrderResult with code -2 and a network-error message, so the view tells
                // the two apart only by code.
                if (mView != null) {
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
     * 获取vip 相关内容
     *
     * @param id
     */
    public void getVipBenefitInfo(int id) {
        httpEngine.getVipBenefitInfo(id, new Observer<VipBenefitResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VipBenefitResult companyInfoResult) {
                // The page state is set to NORMAL before the data is handed over, so the page is
                // already in its normal state when getViipBenefitResult runs.
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getViipBenefitResult(companyInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // No result object is sent on failure. The view learns of it only through
                // PageState.ERROR, and the exception message goes to the log.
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
     * 已阅读Vip
     */
    public void readVip() {
        // Reports to the server that the VIP content was read. A reply is forwarded to
        // readVipResult; errors are not forwarded to the view.
        httpEngine.readVip(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult companyInfoResult) {
                if (mView != null) {
                    mView.readVipResult(companyInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 购买vip
     */
    public void buyVip(int pay_type, int package_type) {

        // Creates an order for the given pay_type and package_type. createOrderResult is called
        // for both outcomes, and a failure carries code -2 just as in notifyOrder.
        httpEngine.buyVip(pay_type, package_type, new Observer<CreateOrderResult>() {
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


    /**
     * 获取用户信息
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
                // Unlike the order calls, a failure here uses code -1 and also sets
                // PageState.ERROR before the placeholder UserInfo is passed to getUserInfo, so the
                // view receives a UserInfo object in both branches.
                if (mView != null) {
                    UserInfo userInfo = new UserInfo();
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
}
