/*
 * Checks for an app update and binds the device's registration id to the user, sending both
 * requests through HttpEngine. Results go back to the attached MainView. mView is held between
 * attachView and detachView and null-checked in each callback. getUpdate always passes "1" and
 * reports only successful replies. userAppBind reports both outcomes, turning a failure into a
 * result with code -1.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.UpDataResult;
import com.evrodex.genius.street.user.pview.MainView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainPresenter implements BasePrecenter<MainView> {
    /**
     * Non-null only between attachView and detachView. Both Observers read it when their reply
     * arrives.
     */
    private MainView mView;
    private final HttpEngine httpEngine;
    @Inject
    public MainPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MainView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getUpdate(){

        httpEngine.getUpdateResult("1",new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpDataResult upDataResult) {
                if (mView!=null){
                    mView.getUpdateResult(upDataResult);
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
     * 绑定设备
     */
    public void userAppBind(String reg_cid){

        // reg_cid is passed to HttpEngine unchanged, and the reply goes to userAppBindResult.
        httpEngine.userAppBind(reg_cid ,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView!=null){
                    mView.userAppBindResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.hideProgressDialog();

                    // A locally built BaseResult with code -1 lets userAppBindResult handle
                    // failures on the same path as server replies. The error message is logged
                    // after it is delivered.
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.userAppBindResult(result);

                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
