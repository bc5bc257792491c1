/*
 * Sends verification-code, login, update-check and code-based login requests through HttpEngine
 * and hands each response to the attached LoginView. getSmsCodeAgent and getLoginAgent open the
 * progress dialog on mView without a null check, so attachView must run before them. The response
 * callbacks do check for null, so replies after detachView are dropped. Failed login requests
 * reach the view as a LoginResult with code -1, so the view reads both outcomes through the same
 * method. No Disposable is kept, so detaching never cancels a request.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.LoginView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.model.UpDataResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter implements BasePrecenter<LoginView> {

    private final HttpEngine httpEngine;
    private LoginView mView;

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


    /*获取验证码结果*/
    public void getSmsCodeAgent(String mobile,String type) {
        // mView is dereferenced here directly, so a view must already be attached. The dialog
        // opened here is closed again in onNext or onError.
        mView.showProgressDialog();
        httpEngine.getSmsCodeAgent(mobile,type,new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView != null){
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    mView.hideProgressDialog();
                    // On failure the view gets no SmsCodeResult. Only the dialog is closed and the
                    // message logged.
                    L.e("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /*升级结果*/
    public void getUpdate(){
        // Sends the same request, with the same "1" argument, as MainPresenter.getUpdate.
        httpEngine.getUpdateResult("1",new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpDataResult upDataResult) {
                if (mView != null){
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

    //登录
    public void getLoginAgent(String mobile,int type,String code,String pwd,String uuid){
       // The dialog is opened unguarded, like in getSmsCodeAgent. Whichever of onNext or onError
       // runs closes it, provided the view is still attached.
       mView.showProgressDialog();
        httpEngine.getLoginAgent(mobile,type,code,pwd,uuid,new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (mView != null){
                    mView.hideProgressDialog();
                    mView.login(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    mView.hideProgressDialog();
                    RDZLog.i("error=" + e.getMessage());
                    LoginResult loginResult = new LoginResult();
                    loginResult.setCode(-1);
                    // The exception message is appended by string concatenation, so a null message
                    // shows up as the text "null".
                    loginResult.setMsg("网络错误，请检查网络" + e.getMessage());
                    mView.login(loginResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getWxLoginData(String code){
        httpEngine.getWxAgentLoginData(code, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult result) {
                if (mView != null){
                    mView.getWxLoginResult(result);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Logging happens before the null check, so the error is recorded even when no
                // view is attached.
                L.e("error=" + e.getMessage());
                if (mView != null) {
                    mView.hideProgressDialog();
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
