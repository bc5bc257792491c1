/*
 * Fetches the agent home data for an attached AgentHomeView. attachView stores the view and
 * detachView clears it. getAgentHomeResult marks the page as loading and starts the request
 * through HttpEngine. A response sets the normal state and delivers the result; an error sets the
 * error state and logs the message. Both callbacks skip a view that has been detached.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.AgentHomeResult;
import com.evrodex.genius.street.pview.AgentHomeView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentHomePresenter implements BasePrecenter<AgentHomeView> {

    private final HttpEngine httpEngine;
    private AgentHomeView agentHomeView;

    @Inject
    public AgentHomePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentHomeView mainView) {
        this.agentHomeView = mainView;
    }

    @Override
    public void detachView() {
        this.agentHomeView = null;
    }

    public void getAgentHomeResult() {
        // Used without a null check, so attachView must be called before this method.
        agentHomeView.setPageState(PageState.LOADING);
        httpEngine.getAgentHomeResult(new Observer<AgentHomeResult>() {
            // The Disposable is ignored. After detachView, results are dropped by the null checks
            // below rather than by cancelling the request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentHomeResult agentHomeResult) {
                if (agentHomeView != null) {
                    agentHomeView.setPageState(PageState.NORMAL);
                    agentHomeView.getDailiResult(agentHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (agentHomeView != null) {
                    agentHomeView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
