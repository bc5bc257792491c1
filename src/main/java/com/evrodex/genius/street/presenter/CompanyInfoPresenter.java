/*
 * Drives a company detail screen. It fetches a company's job list, loads its profile by either of
 * two identifiers, and submits a collect request, forwarding each HttpEngine response to the
 * attached CompanyInfoView. All four requests share one view field, which attachView sets and
 * detachView nulls. Callbacks deliver results only while that field is non-null. setCollect
 * differs in that it touches the view before the request starts, so it needs a view attached when
 * called.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CompanyInfoResult;
import com.evrodex.genius.street.model.JobCompanyListResult;
import com.evrodex.genius.street.pview.CompanyInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyInfoPresenter implements BasePrecenter<CompanyInfoView> {

    private final HttpEngine httpEngine;
    private CompanyInfoView companyInfoView;

    @Inject
    public CompanyInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyInfoView mvpView) {
        companyInfoView = mvpView;
    }

    @Override
    public void detachView() {
        companyInfoView = null;
    }

    /**
     * On success the job page is forwarded without changing the page state, so the screen keeps
     * whatever state another call last set. On failure the state switches to ERROR and the message
     * is logged.
     */
    public void getJobList(int page,int count,String companyid){
        httpEngine.getCompanyJobListResult(page,count,companyid, new Observer<JobCompanyListResult> () {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobCompanyListResult result) {
                if (companyInfoView != null) {
                    companyInfoView.getJobList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Looks the company up by id through getCompanyInfoResult. On success the page is marked
     * NORMAL before the profile is handed to the view's getCompanyInfo. On failure the page is set
     * to ERROR and the message is logged.
     */
    public void getCompanyInfo(String id){
        httpEngine.getCompanyInfoResult(id, new Observer<CompanyInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyInfoResult companyInfoResult) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.NORMAL);
                    companyInfoView.getCompanyInfo(companyInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as getCompanyInfo but through getCompanyInfoByCid. The result goes to the view's
     * separate getCompanyInfoByCid callback, so the view can tell which of the two lookups
     * answered even though both return CompanyInfoResult.
     */
    public void getCompanyInfoByCid(String id){
        httpEngine.getCompanyInfoByCid(id, new Observer<CompanyInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyInfoResult companyInfoResult) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.NORMAL);
                    companyInfoView.getCompanyInfoByCid(companyInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows a progress dialog, then sends objectid and type to setCollectResult. The dialog is
     * hidden on success, which also passes the BaseResult to the view. It is also hidden on error,
     * where nothing else is reported.
     */
    public void setCollect(String objectid,String type){
        // Called without a null check, so setCollect must only run between attachView and
        // detachView.
        companyInfoView.showProgressDialog();
        httpEngine.setCollectResult(objectid,type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (companyInfoView != null) {
                    companyInfoView.hideProgressDialog();
                    companyInfoView.setCollectResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    companyInfoView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
