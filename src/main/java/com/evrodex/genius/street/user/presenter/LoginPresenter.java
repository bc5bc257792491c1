/*
 * Drives sign-in: it requests an SMS code, logs in by account, and logs in through a WeChat uid.
 * Each goes through HttpEngine with an Observer that reports back to the attached LoginView. The
 * view is held in mView between attachView and detachView, and every callback checks it for null,
 * so late replies after detach are ignored. getSmsCode and login show a progress dialog before the
 * request and hide it on success or error. On error those two only log the message, so the view
 * gets no result object.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.pview.LoginView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter implements BasePrecenter<LoginView> {
    /**
     * Set by attachView and cleared by detachView. The Observers read this field when a reply
     * arrives rather than capturing the view, so a detach made in the meantime is respected.
     */
    private LoginView mView;
    private final HttpEngine httpEngine;
    @Inject
    public LoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginView loginView) {
        this.mView = loginView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 获取验证码
     */
    public void getSmsCode(String phone,String type){
       // The dialog is shown only if a view is attached at call time, but the request is sent
       // either way.
       if (mView!=null){
           mView.showProgressDialog();
       }
        httpEngine.getSmsCode(phone,type,new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView!=null){
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view sees only the dialog closing. The error text goes to the log
                // and getSmsCode on the view is not called.
                if (mView!=null){
                    mView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 登录
     */
    public void login(String account,int type ,String code ,String password,String device_token){
        if (mView!=null){
            mView.showProgressDialog();
        }
        httpEngine.getLogin(account,type,code,password,device_token,new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {

                if (mView!=null){
                    mView.hideProgressDialog();
                    mView.login(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // As with the SMS request, a failed login gives the view no LoginResult. Only the
                // dialog is hidden and the message logged.
                if (mView!=null){
                    mView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 微信第三方登录
     */
    public void getWxLoginData(String uid){
        // No progress dialog is shown here. A response reaches the view through getWxLoginResult;
        // an error hides the caller's dialog and reaches it there as a result with code -1.
        httpEngine.getWxLoginData(uid, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult result) {
                if (mView!=null){
                    mView.getWxLoginResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logged before the null check, so the failure is recorded even when no view is
                // attached.
                L.e("error="+e.getMessage());
                if (mView!=null){
                    mView.hideProgressDialog();
                    // A locally built result with code -1 lets getWxLoginResult treat network
                    // failures on the same path as server replies.
                    LoginResult loginResult = new LoginResult();
                    loginResult.setCode(-1);
                    loginResult.setMsg("网络错误，请重试!");
                    mView.getWxLoginResult(loginResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
