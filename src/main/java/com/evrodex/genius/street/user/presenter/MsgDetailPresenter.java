/*
 * Loads one message's detail by id through HttpEngine and shows it in the attached MsgDetailView.
 * The page switches to NORMAL on success or ERROR on failure. mView holds the view between
 * attachView and detachView, and the callbacks skip the view when it is null.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MsgDetailResult;
import com.evrodex.genius.street.user.pview.MsgDetailView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgDetailPresenter implements BasePrecenter<MsgDetailView> {

    private MsgDetailView mView;
    private final HttpEngine httpEngine;

    @Inject
    public MsgDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgDetailView msgDetailView) {

        mView = msgDetailView;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    /**
     * The id goes to the server unchanged; no progress dialog is shown, and the page state alone
     * carries the loading outcome.
     */
    public void getMsgDetailReslut(int id){

        httpEngine.getMsgDetailReslut(id, new Observer<MsgDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MsgDetailResult detailResult) {

                if(mView != null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getMsgDetailResult(detailResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                // No result object is built on failure; the view only sees the ERROR state.
                if(mView != null){
                    mView.setPageState(PageState.ERROR);
                }
                // Logging sits outside the null check, so errors are recorded even after detach.
                L.e("error=" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }



}
