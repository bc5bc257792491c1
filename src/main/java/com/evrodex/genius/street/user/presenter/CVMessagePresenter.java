/*
 * Loads a paged list of messages for the attached view and sends read notices for single messages.
 * The view is held in mView between attachView and detachView, and the list callbacks check it for
 * null before use.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.VoteMessageListResult;
import com.evrodex.genius.street.user.pview.CVMessageView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CVMessagePresenter implements BasePrecenter<CVMessageView> {
    private final HttpEngine httpEngine;
    private CVMessageView mView;


    @Inject
    public CVMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CVMessageView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Sends page and perPage to the engine unchanged. No LOADING state is set here. A reply sets
     * the page to NORMAL and passes the list to getCVMessage, while a failure sets ERROR and logs
     * the message, both only while a view is attached.
     */
    public void getMessageListResult(int page, int perPage) {
        httpEngine.getMessageListResult(page, perPage, new Observer<VoteMessageListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VoteMessageListResult voteMessageListResult) {
                if (null != mView) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getCVMessage(voteMessageListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the read notice for the given message id. All four callbacks are empty, so neither the
     * reply nor a failure reaches the view or the log.
     */
    public void readMsg(int id) {
        httpEngine.readMsg(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult detailResult) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
