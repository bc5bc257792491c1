/*
 * Sends three kinds of request through the injected HttpEngine: takCahe with an amount string,
 * bandAli with an auth code, and bandMini with an account and a name. Each method makes one
 * HttpEngine call whose Observer hides the progress dialog and hands a result to the attached
 * view; nothing happens once detachView has cleared the view. Failures become a BaseResult with
 * code -2 and a fixed message, and the exception message is logged through RDZLog.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.BindAliResult;
import com.evrodex.genius.street.user.pview.UserTakeCaheView;
import com.evrodex.genius.street.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UserTakeCahePresenter implements BasePrecenter<UserTakeCaheView> {

    private UserTakeCaheView mView;
    private final HttpEngine httpEngine;

    @Inject
    public UserTakeCahePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(UserTakeCaheView takeCaheView) {
        mView = takeCaheView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * The amount is forwarded as a string; this method does no parsing or format check on it.
     */
    public void takCahe(String amount) {
        httpEngine.takCaheResult(amount, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.takeCaheResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    // -2 is the locally built failure code used by all three error handlers in
                    // this presenter, which differs from the -1 the topic presenters use.
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.takeCaheResult(baseResult);
                    // Only the message is logged, without a stack trace. If e.getMessage() returns
                    // null, the string concatenation writes the text "null".
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Hands auth_code to HttpEngine.bindAli. On success the typed BindAliResult goes to the view's
     * bindAli method.
     */
    public void bandAli(String auth_code) {
        httpEngine.bindAli(auth_code, new Observer<BindAliResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BindAliResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.bindAli(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.takeCaheResult(baseResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes ali_account and ali_name to HttpEngine.bandMini and reports through bindMiniResult,
     * including the code -2 result built on failure.
     */
    public void bandMini(String ali_account, String ali_name) {
        httpEngine.bandMini(ali_account, ali_name, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.bindMiniResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    mView.bindMiniResult(baseResult);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
