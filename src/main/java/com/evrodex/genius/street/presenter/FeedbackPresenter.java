/*
 * Presenter that submits feedback (content, pictures and job_id) through HttpEngine and reports
 * the outcome to a FeedbackView. The progress dialog is shown before the request. Both the reply
 * from the request and a locally built failure result are delivered through
 * getComplaintSuggestResult. Callbacks check the view field, which detachView clears, before
 * touching the view.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.FeedbackView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FeedbackPresenter implements BasePrecenter<FeedbackView> {

    private final HttpEngine httpEngine;
    private FeedbackView feedbackView;

    @Inject
    public FeedbackPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public void detachView() {
        this.feedbackView = null;
    }


    /**
     * Requires an attached view, because showProgressDialog is called without a null check. The
     * three strings are forwarded to the request unchanged. On success the result is passed on,
     * but this method does not hide the dialog on that path.
     */
    public void getFeedbackResult(String content, String pictures, String job_id) {
        feedbackView.showProgressDialog();
        httpEngine.getFeedbackResult(content, pictures, job_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (feedbackView != null) {
                    feedbackView.getComplaintSuggestResult(baseResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged; while a view is attached, the dialog is hidden and the view
                // gets a result with code -1.
                L.e("error=" + e.getMessage());
                if (feedbackView != null) {
                    feedbackView.hideProgressDialog();
                    // Sending failures through getComplaintSuggestResult gives the view one place
                    // to handle every outcome. The view reads the code to tell a network failure
                    // from an answer to the request.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    feedbackView.getComplaintSuggestResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
