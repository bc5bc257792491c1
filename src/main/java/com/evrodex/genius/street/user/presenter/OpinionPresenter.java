/*
 * Sends a feedback message through HttpEngine and reports the reply to an attached OpinionView.
 * attachView must come before getOpinion for the view to see the progress dialog or the result.
 * detachView nulls the view, and every callback checks for null, so replies that arrive after
 * detach are dropped.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.OpinionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 文件名: OpinionPresenter
 * 描述: 意见反馈
 */
public class OpinionPresenter implements BasePrecenter<OpinionView> {
    private OpinionView mView;
    private final HttpEngine httpEngine;

    @Inject
    public OpinionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OpinionView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Shows a progress dialog, then passes all five strings unchanged to setOpinion. On success
     * the view gets the result and the dialog is hidden. On error only the dialog is hidden and
     * the message logged, so the view receives no result.
     */
    public void getOpinion(String action, String type, String mobile, String message, String resumeId) {
        if (mView != null) {
            mView.showProgressDialog();
        }

        httpEngine.setOpinion(action, type, mobile, message, resumeId, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.getOpinion(baseResult);
                    mView.hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    L.e("error=" + e.getMessage());
                    mView.hideProgressDialog();
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
