/*
 * Submits an opinion through HttpEngine for an attached OpinionView and shows a progress dialog
 * while the request runs. On success the view receives the BaseResult and the dialog is hidden. On
 * error only the dialog is hidden and the message is logged, so the view gets no result for a
 * failed request.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.OpinionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OpinionPresenter implements BasePrecenter<OpinionView> {

    private OpinionView opinionView;
    private final HttpEngine httpEngine;

    @Inject
    public OpinionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OpinionView mvpView) {
        opinionView = mvpView;
    }

    @Override
    public void detachView() {
        opinionView = null;
    }

    public void getOpinion(String action,String type,String phone,String content,String id){
        // The view is used here before any null check, so this must be called only while a view is
        // attached. All five arguments go to HttpEngine as given.
        opinionView.showProgressDialog();

        httpEngine.setOpinion(action, type, phone, content, id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (opinionView != null) {
                    opinionView.getOpinion(baseResult);
                    opinionView.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (opinionView != null) {
                    L.e("error=" + e.getMessage());
                    opinionView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
