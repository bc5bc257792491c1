/*
 * Loads the agent home data and drives the attached view's page state around that request. The
 * view is kept in mView between attachView and detachView, and each callback checks it for null.
 * This lets a response that lands after detachView pass without touching any view.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.AgentHomeResult;
import com.evrodex.genius.street.user.pview.AgentHomeView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AgentHomePresenter implements BasePrecenter<AgentHomeView> {
    private final HttpEngine httpEngine;
    private AgentHomeView mView;


    @Inject
    public AgentHomePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AgentHomeView agentHomeView) {
        mView = agentHomeView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The page goes to LOADING before the request starts. A reply moves it to NORMAL and then
     * hands the result to getDailiResult. A failure moves it to ERROR and logs the message, but
     * only while a view is attached.
     */
    public void getAgentHomeResult() {
        if (mView != null) {
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getAgentHomeResult(new Observer<AgentHomeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentHomeResult agentHomeResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getDailiResult(agentHomeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
