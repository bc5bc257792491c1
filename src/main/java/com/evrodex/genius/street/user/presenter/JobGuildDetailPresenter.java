/*
 * Loads one job-guide entry by id and hands the JobDetailResult to an attached JobGuildDetailView.
 * Success sets the page state to NORMAL before delivering the result. Failure sets the state to
 * ERROR and logs the message without giving the view any result. attachView and detachView only
 * swap mView, and each callback checks it, so a response after detach is dropped.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.JobDetailResult;
import com.evrodex.genius.street.user.pview.JobGuildDetailView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobGuildDetailPresenter implements BasePrecenter<JobGuildDetailView> {

    private JobGuildDetailView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobGuildDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(JobGuildDetailView messageInfoView) {
    mView=messageInfoView;
    }

    @Override
    public void detachView() {
    mView=null;
    }

    /**
     * The id is sent unchanged. A call made before attachView still reaches the network, but its
     * outcome is discarded.
     */
    public void getJobGuideDetail(int id) {
        httpEngine.getJobGuideDetail(id,new Observer<JobDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobDetailResult jobListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobGuideDetailResult(jobListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
