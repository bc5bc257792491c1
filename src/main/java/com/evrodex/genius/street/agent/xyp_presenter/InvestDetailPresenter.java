/*
 * Loads one investment detail record through HttpEngine and reports it to the attached
 * InvestDetailView, switching the view's page state around the request. attachView sets the view
 * reference and detachView clears it, and each callback skips the view when it is null.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;
import com.evrodex.genius.street.agent.xyp_pview.InvestDetailView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InvestDetailPresenter implements BasePrecenter<InvestDetailView> {

    private final HttpEngine httpEngine;
    private InvestDetailView mView;

    @Inject
    public InvestDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(InvestDetailView detailView) {
        mView=detailView;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    /**
     * Sets LOADING before the request, but only if a view is attached. On success it moves to
     * NORMAL and delivers the result through geInvestDetail. On failure it moves to ERROR and just
     * logs the message. Both outcomes hide the progress dialog.
     */
    public void getInvestDetail(int id,String type){
        if (mView!=null)
        mView.setPageState(PageState.LOADING);
        httpEngine.getInvestDetail(id, type, new Observer<InvestMoneyResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvestMoneyResult result) {
                if (mView!=null){
                    mView.setPageState(PageState.NORMAL);
                    mView.hideProgressDialog();
                    mView.geInvestDetail(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    L.e( "error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
