/*
 * Fetches the message list for a MsgView and forwards it to the view, setting the page state to
 * NORMAL on success or ERROR on failure. attachView sets the view reference and detachView clears
 * it. Each callback checks the reference, so a response that arrives after detaching does not
 * touch the view. The isGetMsg flag blocks a second request while one is still running.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.MsgListResult;
import com.evrodex.genius.street.pview.MsgView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgPresenter implements BasePrecenter<MsgView> {

    private MsgView msgView;
    private final HttpEngine httpEngine;


    @Inject
    public MsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgView msgView) {
        this.msgView = msgView;
    }

    @Override
    public void detachView() {
        this.msgView = null;
    }

    /**
     * 获取会话列表
     */
    boolean isGetMsg = false;
    public void getMsgReslut2() {
        // A call while isGetMsg is true returns without sending a request, so repeated triggers
        // keep at most one request in flight until onNext, onError or onComplete clears the flag.
        if (isGetMsg){
            return;
        }
        isGetMsg = true;
        httpEngine.getMsgReslut2(new Observer<MsgListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MsgListResult msgListResult) {
                if (msgView != null){
                    msgView.setPageState(PageState.NORMAL);
                    msgView.getMsgViewResult2(msgListResult);
                    isGetMsg = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (msgView != null){
                    msgView.setPageState(PageState.ERROR);
                }
                L.e("error=" + e.getMessage());
                isGetMsg = false;
            }

            @Override
            public void onComplete() {
                isGetMsg = false;
            }
        });
    }
}
