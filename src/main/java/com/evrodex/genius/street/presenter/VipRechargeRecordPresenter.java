/*
 * Loads pages of VIP recharge records for a VIPRechargeRecordView. getVipRechargeRecord forwards
 * page and count to HttpEngine. On success it sets the page state to NORMAL and passes the result
 * on; on failure it sets ERROR and logs the message. Both branches do nothing once detachView has
 * cleared the view.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.VipRechargeRecordResult;
import com.evrodex.genius.street.pview.VIPRechargeRecordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VipRechargeRecordPresenter implements BasePrecenter<VIPRechargeRecordView> {

    private VIPRechargeRecordView cvMessageView;

    private final HttpEngine httpEngine;

    @Inject
    public VipRechargeRecordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(VIPRechargeRecordView mainView) {
        this.cvMessageView = mainView;
    }

    @Override
    public void detachView() {
        cvMessageView = null;
    }

    public void getVipRechargeRecord(int page, int count) {
        // page and count go to HttpEngine unchanged, with no range check here, so the caller and
        // the server decide what values are valid.
        httpEngine.getVipRechargeRecord(page, count, new Observer<VipRechargeRecordResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VipRechargeRecordResult voteMessageListResult) {
                if (cvMessageView != null) {
                    cvMessageView.setPageState(PageState.NORMAL);
                    cvMessageView.getVipRechargeRecordResult(voteMessageListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // No result object is delivered on failure; the view learns of it only through the
                // ERROR page state, and the message goes to the log.
                if (cvMessageView != null) {
                    cvMessageView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
