/*
 * Submits feedback content, picture data and a job id through HttpEngine for a FeedbackView.
 * getFeedbackResult shows the progress dialog first. Its Observer hides the dialog again on
 * success or failure, then passes a BaseResult to getComplaintSuggestResult, so the view handles
 * both outcomes in a single callback.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.FeedbackView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FeedbackPresenter implements BasePrecenter<FeedbackView> {
    private FeedbackView mView;
    private final HttpEngine httpEngine;

    @Inject
    public FeedbackPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(FeedbackView feedbackView) {
        mView = feedbackView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * All three strings, including pictures, are passed on unchanged; the presenter does not split
     * or check any of them.
     */
    public void getFeedbackResult(String content, String pictures, String job_id) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getFeedbackResult(content, pictures, job_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getComplaintSuggestResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is hidden and the view gets a result with code -1.
                if (mView != null) {
                    mView.hideProgressDialog();
                    // The view receives a BaseResult shaped like a server reply, so it reads the
                    // code to tell a failure from a response.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getComplaintSuggestResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
