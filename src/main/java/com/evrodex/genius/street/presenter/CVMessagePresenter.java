/*
 * Loads one page of vote messages for an attached CVMessageView. getMessageListResult passes the
 * page and size to HttpEngine. A response sets the page state to normal and hands the
 * VoteMessageListResult to the view. An error sets the error state and logs the message. Both
 * callbacks do nothing once detachView has cleared the view.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.VoteMessageListResult;
import com.evrodex.genius.street.pview.CVMessageView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CVMessagePresenter implements BasePrecenter<CVMessageView> {

    private final HttpEngine httpEngine;
    private CVMessageView cvMessageView;

    @Inject
    public CVMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CVMessageView mainView) {
        this.cvMessageView = mainView;
    }

    @Override
    public void detachView() {
        this.cvMessageView = null;
    }

    /**
     * Page and size are passed through unchanged, so the caller does the paging arithmetic. No
     * loading state is set here before the request.
     */
    public void getMessageListResult(int page, int size) {
        httpEngine.getMessageListResult(page, size, new Observer<VoteMessageListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VoteMessageListResult voteResult) {
                if (cvMessageView != null) {
                    cvMessageView.setPageState(PageState.NORMAL);
                    cvMessageView.getCVMessage(voteResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cvMessageView != null) {
                    cvMessageView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
