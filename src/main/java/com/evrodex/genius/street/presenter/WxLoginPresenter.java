/*
 * Runs a WeChat-based login for a WxLoginView. getWxLoginData exchanges a code for a LoginResult,
 * getWxSmsCode requests an SMS code for a phone number and message type, and getBandPhone sends an
 * open id, account and code and returns a LoginResult. getWxSmsCode and getBandPhone open the
 * progress dialog themselves and need an attached view when called. Every callback checks the view
 * for null before touching it.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.LoginResult;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.pview.WxLoginView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WxLoginPresenter implements BasePrecenter<WxLoginView> {

    private WxLoginView wxLoginView;

    private final HttpEngine httpEngine;

    @Inject
    public WxLoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(WxLoginView wxLoginView) {
        this.wxLoginView = wxLoginView;
    }

    @Override
    public void detachView() {
        wxLoginView = null;
    }

    /**
     * Exchanges the WeChat code for a login result. No progress dialog is shown for this request;
     * an error hides the caller's.
     */
    public void getWxLoginData(String code) {


        httpEngine.getWxLoginData(code, new Observer<LoginResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (wxLoginView != null) {
                    wxLoginView.getWxLoginResult(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logging runs before the null check, so it happens even after detachView; the
                // stub LoginResult with code -1 then goes through getWxLoginResult like a real
                // reply.
                L.e("error=" + e.getMessage());
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    LoginResult loginResult = new LoginResult();
                    loginResult.setCode(-1);
                    loginResult.setMsg("网络错误，请重试!");
                    wxLoginView.getWxLoginResult(loginResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getWxSmsCode(String phone_number, String message_type) {
        // This is called without a null check, so a view must be attached; the dialog is closed in
        // both onNext and onError.
        wxLoginView.showProgressDialog();
        httpEngine.getWxSmsCode(phone_number, message_type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    wxLoginView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure hides the dialog and logs, but getSmsCode is not called, so the view
                // gets no result object for it.
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getBandPhone(String open_id, String account, String code) {
        wxLoginView.showProgressDialog();
        // The dialog opened above closes in onComplete after a successful reply, or in onError;
        // onNext delivers the result while the dialog is still shown.
        httpEngine.getBandPhone(open_id, account, code, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult smsCodeResult) {
                if (wxLoginView != null) {
                    wxLoginView.getBandPhone(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete is not called after an error, so the dialog is closed here
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (wxLoginView != null) {
                    wxLoginView.hideProgressDialog();
                }
            }
        });
    }
}
