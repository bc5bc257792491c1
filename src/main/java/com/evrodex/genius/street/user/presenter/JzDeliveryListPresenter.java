/*
 * Drives a JzDeliveryListView with one paged query and three actions on a single resume id. The
 * query returns a PartResumeListResult and reports success or failure through page state. The
 * actions are cancel, arrive with a date, and dimission with a date, and each reports a BaseResult
 * to the view. They deliver a BaseResult on both success and error, building one locally when the
 * request fails, so the view handles both paths in one callback. Every onNext and onError checks
 * for an attached view first.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.PartResumeListResult;
import com.evrodex.genius.street.user.pview.JzDeliveryListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JzDeliveryListPresenter implements BasePrecenter<JzDeliveryListView> {

    private JzDeliveryListView mView;
    private final HttpEngine httpEngine;

    
    @Inject
    public JzDeliveryListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JzDeliveryListView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Success sets NORMAL page state before handing the list to the view. Errors only set ERROR
     * and log, and no list is delivered.
     */
    public void getPartResumeList(int page, int count,String status,String keyword) {
        httpEngine.getPartResumeList(page,count,status,keyword, new Observer<PartResumeListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PartResumeListResult deliveryListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getDeliveryList(deliveryListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // Errors here go through L.e, while the three action callbacks below log
                    // through RDZLog.i.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the error path, success here does not touch the progress dialog. Only onError hides
     * it.
     */
    public void cancelUserResume(int id) {
        httpEngine.cancelUserResume(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.cancelUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // A locally built result with code -2 and a fixed network-error message lets
                    // cancelUserResumeResult treat a failed request like a server reply. The view
                    // can check for code -2 to spot it.
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.cancelUserResumeResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same shape as cancelUserResume: the id and date go to HttpEngine unchanged.
     * arriveUserResumeResult receives either the server's BaseResult or the code -2 result built
     * in onError.
     */
    public void arriveUserResume(int id,String date) {
        httpEngine.arriveUserResume(id,date, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.arriveUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.arriveUserResumeResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Mirrors arriveUserResume. Its only differences are the HttpEngine endpoint and the view
     * callback, dimissionUserResumeResult, which gets the same code -2 fallback on error.
     */
    public void dimissionUserResume(int id,String date) {
        httpEngine.dimissionUserResume(id,date, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.dimissionUserResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result=new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mView.dimissionUserResumeResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
