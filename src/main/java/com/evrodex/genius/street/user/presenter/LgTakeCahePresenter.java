/*
 * Handles three account actions for an LgTakeCaheView. The first is a request carrying an amount
 * string, the second an auth-code binding that returns a BindAliResult, and the third a binding
 * from an account and name pair. Each action hides the progress dialog and hands the view a result
 * on both success and error. On error the result is built locally with code -2 and a fixed
 * network-error message. Nothing here shows the dialog, so the view must show it before calling.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.BindAliResult;
import com.evrodex.genius.street.user.pview.LgTakeCaheView;
import com.evrodex.genius.street.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LgTakeCahePresenter implements BasePrecenter<LgTakeCaheView> {

    private LgTakeCaheView mView;
    private final HttpEngine httpEngine;

    @Inject
    public LgTakeCahePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LgTakeCaheView takeCaheView) {
        this.mView = takeCaheView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * The amount string is sent as given, with no parsing or range check here.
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
                    // Code -2 marks a failure that never reached a server reply, so takeCaheResult
                    // handles both outcomes through one path. The exception text goes only to
                    // RDZLog.
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.takeCaheResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The error result is built as a BindAliResult rather than a BaseResult, because the view's
     * bindAli receives that type. setCode and setMsg are called on it the same way.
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
                    BindAliResult result=new BindAliResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.bindAli(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends both strings unchanged. The result reaches the view through bindMiniResult, with the
     * same code -2 fallback on error as the other two actions.
     */
    public void bandMini(String ali_account,String ali_name) {
        httpEngine.bandMini(ali_account,ali_name, new Observer<BaseResult>() {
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
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.bindMiniResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
