/*
 * Holds a JobIntentionView, set by attachView and cleared by detachView, together with an injected
 * HttpEngine. getJobIntention shows the view's progress dialog by calling the field directly, so
 * attachView has to come before it.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.JobIntentionView;

import javax.inject.Inject;

public class JobIntentionPresenter implements BasePrecenter<JobIntentionView> {

    private JobIntentionView jobIntentionView;
    private final HttpEngine httpEngine;

    @Inject
    public JobIntentionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobIntentionView mvpView) {
        this.jobIntentionView = mvpView;
    }

    @Override
    public void detachView() {
        this.jobIntentionView = null;
    }

    /**
     * The dialog call has no null guard, so calling this after detachView dereferences a null
     * view.
     */
    public void getJobIntention(String action, String profileStatus, String workCity, String workJob, String salary, String job_type,String industry){
        jobIntentionView.showProgressDialog();


    }
}
