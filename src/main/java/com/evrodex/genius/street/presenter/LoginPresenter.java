/*
 * Runs the login flow against HttpEngine: requesting an SMS code, logging in with an account and
 * credentials, and exchanging a wxCode for login data. Each request's Observer hands the parsed
 * result to a matching LoginView method, guarded by a null check on the view field that attachView
 * sets and detachView clears. getSmsCode and login show a progress dialog before the request and
 * hide it on both success and failure. getWxLoginData shows no dialog and hides one only on
 * failure.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.LoginResult;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.pview.LoginView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter implements BasePrecenter<LoginView> {

    private LoginView loginView;
    private final HttpEngine httpEngine;

    @Inject
    public LoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void detachView() {
        this.loginView = null;
    }

    public void getSmsCode(String phone,String type){
        // Called on the field without a null check, so a view must be attached before getSmsCode
        // is called.
        loginView.showProgressDialog();
        httpEngine.getSmsCode(phone,type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if(loginView !=  null){
                    loginView.hideProgressDialog();
                    loginView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(loginView !=  null){
                    loginView.hideProgressDialog();
                    // The view gets no result object on failure, only the hidden dialog.
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void login(String account,int type,String code,String password,String device_token){
        // Same requirement as getSmsCode: the dialog is shown on the field directly, so attachView
        // must come first.
        loginView.showProgressDialog();
        httpEngine.getLogin(account,type,code,password,device_token, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if(loginView !=  null){
                    loginView.hideProgressDialog();
                    loginView.login(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(loginView !=  null){
                    loginView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Success delivers the result without touching the dialog, while failure hides it, so a dialog
     * the caller opened before this call is closed only on error.
     */
    public void getWxLoginData(String wxCode){
        httpEngine.getWxLoginData(wxCode, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if(loginView !=  null){
                    loginView.getWxLoginResult(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Sits before the null check, so the error message is passed to L.e even after the
                // view has been detached.
                L.e("error="+e.getMessage());
                if(loginView !=  null){
                    loginView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
