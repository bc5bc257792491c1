/*
 * Fetches a job list, resume details and resume actions through the injected HttpEngine and hands
 * each outcome to a JobListView. attachView sets the single mView field and detachView clears it.
 * Every callback checks mView for null, so replies that arrive after detach are dropped. Each
 * request passes an anonymous RxJava Observer whose onNext or onError drives the view. onSubscribe
 * and onComplete do nothing, so no Disposable is kept and detach does not stop a request already
 * in flight.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_pview.JobListView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobListPresenter implements BasePrecenter<JobListView> {

    private final HttpEngine httpEngine;

    /**
     * Set by attachView and cleared by detachView; while it is null, every callback returns
     * without effect.
     */
    private JobListView mView;

    @Inject
    public JobListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobListView resumeDetailView) {
        mView = resumeDetailView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * Uses the same HttpEngine call that JobMangerPresenter.getJobMangerList makes with (page,
     * count, status, job_id), here fixed to page 1, count 100, status "1" and job_id 0. Unlike
     * that method, it passes the reply to the view without the DateUtils step.
     */
    public void getJobList() {
        httpEngine.getJobMangerList(1, 100, "1", 0, new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult jobReleaseListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobMangerResult(jobReleaseListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the page state changes on failure; the view gets no result object, so any
                // error display rests on PageState.ERROR.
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

    public void getResumeDetailByAccid(String imRegistrationId, int jobId) {
        httpEngine.getResumeByAccidCompany(imRegistrationId, jobId, new Observer<ResumeDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeDetailResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeDetailResult(baseResult);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A made-up result with code -1 and a fixed message lets the view handle a
                    // network failure through the same getResumeDetailResult callback it uses for
                    // server replies.
                    ResumeDetailResult baseResult = new ResumeDetailResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getResumeDetailResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other two requests, neither path here touches the page state. The view learns the
     * outcome only from the BaseResult, where code -1 stands for a network failure.
     */
    public void getResumeActionResult(int id, int state, int job_id, String interview_time) {
        httpEngine.getResumeActionResult(id, state, job_id, interview_time, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getResumeActionResult(baseResult);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getResumeActionResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
