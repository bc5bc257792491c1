/*
 * Loads the message list and looks up user info for a set of accids through HttpEngine, reporting
 * results to the attached MsgView. The list request switches the page state to NORMAL or ERROR and
 * is guarded by a flag, so only one list request is in flight at a time. The user lookup has no
 * guard and no page-state change. attachView and detachView control whether callbacks reach the
 * view.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.MsgView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MsgListResult;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgPresenter implements BasePrecenter<MsgView> {
    private final HttpEngine httpEngine;
    private com.evrodex.genius.street.agent.xyp_pview.MsgView mView;
    /**
     * Set just before the list request is sent and cleared in onNext, onError and onComplete, so
     * whichever of them fires first re-enables requests.
     */
    boolean isGetMsg = false;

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

    public void getMsgReslut() {
        // For example, two refreshes issued before the first reply arrives: the first sets the
        // flag and sends, and the second returns here without sending anything. Once onNext clears
        // the flag, a new call can go out even before onComplete.
        if (isGetMsg) return;
        isGetMsg = true;
        httpEngine.getMsgReslutAgent(new Observer<MsgListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MsgListResult msgListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMsgViewResult(msgListResult);
                }
                isGetMsg = false;
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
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

    /**
     * Forwards the accids string unchanged. A failure is only logged and the view gets no
     * callback, unlike the message list, which switches to ERROR.
     */
    public void getAccidUsers(String accids){
        httpEngine.getAccidUsers(accids, new Observer<AccidUserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AccidUserBean msgListResult) {
                if (mView != null) {
                    mView.getAccidsUserInfoResult(msgListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
