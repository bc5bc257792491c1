/*
 * Drives a password reset in two steps. First it requests an SMS code for a phone number, then it
 * sends the phone, new password and code to reset the password. Both calls show a progress dialog
 * on the attached ForgetPasswordView. On success they hide the dialog and hand the server result
 * over. On failure they hide it and log the error. The view must be attached before either call,
 * and responses that arrive after detachView are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.ForgetPasswordView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SmsCodeResult;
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
     * type is passed as given to getSmsCodeAgent, with no check here.
     */
    public void getSmsCode(String phone, String type) {
        mView.showProgressDialog();

        httpEngine.getSmsCodeAgent(phone, type, new Observer<SmsCodeResult>() {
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
                // On failure the view receives no SmsCodeResult, only a closed dialog.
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
     * phone, password and code go to getForgetPasswordAgent without any check or transformation
     * here. The view must be attached because showProgressDialog is called without a null check.
     */
    public void getForgetPassword(String phone, String password, String code) {
        mView.showProgressDialog();

        httpEngine.getForgetPasswordAgent(phone, password, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // The reset result is delivered through the view's getModifyPassword callback.
                    mView.getModifyPassword(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
                // Logging sits outside the null check here, so an error is logged even after
                // detachView, unlike in getSmsCode.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
