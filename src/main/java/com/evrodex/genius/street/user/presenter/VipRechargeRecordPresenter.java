/*
 * Loads one page of VIP recharge records through HttpEngine and passes it to the attached
 * VIPRechargeRecordView. attachView and detachView set and clear the single view reference. Both
 * callbacks check that reference for null, so a reply that arrives after detach is ignored.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;
import com.evrodex.genius.street.user.pview.VIPRechargeRecordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VipRechargeRecordPresenter implements BasePrecenter<VIPRechargeRecordView> {
    private VIPRechargeRecordView mView;
    private final HttpEngine httpEngine;

    @Inject
    public VipRechargeRecordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(VIPRechargeRecordView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /**
     * 获取VIP充值记录
     */
    public void getVipRechargeRecord(int page, int count) {
        // page and count are passed to the request unchanged. On success the page is set to NORMAL
        // first and the result is delivered after that.
        httpEngine.getVipRechargeRecord(page, count, new Observer<VipRechargeRecordResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VipRechargeRecordResult voteMessageListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getVipRechargeRecordResult(voteMessageListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure sends no result object. The view is switched to PageState.ERROR and
                // the message is logged, so getVipRechargeRecordResult is not called for this
                // page.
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
