/*
 * Loads an AgentHomeResult through HttpEngine and passes it to a YwyHomeView, along with LOADING,
 * NORMAL or ERROR page states. A view must be attached with attachView before getAgentHomeResult
 * is called, or nothing is shown. detachView clears the reference, and every callback checks for
 * null, so a response that arrives after detaching is dropped.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.AgentHomeResult;
import com.evrodex.genius.street.user.pview.YwyHomeView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class YwyHomePresenter implements BasePrecenter<YwyHomeView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView; null means there is no screen to update.
     */
    private YwyHomeView mView;

    @Inject
    public YwyHomePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;

    }
    @Override
    public void attachView(YwyHomeView ywyHomeView) {
        this.mView = ywyHomeView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /**
     * LOADING is set before the request is sent, and only if a view is attached; on error the
     * message is logged only while a view is still attached.
     */
    public void getAgentHomeResult(){
        if (mView!=null){
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getYwyHomeResult(new Observer<AgentHomeResult>() {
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
                if (mView != null){
                    mView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
