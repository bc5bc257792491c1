/*
 * Loads two lists, both of type ServiceListResult, for ServiceListView: a service list paged and
 * filtered by a key, and an earnest list that takes no parameters. The two report failure
 * differently. getServiceList switches the page to ERROR. getEarnestList instead builds a
 * ServiceListResult with code -1 and a fixed message and sends it through getEarnestListResult,
 * the same callback used on success, so that view method has to check the code. Each callback
 * hides the progress dialog and skips a view that detachView has cleared.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.agent.xyp_pview.ServiceListView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ServiceListPresenter implements BasePrecenter<ServiceListView> {

    /**
     * Null outside the attach/detach window; every callback below checks it before use.
     */
    private ServiceListView mView;

    private final HttpEngine httpEngine;

    @Inject
    public ServiceListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ServiceListView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * 获取服务列表
     * @param key
     */
    public void getServiceList(int page, int count, String key) {
        // page, count and key go to HttpEngine unchanged and in that order.
        httpEngine.getServiceList(page, count, key, new Observer<ServiceListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServiceListResult serviceListResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.NORMAL);
                    // The dialog is hidden and the state set before the data is handed over, so
                    // the view's handler runs with the page already in NORMAL.
                    mView.getServiceListResult(serviceListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取定金列表
     */
    public void getEarnestList(){
        // No page state is set on either path, so the screen's state is left as it was and only
        // getEarnestListResult decides what is shown.
        httpEngine.getEarnestList(new Observer<ServiceListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServiceListResult serviceListResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getEarnestListResult(serviceListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // The synthetic result carries only code -1 and a message; the exception is
                    // neither logged nor passed on, so the view can only tell a network failure
                    // from a server reply by that code.
                    ServiceListResult serviceListResult = new ServiceListResult();
                    serviceListResult.setCode(-1);
                    serviceListResult.setMsg("网络错误，请重试!");
                    mView.getEarnestListResult(serviceListResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
