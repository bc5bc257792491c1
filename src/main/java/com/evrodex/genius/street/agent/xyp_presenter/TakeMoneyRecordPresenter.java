/*
 * Requests one page of records through HttpEngine.getTakeMoneyRecord and passes the
 * TakeMoneyRecordResult to TakeMoneyRecordView. On success the page is set to NORMAL and the
 * result is forwarded. On failure the page state is left alone: the presenter builds a result with
 * code -1 and a fixed message and sends it through getTakeRecordResult, the same callback used on
 * success, so that view method has to read the code to tell the two apart.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.TakeMoneyRecordResult;
import com.evrodex.genius.street.agent.xyp_pview.TakeMoneyRecordView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TakeMoneyRecordPresenter implements BasePrecenter<TakeMoneyRecordView> {

    /**
     * Set by attachView and cleared by detachView; both callbacks skip their work when it is null.
     */
    private TakeMoneyRecordView mView;

    private final HttpEngine httpEngine;

    @Inject
    public TakeMoneyRecordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TakeMoneyRecordView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * 获取提现记录
     * @param page
     * @param limit
     */
    public void getWalletIndexResult(int page, int limit){
        // page and limit are passed through unchanged; no progress dialog is shown or hidden by
        // this method.
        httpEngine.getTakeMoneyRecord(page, limit, new Observer<TakeMoneyRecordResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TakeMoneyRecordResult takeMoneyRecordResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getTakeRecordResult(takeMoneyRecordResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A synthetic failure result, for example code -1 with the fixed text, stands
                    // in for a server reply so the view needs only one handler.
                    TakeMoneyRecordResult takeMoneyRecordResult = new TakeMoneyRecordResult();
                    takeMoneyRecordResult.setCode(-1);
                    takeMoneyRecordResult.setMsg("请求失败，请稍候重试");
                    mView.getTakeRecordResult(takeMoneyRecordResult);
                    // Logged only while a view is attached; after detachView the error goes
                    // unrecorded.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
