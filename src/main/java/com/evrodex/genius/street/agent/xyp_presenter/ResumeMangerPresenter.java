/*
 * Fetches a paged resume list and a job list through HttpEngine and passes each result to an
 * attached ResumeMangerView. The view lives in mView from attachView until detachView. Each onNext
 * and onError callback checks it for null, so a response that arrives after detachView is dropped.
 * Success sets the page state to NORMAL before handing the result to the view. Failure sets ERROR
 * and only logs the message; the view gets no result object on that path.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMangerView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResumeMangerPresenter implements BasePrecenter<ResumeMangerView> {
    /**
     * Null until attachView and again after detachView; callbacks read it when the response
     * arrives, not when the request is sent.
     */
    private ResumeMangerView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ResumeMangerPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeMangerView resumeMangerView) {
        mView = resumeMangerView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Passes every filter straight through to HttpEngine unchanged; paging and filtering happen on
     * the engine side, and this method only routes the single result or error to the view.
     */
    public void getResumeMangerList(int pageIndex, int pageSize, String use_type, String keyword, int job_id,int invite_status) {
        httpEngine.getResumeMangerList(pageIndex, pageSize, use_type, keyword, job_id, invite_status,new Observer<HomeSubListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeSubListResult value) {
                // The request is not cancelled on detach, so this guard is what stops a late
                // response from touching a gone view.
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeMangerList(value);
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
    /**
     * Uses fixed arguments (1, 100, "1", 0) rather than caller input, so every call requests the
     * same job list.
     */
    public void getJobList(){
        httpEngine.getJobMangerList(1, 100,"1",0,new Observer<JobReleaseListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobReleaseListResult value) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobMangerResult(value);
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
