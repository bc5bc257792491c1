/*
 * Sends two requests for the attached view: an allowance application and a paged company lookup.
 * The view sits in mView between attachView and detachView, and each callback checks it for null
 * before using it. In both requests a network failure becomes a result object with code -1 and a
 * fixed message. That object reaches the view through the same method as a real reply, so the view
 * only has to read the code.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CompanyListResult;
import com.evrodex.genius.street.user.pview.ApplyAllowanceView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ApplyAllowancePresenter implements BasePrecenter<ApplyAllowanceView> {
    private final HttpEngine httpEngine;
    private ApplyAllowanceView mView;


    @Inject
    public ApplyAllowancePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ApplyAllowanceView feedbackView) {
        mView = feedbackView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The company id, entry date, proof images, Alipay account and real name are passed to the
     * engine as they are. The progress dialog opens only if a view is attached at call time. The
     * result is delivered through vipReturnResult.
     */
    public void applyAllowance(String company_id, String entry_date, String proof_images, String alipay_account, String alipay_real_name) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.applyAllowance(company_id, entry_date, proof_images, alipay_account, alipay_real_name, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult BaseResult) {
                if (mView != null) {
                    mView.vipReturnResult(BaseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure is logged and reaches the view as a BaseResult with code -1 and a
                // fixed message, through the same vipReturnResult path as a real reply.
                L.e("error=" + e.getMessage());
                if (mView != null) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.vipReturnResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes the name filter, page number, page size and auth_status straight through to the
     * engine. The page state is left unchanged, so the caller decides how to show loading.
     */
    public void getCompanyList(String name, int page, int count, int auth_status) {
        httpEngine.getCompanyList(name, page, count, auth_status, new Observer<CompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyListResult baseResult) {
                if (mView != null) {
                    mView.getCompanyListResult(baseResult);
                }
            }

            // Unlike applyAllowance, this failure path writes nothing to the log. It only sends
            // the view a CompanyListResult with code -1.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    CompanyListResult baseResult = new CompanyListResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getCompanyListResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
