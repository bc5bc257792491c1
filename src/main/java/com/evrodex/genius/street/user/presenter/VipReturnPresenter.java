/*
 * Sends a VIP refund request, and the company lookup used alongside it, then passes each outcome
 * to the attached VipReturnView. The view reference that attachView sets and detachView clears is
 * checked before every call into it. Both requests turn a failure into a result object with code
 * -1 and a retry message. The view therefore handles success and failure through one callback per
 * request.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CompanyListResult;
import com.evrodex.genius.street.user.pview.VipReturnView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VipReturnPresenter implements BasePrecenter<VipReturnView> {
    private VipReturnView mView;
    private final HttpEngine httpEngine;

    @Inject
    public VipReturnPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(VipReturnView feedbackView) {
        this.mView = feedbackView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /**
     * The progress dialog is shown before the refund fields are sent. Nothing in this presenter
     * hides it afterwards, on success or on failure.
     */
    public void vipRetrun(int id, String refund_reason, String company_id, String entry_date, String refund_img, int work_status) {
        if (mView != null)
            mView.showProgressDialog();
        httpEngine.vipReturn(id, refund_reason, company_id, entry_date, refund_img, work_status, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null)
                    mView.vipReturnResult(baseResult);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the message is logged and a code -1 result reaches the view.
                L.e("error=" + e.getMessage());
                if (mView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.vipReturnResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCompanyList(String name, int page, int count, int auth_status) {

        // name, page, count and auth_status are passed to the search as given. No progress dialog
        // is shown for this lookup.
        httpEngine.getCompanyList(name, page, count, auth_status, new Observer<CompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyListResult baseResult) {
                if (mView != null)
                    mView.getCompanyListResult(baseResult);
            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup reaches getCompanyListResult as a new CompanyListResult with
                // only its code set to -1 and a message. The view tells it apart from a real reply
                // by that code.
                if (mView != null) {
                    CompanyListResult result = new CompanyListResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getCompanyListResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
