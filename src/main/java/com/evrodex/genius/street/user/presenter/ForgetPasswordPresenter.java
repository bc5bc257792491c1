/*
 * Runs a password reset for a ForgetPasswordView. getSmsCode requests a verification code for a
 * phone number and type, and getForgetPassword submits the phone, new password and code. Both show
 * the progress dialog before calling HttpEngine and hide it in onNext and onError. Successful
 * replies go to getSmsCode or getModifyPassword. On failure only the dialog is closed, and the SMS
 * request also logs the message, so the view receives no result object.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.pview.ForgetPasswordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgetPasswordPresenter implements BasePrecenter<ForgetPasswordView> {

    private ForgetPasswordView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ForgetPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ForgetPasswordView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * phone and type go to HttpEngine as given; this method checks neither of them.
     */
    public void getSmsCode(String phone, String type) {
        if (mView != null) {
            mView.showProgressDialog();
        }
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
     * Nothing here links the code to an earlier getSmsCode call. The three strings are passed on
     * as given, and the reply arrives as the BaseResult given to getModifyPassword.
     */
    public void getForgetPassword(String phone, String password, String code) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getForgetPassword(phone, password, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getModifyPassword(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Only the dialog is closed; the view gets no callback telling it the reset
                    // failed.
                    mView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
