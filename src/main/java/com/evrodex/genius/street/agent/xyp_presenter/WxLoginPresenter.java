/*
 * Sends three kinds of request through HttpEngine and relays each reply to an attached
 * WxLoginView: a login by code, an SMS code request, and a phone binding. getWxSmsCode and
 * getBandPhone call showProgressDialog on mView with no null check, so the view must be attached
 * before either is called. Every callback does check for null, so replies that arrive after
 * detachView are dropped. The progress dialog is hidden on error in all three flows. On success it
 * is hidden only in the SMS flow (in onNext) and the binding flow (in onComplete).
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.WxLoginView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WxLoginPresenter implements BasePrecenter<WxLoginView> {

    /**
     * Set by attachView and cleared by detachView. Replies that arrive while it is null are
     * ignored.
     */
    private WxLoginView mView;
    private final HttpEngine httpEngine;

    @Inject
    public WxLoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WxLoginView wxLoginView) {
        mView = wxLoginView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Shows no dialog itself but hides one on error. A dialog the caller opened beforehand is
     * therefore closed on failure and left for the view to close on success.
     */
    public void getWxLoginData(String code) {
        httpEngine.getWxAgentLoginData(code, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult wxLoginResult) {
                if (mView != null) {
                    mView.getWxLoginResult(wxLoginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
                if (mView != null) {
                    mView.hideProgressDialog();
                    // The failure reaches the view as a LoginResult with code -1 and a fixed
                    // network-error message, through the same getWxLoginResult used for real
                    // replies.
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

    /**
     * type is sent as its decimal string, so 2 becomes "2". On error the view gets no getSmsCode
     * call; the dialog is hidden and the message is logged.
     */
    public void getWxSmsCode(String mobile, int type) {
        mView.showProgressDialog();
        httpEngine.getSmsCodeAgent(mobile, type + "", new Observer<SmsCodeResult>() {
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
     * The dialog is hidden in onComplete, not onNext, so it stays up while getBandPhone runs and
     * closes once the stream completes. On error the view receives no result, only the hidden
     * dialog.
     */
    public void getBandPhone(String openId, String unionid, String mobile, String code) {
        mView.showProgressDialog();
        httpEngine.getBandPhoneAgent(openId, unionid, mobile, code, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult smsCodeResult) {
                if (mView != null) {
                    mView.getBandPhone(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }
        });
    }
}
