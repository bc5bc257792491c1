/*
 * Feeds a company detail screen through four independent HttpEngine requests: the company's job
 * list, its profile by company id, its profile by another id, and a collect action. Results go to
 * the matching CompanyInfoView method while a view is attached, and are dropped after detachView.
 * Only getCompanyInfo sets the page state to NORMAL on success, but all three loading calls set
 * ERROR on failure. So the screen leaves the error or loading state only when the getCompanyInfo
 * request succeeds.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CompanyInfoResult;
import com.evrodex.genius.street.user.model.JobCompanyListResult;
import com.evrodex.genius.street.user.pview.CompanyInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyInfoPresenter implements BasePrecenter<CompanyInfoView> {
    private final HttpEngine httpEngine;
    private CompanyInfoView mView;

    @Inject
    public CompanyInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyInfoView mvpView) {
       this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Success delivers the list without changing the page state; a failure still sets ERROR, which
     * replaces the whole page and not just the list.
     */
    public void getJobList(int page,int count,String comid){
        httpEngine.getCompanyJobListResult(page, count, comid, new Observer<JobCompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobCompanyListResult result) {
                if (mView != null) {
                    mView.getJobList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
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

    /**
     * @param comid 公司id
     * **/
    public void getCompanyInfo(String comid){
        // The one request here that moves the page to NORMAL, so it should run for the screen to
        // leave its initial state.
        httpEngine.getCompanyInfoResult(comid, new Observer<CompanyInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyInfoResult result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getCompanyInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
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

    /**
     * Returns the same CompanyInfoResult type as getCompanyInfo but goes to getCompanyInfoByCid,
     * and like getJobList it leaves the page state alone on success.
     */
    public void getCompanyInfoByCid(String id){
        httpEngine.getCompanyInfoByCid(id, new Observer<CompanyInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyInfoResult result) {
                if (mView != null) {
                    mView.getCompanyInfoByCid(result);
                }
            }

            @Override
            public void onError(Throwable e) {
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

    /**
     * Calls showProgressDialog before any null check, so a view must be attached. On failure
     * onError only hides the dialog, so the view never learns the collect request failed.
     */
    public void setCollect(String typeid,String type){
        mView.showProgressDialog();
        httpEngine.setCollectResult(typeid, type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setCollectResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
