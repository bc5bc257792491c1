/*
 * Fetches delivery progress for one vote_id and sets the attached view's page state from the
 * outcome. Success gives NORMAL plus the result, and failure gives ERROR. The view reference set
 * by attachView is checked in each callback, so responses that arrive after detachView are
 * discarded.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.pview.DeliveryProgressAgentView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * description: 配送进度
 */


public class DeliveryProgressAgentPresenter implements BasePrecenter<DeliveryProgressAgentView> {


    private DeliveryProgressAgentView mView;
    private final HttpEngine httpEngine;

    @Inject
    public DeliveryProgressAgentPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryProgressAgentView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * isMsg is forwarded untouched to getDeliveryProgressResultAgent. This presenter does not
     * branch on it.
     */
    public void getDeliveryList(String vote_id, boolean isMsg) {

        httpEngine.getDeliveryProgressResultAgent(vote_id, isMsg, new Observer<DeliveryProgressResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeliveryProgressResult deliveryProgressResult) {

                if (mView != null) {
                    // Page state is switched before the data is handed over, so the view is
                    // already in NORMAL when getDeliveryProgress runs.
                    mView.setPageState(PageState.NORMAL);
                    mView.getDeliveryProgress(deliveryProgressResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // No result object is built for the view on failure; it sees only PageState.ERROR.
                // The message is logged only while a view is attached.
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
