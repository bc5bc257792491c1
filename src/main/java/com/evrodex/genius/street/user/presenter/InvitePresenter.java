/*
 * Fetches share information of a given type and passes it to an attached InviteView, showing a
 * progress dialog while the request runs. The dialog is shown before the HttpEngine call and
 * hidden in both onNext and onError, so it is dismissed on either outcome while a view is
 * attached. On failure the view gets no result object; the error message is only logged.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.ShareInfoResult;
import com.evrodex.genius.street.user.pview.InviteView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InvitePresenter implements BasePrecenter<InviteView> {

    private InviteView mView;
    private final HttpEngine httpEngine;

    @Inject
    public InvitePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(InviteView eixtView) {
        mView = eixtView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * If no view is attached, the request still goes out, but its outcome is discarded and no
     * dialog is shown. type is forwarded to HttpEngine unchanged.
     */
    public void getShareInfos(String type) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getShareInfos(type,new Observer<ShareInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShareInfoResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getShareInfoResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
