/*
 * Sends two account requests through HttpEngine and reports both outcomes to a LgTakeCaheView:
 * takCahe posts an amount, and bandAli posts an auth code. On success the server's result goes
 * straight to the view. On failure the presenter builds a result object itself, with code -2 and a
 * fixed message, and passes it through the same view method, so the view handles both outcomes in
 * one place. Every callback hides the progress dialog, but neither method shows one, so showing it
 * is left to the caller.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.BindAliResult;
import com.evrodex.genius.street.pview.LgTakeCaheView;
import com.evrodex.genius.street.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LgTakeCahePresenter implements BasePrecenter<LgTakeCaheView> {

    /**
     * Set by attachView and cleared by detachView; each callback checks it, so results that arrive
     * after detach are dropped.
     */
    private LgTakeCaheView takeCaheView;
    private final HttpEngine httpEngine;

    @Inject
    public LgTakeCahePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LgTakeCaheView takeCaheView) {
        this.takeCaheView = takeCaheView;
    }

    @Override
    public void detachView() {
        this.takeCaheView = null;
    }

    public void takCahe(String amount) {
        httpEngine.takCaheResult(amount, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(takeCaheView != null){
                    takeCaheView.hideProgressDialog();
                    takeCaheView.takeCaheResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(takeCaheView != null){
                    takeCaheView.hideProgressDialog();
                    // Built locally so that takeCaheResult always receives an object; the view has
                    // to branch on the code, -2 here, to tell this apart from a server reply.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    takeCaheView.takeCaheResult(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void bandAli(String auth_code) {
        httpEngine.bindAli(auth_code, new Observer<BindAliResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BindAliResult baseResult) {
                if(takeCaheView != null){
                    takeCaheView.hideProgressDialog();
                    takeCaheView.bindAli(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(takeCaheView != null){
                    takeCaheView.hideProgressDialog();
                    // Same pattern as takCahe's error path, but it builds a BindAliResult because
                    // the view's bindAli method expects that type.
                    BindAliResult baseResult = new BindAliResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    takeCaheView.bindAli(baseResult);
                    RDZLog.i("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
