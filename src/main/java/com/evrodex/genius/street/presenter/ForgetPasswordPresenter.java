/*
 * Presenter for a password-reset screen that sends two requests through HttpEngine: one for an SMS
 * code and one for the password change itself. Both methods show the view's progress dialog before
 * sending. Both hide it on onNext or onError while a view is attached. Only the success path
 * passes a result to the view; on failure the error is logged and the view gets no result
 * callback.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.pview.ForgetPasswordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgetPasswordPresenter implements BasePrecenter<ForgetPasswordView> {

    private final HttpEngine httpEngine;
    private ForgetPasswordView forgetPasswordView;

    @Inject
    public ForgetPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ForgetPasswordView mvpView) {
        this.forgetPasswordView = mvpView;
    }

    @Override
    public void detachView() {
        this.forgetPasswordView = null;
    }

    /**
     * The view must already be attached, because showProgressDialog is called before any null
     * check. phone and type go to the request unchanged. On failure the dialog is hidden and the
     * message logged only if a view is still attached, so after detachView an error is not logged
     * either.
     */
    public void getSmsCode(String phone, String type) {
        forgetPasswordView.showProgressDialog();
        httpEngine.getSmsCode(phone, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    forgetPasswordView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Follows the same flow as getSmsCode, and the result goes to getModifyPassword. Here the
     * error is logged even after detachView, because the log call is outside the null check and
     * only the dialog handling is skipped.
     */
    public void getForgetPassword(String phone, String password, String code) {
        forgetPasswordView.showProgressDialog();
        httpEngine.getForgetPassword(phone, password, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    forgetPasswordView.getModifyPassword(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
