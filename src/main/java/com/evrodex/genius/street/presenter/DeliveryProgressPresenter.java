/*
 * Presenter that sends three requests through HttpEngine and passes their results to a
 * DeliveryProgressView: user info, delivery progress for a vote id, and an invite operation.
 * attachView sets the view field and detachView clears it. Every callback that reaches the view
 * first checks that field for null, so a response that arrives after detachView is dropped. The
 * list and invite calls also set the view's page state. A failed invite is turned into a locally
 * built BaseResult, so the view gets the same callback whether the request succeeds or fails.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.DeliveryProgressResult;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.pview.DeliveryProgressView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryProgressPresenter implements BasePrecenter<DeliveryProgressView> {

    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView. The callbacks read this field when they
     * run instead of capturing the view, so a detach also affects requests already in flight.
     */
    private DeliveryProgressView deliveryProgressView;
    @Inject
    public DeliveryProgressPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryProgressView mainView) {
        this.deliveryProgressView=mainView;
    }

    @Override
    public void detachView() {
        this.deliveryProgressView=null;
    }


    public void getUserInfo(){

        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if(deliveryProgressView!=null){
                    deliveryProgressView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(deliveryProgressView!=null){
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Passes vote_id and isMsg to HttpEngine unchanged. On success the page state is set to NORMAL
     * before the result is handed over. On failure the page state is set to ERROR and the error
     * message is logged, but only while a view is attached.
     */
    public void getDeliveryList(String vote_id,boolean isMsg){


         httpEngine.getDeliveryProgressResult(vote_id,isMsg,new Observer<DeliveryProgressResult>() {
             @Override
             public void onSubscribe(Disposable d) {

             }

             @Override
             public void onNext(DeliveryProgressResult deliveryProgressResult) {
                 if(deliveryProgressView!=null){
                     deliveryProgressView.setPageState(PageState.NORMAL);

                     deliveryProgressView.getDeliveryProgress(deliveryProgressResult);

                 }
             }

             @Override
             public void onError(Throwable e) {
                 if(deliveryProgressView!=null){
                     deliveryProgressView.setPageState(PageState.ERROR);
                     L.e("error="+e.getMessage());
                 }
             }

             @Override
             public void onComplete() {

             }
         });
    }

    /**
     * On success the page state becomes NORMAL and the BaseResult from the request goes to
     * inviteOperationResult. On failure the view still gets inviteOperationResult, with a locally
     * built result, and its page state is left as it was.
     */
    public void inviteOpration(int id, int status) {

        httpEngine.inviteOpration(id,status,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult deliveryProgressResult) {
                if(deliveryProgressView!=null){
                    deliveryProgressView.setPageState(PageState.NORMAL);

                    deliveryProgressView.inviteOperationResult(deliveryProgressResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                if(deliveryProgressView!=null){
                    // Code -2 with a fixed message lets the view handle a failed request through
                    // the same callback it uses for replies from the request. The view must read
                    // the code to tell the two apart.
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    deliveryProgressView.inviteOperationResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });


    }

}
