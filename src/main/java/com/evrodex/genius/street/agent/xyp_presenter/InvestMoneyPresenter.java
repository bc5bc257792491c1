/*
 * Fetches a paged investment list via HttpEngine and hands it to the attached InvestMoneyView. The
 * callbacks check the view for null, so results arriving after detachView are ignored.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.agent.xyp_pview.InvestMoneyView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InvestMoneyPresenter implements BasePrecenter<InvestMoneyView> {
    private final HttpEngine httpEngine;
    private InvestMoneyView mView;

    @Inject
    public InvestMoneyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(InvestMoneyView investMoneyView) {
        mView=investMoneyView;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    /**
     * Passes page, count and tag unchanged to getInvestListResult. Success sets NORMAL and
     * delivers the list through getJobCollection; failure sets ERROR and logs. No LOADING state or
     * progress dialog is touched here, so any loading indicator is up to the view.
     */
    public void getInvestList(int page,int count,String tag){

        httpEngine.getInvestListResult(page, count, tag, new Observer<InvestMoneyListResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvestMoneyListResult investMoneyListResult) {
                if (mView!=null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobCollection(investMoneyListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    mView.setPageState(PageState.ERROR);
                    L.e( "error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
