/*
 * Presenter that fetches one job's details by id through HttpEngine and hands them to the attached
 * DailiJzJobInfoView. attachView and detachView set and clear the view. The result callbacks do
 * nothing once the view is cleared.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.user.pview.DailiJzJobInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DailiJzJobInfoPresenter implements BasePrecenter<DailiJzJobInfoView> {
    private final HttpEngine httpEngine;
    private DailiJzJobInfoView mView;

    @Inject
    public DailiJzJobInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DailiJzJobInfoView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * jobId is passed as a string without validation. On success the page goes to NORMAL before
     * getJobInfo receives the result, so the view leaves any loading state first.
     */
    public void getJobInfo(String jobId) {
        httpEngine.getJobInfoResult(jobId, new Observer<JobInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobInfoResult jobInfoResult) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobInfo(jobInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only switches the page to ERROR and logs the message with an error_1
                // prefix. Unlike the action calls elsewhere, no synthetic result is sent to the
                // view.
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error_1=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
