/*
 * Loads a page of managed jobs and sends refresh, publish and unpublish requests through
 * HttpEngine, reporting each reply to an attached JobMangerView. attachView and detachView set and
 * clear the one mView field, and every callback checks it, so replies after detach are ignored.
 * The list load also sets the page state and runs DateUtils.performTransformWithEvaluation on the
 * job data before the view sees it. The three action requests only forward their BaseResult on
 * success. The Observers keep no Disposable, so detach does not cancel requests.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_pview.JobMangerView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.utils.DateUtils;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobMangerPresenter implements BasePrecenter<JobMangerView> {

    private final HttpEngine httpEngine;

    private JobMangerView mView;

    @Inject
    public JobMangerPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobMangerView jobMangerView) {
        mView = jobMangerView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * Arguments go straight to HttpEngine in the order page, count, status, job_id;
     * JobListPresenter calls the same endpoint with 1, 100, "1", 0.
     */
    public void getJobMangerList(int page, int count, String status, int job_id) {
        httpEngine.getJobMangerList(page, count, status, job_id, new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult jobReleaseListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    // The getData() check guards the getData().getJob() argument below, which
                    // would throw a NullPointerException on a reply without data. Such a reply
                    // still reaches the view unchanged.
                    if (jobReleaseListResult.getData() != null) {
                        // This call receives the data object, the string "setJob", the current job
                        // list and the JobBean class. It runs before getJobMangerResult, so the
                        // view only gets the result after this call returns.
                        DateUtils.performTransformWithEvaluation(
                                jobReleaseListResult.getData(),
                                "setJob",
                                jobReleaseListResult.getData().getJob(),
                                JobReleaseListResult.DataBean.JobBean.class);
                    }
                    mView.getJobMangerResult(jobReleaseListResult);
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

    public void getJobrefresh(int id) {
        httpEngine.getJobrefresh(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobReleaseListResult) {
                if (mView != null) {
                    mView.getJobrefresh(jobReleaseListResult);
                }
            }

            // For refresh, unpublish and publish, a failure gives the view neither a callback nor
            // a page state change, so the view hears nothing back in that case.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getJobUnPublish(int id) {
        httpEngine.getJobUnPublish(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getJobUnPublish(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes the job id as a String, while refresh and unpublish take an int.
     */
    public void getJobPublish(String jobId) {
        httpEngine.getJobPublish(jobId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getJobPublish(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
