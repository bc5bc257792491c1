/*
 * Submits a delivery request for one job through HttpEngine, passing jobid, down_type and
 * attach_resume_id unchanged, and reports the BaseResult to a SendResumeListView. The view type
 * comes from the agent package's view interfaces while the presenter sits in the user package. A
 * progress dialog is shown before the request when a view is attached and hidden in both onNext
 * and onError.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.agent.xyp_pview.SendResumeListView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SendResumeListPresenter implements BasePrecenter<SendResumeListView> {

    private final HttpEngine httpEngine;
    private SendResumeListView mView;

    @Inject
    public SendResumeListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SendResumeListView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    //    发送简历结果
    public void getDeliveryCVResult(String jobid, int down_type, int attach_resume_id) {
        // With no view attached the request is still sent; only the dialog is skipped.
        if (mView != null)
            mView.showProgressDialog();
        httpEngine.getDeliveryCVResult(jobid, down_type, attach_resume_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult updateProfileResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getDeliveryVResult(updateProfileResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure hides the dialog and logs the message but hands the view no result, so a
                // screen waiting on getDeliveryVResult hears nothing.
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
