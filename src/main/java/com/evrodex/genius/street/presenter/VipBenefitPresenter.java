/*
 * Drives a VIP benefit screen: each public method starts one HttpEngine request and passes an
 * RxJava Observer whose callbacks forward the reply to the attached VipBenefitView. The view is
 * set by attachView and cleared by detachView, and every callback that touches it checks it for
 * null first, so replies that land after detachView are dropped. The benefit-info and user-info
 * requests also switch the page state, while the order and read calls only deliver results. On a
 * network failure, notifyOrder and buyVip give the view a CreateOrderResult built here with code
 * -2 in place of a server reply.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CreateOrderResult;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.model.VipBenefitResult;
import com.evrodex.genius.street.pview.VipBenefitView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VipBenefitPresenter implements BasePrecenter<VipBenefitView> {

    /**
     * Set by attachView and nulled by detachView; each callback skips the view while it is null.
     */
    private VipBenefitView companyInfoView;

    private final HttpEngine httpEngine;

    @Inject
    public VipBenefitPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(VipBenefitView mvpView) {
        this.companyInfoView = mvpView;
    }

    @Override
    public void detachView() {
        companyInfoView = null;
    }

    public void notifyOrder(String order_id) {
        // The Disposable passed to onSubscribe is not kept, so detaching does not stop this
        // request; the null checks in the callbacks keep a late reply away from a released view.
        httpEngine.notifyOrder(order_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (companyInfoView != null) {
                    companyInfoView.notifyOrderResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure still reaches notifyOrderResult, as a result built here with code -2
                // and a network-error message, so success and failure arrive through one view
                // method.
                if (companyInfoView != null) {
                    CreateOrderResult result = new CreateOrderResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    companyInfoView.notifyOrderResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getVipBenefitInfo(int id) {
        httpEngine.getVipBenefitInfo(id, new Observer<VipBenefitResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            // NORMAL is set before the data is passed on, so the view is in its content state when
            // it receives the benefit result.
            @Override
            public void onNext(VipBenefitResult companyInfoResult) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.NORMAL);
                    companyInfoView.getViipBenefitResult(companyInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the page state changes to ERROR and the error text is logged,
                // and the view receives no result object; both steps are skipped when no view is
                // attached.
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void readVip() {
        httpEngine.readVip(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult companyInfoResult) {
                if (companyInfoView != null) {
                    companyInfoView.readVipResult(companyInfoResult);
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

    public void buyVip(int pay_type) {
        httpEngine.buyVip(pay_type, new Observer<CreateOrderResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CreateOrderResult result) {
                if (companyInfoView != null) {
                    companyInfoView.createOrderResult(result);
                }
            }

            // This is the same fallback as notifyOrder: code -2 with the network-error message,
            // delivered through createOrderResult so order outcomes reach the view by a single
            // path.
            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    CreateOrderResult result = new CreateOrderResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    companyInfoView.createOrderResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUserInfo() {
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.NORMAL);
                    companyInfoView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the order calls, this fallback uses code -1, and it sets the page to
                // ERROR before handing over the stub UserInfo.
                if (companyInfoView != null) {
                    UserInfo info = new UserInfo();
                    info.setCode(-1);
                    info.setMsg("网络错误，请重试!");
                    companyInfoView.setPageState(PageState.ERROR);
                    companyInfoView.getUserInfo(info);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
