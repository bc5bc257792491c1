/*
 * Fetches the message list through HttpEngine for the attached MsgView. An isGetMsg flag lets only
 * one request be in flight at a time. The flag is set before the request and cleared by onError or
 * onComplete, and onNext also clears it while a view is attached. A call made while a request is
 * pending returns at once without doing anything.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MsgListResult;
import com.evrodex.genius.street.user.pview.MsgView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgPresenter implements BasePrecenter<MsgView> {

    private MsgView mView;
    private final HttpEngine httpEngine;

    @Inject
    public MsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgView msgView) {

        mView = msgView;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    //防止重复请求
    boolean isGetMsg = false;

    public void getMsgReslut2() {

        // A second call while the first is pending is dropped, not queued, and the caller gets no
        // signal that it was skipped.
        if (isGetMsg) {
            return;
        }

        // Set before the request starts, so a reply delivered synchronously, which clears the
        // flag, is not overwritten afterwards.
        isGetMsg = true;

        httpEngine.getMsgReslut2(new Observer<MsgListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MsgListResult msgListResult) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMsgViewResult2(msgListResult);
                    // onNext clears the flag only while a view is attached.
                    isGetMsg = false;

                }
            }

            @Override
            public void onError(Throwable e) {
                // Cleared before the null check, so a failure after detach still allows a later
                // request.
                isGetMsg = false;
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                    isGetMsg = false;

                }
            }

            @Override
            public void onComplete() {

                // Clears the flag unconditionally, which covers the case where onNext skipped it
                // because no view was attached.
                isGetMsg = false;
            }
        });

    }

}
