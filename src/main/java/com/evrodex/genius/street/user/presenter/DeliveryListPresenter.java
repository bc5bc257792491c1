/*
 * Presenter for DeliveryListView that loads a delivery list, user info, a user's allowance and an
 * offer-status result, and sends offer operations, all through HttpEngine. Each method starts one
 * request with an anonymous RxJava Observer and forwards the outcome to the view set by
 * attachView. Callbacks do nothing after detachView clears it. The list load reports failures
 * through page state. The other calls turn a failure into a synthetic result of the expected type
 * with code -1 and a fixed retry message, so the view handles errors on its normal result path.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.pview.DeliveryListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryListPresenter implements BasePrecenter<DeliveryListView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. The null check in every callback keeps late
     * responses from reaching a detached view, but nothing cancels the request itself.
     */
    private DeliveryListView mView;

    @Inject
    public DeliveryListPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryListView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * type is forwarded as a string with no check. Success sets the page to NORMAL and then passes
     * the list on; failure sets ERROR and only logs, without giving the view a result.
     */
    public void getDeliveryList(int page, int count,String type){
       httpEngine.getDeliveryCVListResult(page, count,type, new Observer<DeliveryListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeliveryListResult deliveryListResult) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getDeliveryList(deliveryListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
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
     * Takes no arguments, so the request depends only on state inside HttpEngine. Success and
     * failure both arrive at getUserInfo, so the view must check the code before using the fields.
     */
    public void getUserInfo(){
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
                    // The failure result is a new UserInfo with code -1, unlike
                    // DailiJzEditorListPresenter, which uses -2. Its other fields keep whatever
                    // defaults the UserInfo constructor sets.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * user_id is forwarded unchanged. A failure is delivered as an AllowanceInfo with code -1,
     * through the same getAllowanceInfoResult callback as a success.
     */
    public void getUserAllowance(int user_id){

        httpEngine.getUserAllowance(user_id, new Observer<AllowanceInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllowanceInfo userInfo) {

                if (mView != null) {
                    mView.getAllowanceInfoResult(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    AllowanceInfo baseResult = new AllowanceInfo();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getAllowanceInfoResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * offer_id, status and message go to HttpEngine.offerOperation as given, with no check on
     * status values. A network failure reaches offerOperationResult as a BaseResult with code -1.
     * Unlike the action calls in DailiJzEditorListPresenter, no hideProgressDialog call is made
     * first.
     */
    public void offerOperation(int offer_id,int status,String message){
        httpEngine.offerOperation(offer_id,status,message, new Observer<BaseResult>() {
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
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.offerOperationResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no parameters. Both outcomes land in getOfferStatusResult; a failure arrives as an
     * OfferStatusResult with code -1 and the retry message.
     */
    public void getOfferOperationStatus(){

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
                    OfferStatusResult baseResult = new OfferStatusResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getOfferStatusResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
