/*
 * Handles a VIP refund request for a VipReturnView, along with a company search. vipRetrun shows a
 * progress dialog and sends the refund fields to HttpEngine, and getCompanyList searches companies
 * by name, page and count. A failure is delivered to the same view method as a success, as a
 * result built here with code -1 and a retry message. Nothing is delivered once detachView has
 * run.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CompanyListResult;
import com.evrodex.genius.street.pview.VipReturnView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VipReturnPresenter implements BasePrecenter<VipReturnView> {
    private VipReturnView feedbackView;

    private final HttpEngine httpEngine;

    @Inject
    public VipReturnPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(VipReturnView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public void detachView() {
        feedbackView = null;
    }

    /**
     * A view must be attached when this is called, because showProgressDialog runs without a null
     * check. On failure the error is logged and delivered to the view as a BaseResult with code -1.
     */
    public void vipRetrun(int id, String refund_reason, String company_id, String entry_date, String refund_img) {
        feedbackView.showProgressDialog();
        // The five arguments go to HttpEngine unchanged and in this order.
        httpEngine.vipReturn(id,refund_reason, company_id, entry_date,refund_img, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (feedbackView != null) {
                    feedbackView.vipReturnResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logging comes before the null check, so the error is recorded even after the
                // view has been detached.
                L.e("error=" + e.getMessage());
                if (feedbackView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    feedbackView.vipReturnResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * company_name, page and count are forwarded as given; this method shows no progress dialog
     * and does not need a view attached at call time.
     */
    public void getCompanyList(String company_name, int page, int count) {
        httpEngine.getCompanyList(company_name, page, count, new Observer<CompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CompanyListResult baseResult) {
                if (feedbackView != null) {
                    feedbackView.getCompanyListResult(baseResult);
                }
            }

            // A failed search still reaches getCompanyListResult, as a CompanyListResult with code
            // -1, so the view needs no separate error callback.
            @Override
            public void onError(Throwable e) {
                if (feedbackView != null) {
                    CompanyListResult result = new CompanyListResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    feedbackView.getCompanyListResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
