/*
 * Runs two registration steps, requesting an SMS code and then submitting the account, each
 * through HttpEngine behind a progress dialog. Results reach the view held between attachView and
 * detachView, and callbacks check it for null because a reply can arrive after detach. On a
 * transport failure neither method reports a result object: the dialog is hidden and the view
 * receives no getSmsCode or getRegister call.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.pview.RegisterView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter implements BasePrecenter<RegisterView>{

    private final HttpEngine httpEngine;
    private RegisterView mView;

    @Inject
    public RegisterPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(RegisterView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * The phone and type strings are passed on without any check here.
     */
    public void getSmsCode(String phone, String type){

        if (mView != null)
            mView.showProgressDialog();
        httpEngine.getSmsCode(phone, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * Both password and check_password are sent as given; this method does not compare them.
     */
    public void getRegister(String phone, String password, String check_password, String code){

        if (mView != null)
            mView.showProgressDialog();
        httpEngine.getRegister(phone, password, check_password, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getRegister(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
