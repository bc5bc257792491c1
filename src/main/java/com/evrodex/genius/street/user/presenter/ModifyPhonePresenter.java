/*
 * Handles a phone-number change in two requests. getSmsCode asks the server for a verification
 * code, and modifyPhone submits the phone number with a code. Both go through HttpEngine, show a
 * progress dialog while in flight, and close it in every callback that runs with a view attached.
 * The mView field is shared by both flows and cleared by detachView, after which replies are
 * dropped. Only modifyPhone turns a failure into a code -1 result for the view.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.pview.ModifyPhoneView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPhonePresenter implements BasePrecenter<ModifyPhoneView> {

    private ModifyPhoneView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ModifyPhonePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ModifyPhoneView modifyPhoneView) {

        mView = modifyPhoneView;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    //获取短信验证码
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
                // On failure the dialog is closed and the error logged, but the view's getSmsCode
                // is not called, so the view gets no result object for this case.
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
     * Nothing here checks that getSmsCode ran first; phone and code go to getChangePhoneResult as
     * given.
     */
    public void modifyPhone(String phone, String code) {

        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getChangePhoneResult(phone, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // The server's result goes to the view unchanged, after the dialog closes.
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getModifyPhoneResult(baseResult);
                }

            }

            // A failure hides the dialog and reaches the view as a result with code -1.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getModifyPhoneResult(baseResult);

                }

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
