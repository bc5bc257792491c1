package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.JobIntentionView;

import javax.inject.Inject;

/**
 * Presenter for the job intention screen. It holds the view only between attachView and
 * detachView.
 */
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
     * This touches the view without a null check, so it must only be called while a view is
     * attached.
     */
    public void getJobIntention(String action, String profileStatus, String workCity, String workJob, String salary, String job_type, String industry) {
        mView.showProgressDialog();
    }

}
