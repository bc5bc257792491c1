/*
 * Requests a page of delivered CVs filtered by a state string through HttpEngine and shows it in
 * the attached DeliveryListView. attachView and detachView set and clear the single view field.
 * Each callback checks that field, so a reply after detach is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.DeliveryListResult;
import com.evrodex.genius.street.pview.DeliveryListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryListPresenter implements BasePrecenter<DeliveryListView> {

    private final HttpEngine httpEngine;
    private DeliveryListView deliveryListView;

    @Inject
    public DeliveryListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryListView mainView) {
        deliveryListView = mainView;
    }

    @Override
    public void detachView() {
        deliveryListView = null;
    }

    /**
     * page, count and state are passed unchanged to getDeliveryCVListResult. On success the view
     * is switched to NORMAL before it receives the list. On failure it goes to ERROR and the
     * message is logged, both only while a view is attached.
     */
    public void getDeliveryList(int page,int count,String state){
        httpEngine.getDeliveryCVListResult(page,count,state,new Observer<DeliveryListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DeliveryListResult result) {
                if (deliveryListView != null) {
                    deliveryListView.setPageState(PageState.NORMAL);
                    deliveryListView.getDeliveryList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (deliveryListView != null) {
                    deliveryListView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
