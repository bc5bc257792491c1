/*
 * Loads one message's detail by id through HttpEngine and drives the attached MsgDetailView's page
 * state. On success it sets NORMAL and delivers the result; on failure it sets ERROR. attachView
 * supplies the view and detachView clears it, after which responses are dropped. Sending the
 * request does not touch mView, so only the callbacks depend on a view being attached.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.MsgDetailView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MsgDetailResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgDetailPresenter implements BasePrecenter<MsgDetailView> {
    private final HttpEngine httpEngine;
    private com.evrodex.genius.street.agent.xyp_pview.MsgDetailView mView;

    @Inject
    public MsgDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgDetailView detailView) {
        mView = detailView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Shows no progress dialog. The only visible change comes from setPageState in the callbacks,
     * and the state is set before the data is delivered.
     */
    public void getMsgDetailReslut(int id){
        httpEngine.getMsgDetailReslutAgent(id, new Observer<MsgDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MsgDetailResult detailResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMsgDetailResult(detailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                }
                // Logging sits outside the null check, so a failure is logged even after the view
                // has detached.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
