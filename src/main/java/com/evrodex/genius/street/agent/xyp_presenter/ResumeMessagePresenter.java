/*
 * Loads one page of resume messages through HttpEngine and hands it to an attached
 * ResumeMessageView. attachView and detachView set and clear mView, and both callbacks skip all
 * view work while it is null. On success the page state becomes NORMAL and the result is
 * delivered. On failure the page state becomes ERROR and the error message is logged, with no
 * result passed to the view.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.ResumeMessageView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResumeMessagePresenter implements BasePrecenter<ResumeMessageView> {
    private ResumeMessageView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ResumeMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeMessageView resumeMessageView) {
        mView = resumeMessageView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The page index and size go to the engine unchanged; a new call starts another request
     * without cancelling any earlier one, so the view receives results in whatever order they
     * complete.
     */
    public void getMessageListResult(int pageindex, int size) {
        httpEngine.getResumeMessageListResultAgent(pageindex, size, new Observer<ResumeMessageListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeMessageListResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeMessage(value);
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
