/*
 * Sends feedback text, a pictures string and a job_id through HttpEngine. The outcome goes back to
 * the attached FeedbackView as a BaseResult through getComplaintSuggestResult. A progress dialog
 * is opened on the view first, and this presenter never calls hideProgressDialog itself. Server
 * replies pass through unchanged, while errors become a locally built result.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.FeedbackView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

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
        this.mView = null;
    }

    /**
     * The view must already be attached, since showProgressDialog is called without a null check.
     * pictures arrives as a single String and is passed on unchanged.
     */
    public void getFeedbackResult(String content, String pictures, String job_id) {
        mView.showProgressDialog();

        httpEngine.getFeedbackResultAgent(content, pictures, job_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Every server reply, whatever its code, goes to the view as received.
                if (mView != null) {
                    mView.getComplaintSuggestResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged and the view gets a result with code -1, which also hides
                // the dialog there.
                L.e("error=" + e.getMessage());
                // The null check keeps a late error from reaching a detached view. Logging above
                // it runs either way.
                if (mView != null) {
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
