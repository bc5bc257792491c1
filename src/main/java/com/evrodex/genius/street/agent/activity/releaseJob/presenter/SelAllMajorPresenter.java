/*
 * Requests a school list for a given level and professional name from HttpEngine and hands the
 * result to whichever SelAllMahorView is attached. The view lives in a mutable field that
 * attachView sets and detachView clears, and both callbacks check it for null, so a response that
 * arrives after detachView is dropped. On success the page returns to the normal state, the
 * progress dialog is hidden and the result is delivered; on error the page shows the error state
 * and the message is logged.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.agent.activity.releaseJob.view.SelAllMahorView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelSchoolResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelAllMajorPresenter implements BasePrecenter<SelAllMahorView> {
    private final HttpEngine httpEngine;

    private SelAllMahorView selAllMahorView;

    @Inject
    public SelAllMajorPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelAllMahorView mvpView) {
        this.selAllMahorView = mvpView;
    }

    @Override
    public void detachView() {
        this.selAllMahorView = null;
    }

    /**
     * Neither a loading state nor a progress dialog is shown here; a caller that shows one relies
     * on onNext or onError to hide it again.
     */
    public void getSchoolList(int level, String professionalname) {
        httpEngine.getSelSchoolListAgent(level, professionalname, new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSchoolResult c_job_fantasyResult) {
                if (selAllMahorView != null) {
                    selAllMahorView.setPageState(PageState.NORMAL);
                    selAllMahorView.hideProgressDialog();
                    selAllMahorView.getSelSchoolResult(c_job_fantasyResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selAllMahorView != null) {
                    selAllMahorView.setPageState(PageState.ERROR);
                    selAllMahorView.hideProgressDialog();
                    // The log call sits inside the null check, so an error that arrives after
                    // detachView is not logged.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
