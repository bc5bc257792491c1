/*
 * Presenter for the registration screen. It requests an SMS code and submits phone, password,
 * repeated password and code through HttpEngine, passing results to the attached RegisterView.
 * Both requests call showProgressDialog on mView directly, so attachView must come first. Every
 * observer callback, including onSubscribe, hides the dialog. detachView sets mView to null, and
 * later callbacks other than onSubscribe then skip the view.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.RegisterView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter implements BasePrecenter<RegisterView> {
    private final HttpEngine httpEngine;
    private com.evrodex.genius.street.agent.xyp_pview.RegisterView mView;

    @Inject
    public RegisterPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(RegisterView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    public void getSmsCode(String phone, String type){
        mView.showProgressDialog();
        httpEngine.getSmsCodeAgent(phone,type, new Observer<SmsCodeResult>() {
            // onSubscribe runs when the request is subscribed, so the dialog shown just before is
            // hidden at once. Unlike the other callbacks, this one calls mView without a null
            // check.
            @Override
            public void onSubscribe(Disposable d) {
                mView.hideProgressDialog();
            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);
                }
            }

            // A failure closes the dialog and logs. getSmsCode receives nothing, so the view gets
            // no result on this path.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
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

    /**
     * The four values go to getRegisterAgent in this order: phone, password, repeated password,
     * code. This method does not compare the two passwords.
     */
    public void getRegister(String mphone_no, String mPassword, String mAginPwd, String mCode){
        mView.showProgressDialog();
        httpEngine.getRegisterAgent(mphone_no,mPassword,mAginPwd,mCode, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.hideProgressDialog();
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getRegister(baseResult);
                }
            }

            // A failure only closes the dialog and logs. getRegister is not called, so no
            // BaseResult reaches the view on error.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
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
