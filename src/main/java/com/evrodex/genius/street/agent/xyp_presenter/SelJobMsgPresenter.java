/*
 * Requests the job-type list through HttpEngine and reports it to a MySelMsgView. The view is
 * stored by attachView and cleared by detachView. Both callbacks do nothing while it is null. On
 * success the page state becomes NORMAL and the server result is passed on. On failure the page
 * state becomes ERROR and a result with code -1 is passed instead, so the view always sees exactly
 * one result per response.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.MySelMsgView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelJobMsgPresenter implements BasePrecenter<MySelMsgView> {
    private MySelMsgView mView;
    private final HttpEngine httpEngine;

    @Inject
    public SelJobMsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MySelMsgView selJobMsgView) {
        mView = selJobMsgView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Always sends an empty code and 1; unlike SchoolListPresenter.getSelJobMsg, it takes no
     * argument and sets no LOADING state before the request.
     */
    public void getSelJobMsg() {
        httpEngine.getSelJobMsgAgent("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMySelMsgResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The error result is built before the state change; the view gets ERROR first
                    // and the code -1 result second.
                    SelJobTypeResult selJobTypeResult = new SelJobTypeResult();
                    selJobTypeResult.setCode(-1);
                    selJobTypeResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getMySelMsgResult(selJobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
