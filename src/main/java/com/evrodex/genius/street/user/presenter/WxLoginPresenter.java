/*
 * Sends three login-related requests through HttpEngine and passes each reply to the attached
 * WxLoginView: a login by wxCode, an SMS code request, and a phone binding for an open_id and
 * unionid. The view field, set by attachView and cleared by detachView, is checked before each
 * use. The SMS and binding calls show a progress dialog first and hide it when their request ends.
 * The login call hides the dialog only on failure.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.pview.WxLoginView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WxLoginPresenter implements BasePrecenter<WxLoginView> {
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

    public void getWxLoginData(String wxCode) {
        // No dialog is shown here. A reply goes to getWxLoginResult unchanged.
        httpEngine.getWxLoginData(wxCode, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LoginResult oauthResult) {
                if (mView != null) {
                    mView.getWxLoginResult(oauthResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
                // hideProgressDialog runs before the placeholder LoginResult with code -1 is
                // delivered, so a dialog shown elsewhere is cleared on failure. On success, the
                // dialog is left to the view.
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


    /**
     * 获取短信验证码
     *
     * @param phone
     */
    public void getWxSmsCode(String phone, String type) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getWxSmsCode(phone, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                // The dialog is hidden before the result is delivered, so it is already closed
                // when the view acts on the reply.
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure hides the dialog and logs the message, but getSmsCode is not called.
                // The view gets no result object for this request.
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
     * 绑定手机号
     *
     * @param open_id
     * @param unionid
     * @param account
     * @param code
     */
    public void getBandPhone(String open_id, String unionid, String account, String code) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // Unlike getWxSmsCode, onNext here does not hide the dialog. An RxJava Observer ends with
        // either onComplete or onError, never both, so the dialog is hidden once on whichever way
        // the request ends.
        httpEngine.getBandPhone(open_id, unionid, account, code, new Observer<LoginResult>() {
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
                // A failure only hides the dialog; getBandPhone receives no result.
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
