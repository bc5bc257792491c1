/*
 * Loads job lists for a JobSelectView through two HttpEngine queries that differ in endpoint and
 * filter set. Both feed the same view method, getJobList, with a JobListResult. In onNext and
 * onError the presenter first checks that a view is still attached, so detaching drops late
 * replies. Success switches the page state to NORMAL and error switches it to ERROR. No progress
 * dialog is used here, so page state is the only loading signal.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.JobListResult;
import com.evrodex.genius.street.user.pview.JobSelectView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobSelectPresenter implements BasePrecenter<JobSelectView> {

    private JobSelectView mView;
    private final HttpEngine httpEngine;
    
    @Inject
    public JobSelectPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobSelectView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getJobList(String action, int page, int count, String status, String industry, String city, String salary_min,
                           String salary_max, String degree, String job_exp, String job_type, String attribute, String scale, String keyword,String area,String update) {
        // Argument order differs from this method's own: an empty string is inserted after status,
        // and update goes right after city instead of last. Anyone adding a filter must follow the
        // HttpEngine signature, not this one.
        httpEngine.getJobListResult(action,page, count, status, "", industry,city,update, salary_min, salary_max, degree, job_exp, job_type, attribute, scale,keyword,area, new Observer<JobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobListResult jobListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobList(jobListResult);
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

    public void getSelJobList(int page, int count, String keyword, String city, String category, String job_id,String area
            ,String date_type,String salary_start,String salary_end,String education,String work_age,String type,String nature,String scale,String companyWelfare_position,String industry) {
        // Passes all seventeen filters straight through in their declared order. Results land in
        // the same getJobList view method as the query above, so the view cannot tell which query
        // produced a list.
        httpEngine.getSelJobListResult(page,count,keyword,city,category,job_id,area,date_type,salary_start,salary_end,education,work_age,type,nature
                ,scale,companyWelfare_position,industry, new Observer<JobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobListResult jobListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobList(jobListResult);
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
