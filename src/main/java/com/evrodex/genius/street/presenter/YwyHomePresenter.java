/*
 * Loads an AgentHomeResult for a YwyHomeView through HttpEngine.getYwyHomeResult, with the view
 * set and cleared through the BasePrecenter attach and detach methods. The request first sets the
 * page to LOADING. On success it sets NORMAL and passes the result to getDailiResult; on failure
 * it sets ERROR.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.AgentHomeResult;
import com.evrodex.genius.street.pview.YwyHomeView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class YwyHomePresenter implements BasePrecenter<YwyHomeView> {

    private final HttpEngine httpEngine;
    private YwyHomeView ywyHomeView;

    @Inject
    public YwyHomePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(YwyHomeView ywyHomeView) {
        this.ywyHomeView = ywyHomeView;
    }

    @Override
    public void detachView() {
        this.ywyHomeView = null;
    }

    /**
     * Must be called while a view is attached. The LOADING step uses ywyHomeView with no null
     * check and throws NullPointerException if no view is attached. The callbacks below, by
     * contrast, check for null and skip a detached view.
     */
    public void getAgentHomeResult() {
        ywyHomeView.setPageState(PageState.LOADING);
        httpEngine.getYwyHomeResult(new Observer<AgentHomeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentHomeResult agentHomeResult) {

                if (ywyHomeView != null) {
                    ywyHomeView.setPageState(PageState.NORMAL);
                    ywyHomeView.getDailiResult(agentHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (ywyHomeView != null) {
                    ywyHomeView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
