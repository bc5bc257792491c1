/*
 * Fetches the detail of one message by id for a MsgDetailView. Success sets the page state to
 * NORMAL and passes the result on. Failure sets ERROR when a view is attached and always logs the
 * error.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.MsgDetailResult;
import com.evrodex.genius.street.pview.MsgDetailView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgDetailPresenter implements BasePrecenter<MsgDetailView> {
    private final HttpEngine httpEngine;
    /**
     * Cleared by detachView. Callbacks check it before touching the view.
     */
    private MsgDetailView detailView;
    @Inject
    public MsgDetailPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgDetailView msgDetailView) {
        this.detailView = msgDetailView;
    }

    @Override
    public void detachView() {
        this.detailView = null;
    }

    /**
     * The id goes to HttpEngine as is. No loading state is set before the request.
     */
    public void getMsgDetailReslut(int id){
        httpEngine.getMsgDetailReslut(id, new Observer<MsgDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MsgDetailResult detailResult) {
                if(detailView!=null){
                    detailView.setPageState(PageState.NORMAL);
                    detailView.getMsgDetailResult(detailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(detailView!=null){
                    detailView.setPageState(PageState.ERROR);
                }
                // This log call sits outside the null check, so errors are logged even after the
                // view has been detached.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
