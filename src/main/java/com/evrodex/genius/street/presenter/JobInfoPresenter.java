/*
 * Connects a job-detail screen to HttpEngine. Each public method starts one request and passes in
 * an Observer whose callbacks forward the outcome to the attached JobInfoView. The view sits in a
 * mutable field that attachView sets and detachView clears, and each callback that uses it checks
 * it for null first, so a response arriving after detachView is dropped. setCollect and
 * getDeliveryCVResult show a progress dialog before their request and hide it in both onNext and
 * onError. getJobInfo instead switches the page state between NORMAL and ERROR depending on the
 * outcome.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.JobInfoResult;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.pview.JobInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobInfoPresenter implements BasePrecenter<JobInfoView> {

    /**
     * Null from detachView until the next attachView; callbacks read it when the response arrives,
     * not when the request was made.
     */
    private JobInfoView jobInfoView;
    private final HttpEngine httpEngine;

    @Inject
    public JobInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobInfoView mvpView) {
        this.jobInfoView = mvpView;
    }

    @Override
    public void detachView() {
        this.jobInfoView = null;
    }

    /**
     * No progress dialog here: success sets the page to NORMAL before handing over the
     * JobInfoResult, and failure sets ERROR without passing any result to the view.
     */
    public void getJobInfo(String id){
        httpEngine.getJobInfoResult(id, new Observer<JobInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobInfoResult jobInfoResult) {
                if(jobInfoView !=  null){
                    jobInfoView.setPageState(PageState.NORMAL);
                    jobInfoView.getJobInfo(jobInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(jobInfoView !=  null){
                    jobInfoView.setPageState(PageState.ERROR);
                    L.e("error_1="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {


            }
        });
    }


    /**
     * Sends the company, job and resume ids; none of the Observer callbacks touch the view, so the
     * view is never told the outcome.
     */
    public void resumeChat(String company_id,String job_id,String resume_id) {
        httpEngine.resumeChat(company_id, job_id, resume_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult jobInfoResult) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {


            }
        });
    }


    //职位ID或者企业ID
    public void setCollect(String objectid, String type) {
        // Called on the field without a null check, so attachView must have run before setCollect
        // is called.
        jobInfoView.showProgressDialog();
        httpEngine.setCollectResult(objectid, type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(jobInfoView !=  null){
                    jobInfoView.hideProgressDialog();
                    jobInfoView.setCollectResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog so it does not stay on screen after a failed request; the view
                // receives no result object in this case.
                if(jobInfoView !=  null){
                    jobInfoView.hideProgressDialog();
                    L.e("error_3="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {


            }
        });
    }

    public void getDeliveryCVResult(String jobid) {
        // Same requirement as setCollect: the dialog is shown on the field directly, so a view
        // must be attached.
        jobInfoView.showProgressDialog();
        httpEngine.getDeliveryCVResult(jobid, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(jobInfoView !=  null){
                    jobInfoView.hideProgressDialog();
                    jobInfoView.getDeliveryVResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(jobInfoView !=  null){
                    jobInfoView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only onNext reaches the view; on failure the view is not called at all, so it keeps whatever
     * it showed before.
     */
    public void getUserInfo(){
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if(jobInfoView !=  null){
                    jobInfoView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(jobInfoView !=  null){

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
