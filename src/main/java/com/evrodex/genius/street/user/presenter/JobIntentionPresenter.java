/*
 * Sends a job-intention request through HttpEngine and reports the reply to an attached
 * JobIntentionView. The host attaches and detaches the view. The RxJava observer checks it for
 * null before each callback, so a reply that arrives after detachView is dropped. A progress
 * dialog is shown before the request and hidden on both success and error.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.JobIntentionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobIntentionPresenter implements BasePrecenter<JobIntentionView> {

    private JobIntentionView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobIntentionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobIntentionView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Forwards all seven strings unchanged and in the same order to HttpEngine.getJobIntention.
     * attachView must come first, because the progress dialog is shown on mView before the request
     * is made.
     */
    public void getJobIntention(String action, String profileStatus, String workCity, String workJob, String salary, String job_type, String industry) {
        mView.showProgressDialog();
        httpEngine.getJobIntention(action, profileStatus, workCity, workJob, salary, job_type, industry, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getJobIntention(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view gets no result object. Only the dialog is hidden, and the
                // exception message goes to the log.
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
