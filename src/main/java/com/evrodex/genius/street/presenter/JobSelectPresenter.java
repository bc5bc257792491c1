/*
 * Loads job lists for a job-selection screen through HttpEngine. The two query methods take
 * different filter sets and call different HttpEngine methods, but their Observers behave the
 * same. On success the page state becomes NORMAL and the JobListResult goes to the view's
 * getJobList; on failure the page state becomes ERROR. The view field is set by attachView,
 * cleared by detachView and checked for null in each callback, so responses arriving after detach
 * are dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.JobListResult;
import com.evrodex.genius.street.pview.JobSelectView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobSelectPresenter implements BasePrecenter<JobSelectView> {

    private JobSelectView jobSelectView;
    private final HttpEngine httpEngine;

    @Inject
    public JobSelectPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobSelectView mainView) {
        this.jobSelectView = mainView;
    }

    @Override
    public void detachView() {
        this.jobSelectView = null;
    }



    /**
     * Arguments are not forwarded in declaration order: an empty string goes in the slot right
     * after status, and update is moved to follow city, ahead of salary_min. Any new filter has to
     * be placed to match getJobListResult's parameter order, not this method's.
     */
    public void getJobList(String action, int page, int count, String status, String industry, String city, String salary_min, String salary_max, String degree, String job_exp, String job_type, String attribute, String scale, String keyword, String area, String update){
        httpEngine.getJobListResult(action,page,count,status,"",industry,city,update,salary_min,salary_max,degree,job_exp,job_type,attribute,scale,keyword,area,new Observer<JobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobListResult jobListResult) {
                if(jobSelectView !=  null){
                    jobSelectView.setPageState(PageState.NORMAL);
                    jobSelectView.getJobList(jobListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(jobSelectView !=  null){
                    jobSelectView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSelJobList(int page,int count,
                                String keyword,
                                String city,
                                String category,
                                String job_id,
                                String area,
                                String date_type,
                                String salary_start,
                                String salary_end,
                                String education,
                                String work_age,
                                String type,
                                String nature,
                                String scale){
        // Forwards all fifteen parameters (page, count, then thirteen filter strings) in exactly
        // the order they are declared here.
        httpEngine.getSelJobListResult(page,count,keyword,city,category,job_id,area,date_type,
                salary_start,salary_end,education,work_age,type,nature,scale,new Observer<JobListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JobListResult jobListResult) {
                        if(jobSelectView !=  null){
                            jobSelectView.setPageState(PageState.NORMAL);
                            // Both query methods report through the same getJobList view method,
                            // so the view cannot tell which query produced a given list.
                            jobSelectView.getJobList(jobListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(jobSelectView !=  null){
                            jobSelectView.setPageState(PageState.ERROR);
                            L.e("error="+e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
