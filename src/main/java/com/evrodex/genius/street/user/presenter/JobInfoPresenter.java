/*
 * Backs an attached JobInfoView with six HttpEngine requests: job details, starting a resume chat,
 * toggling a collection, delivering a resume, the user profile and the resume attachment list.
 * Each request takes an anonymous RxJava Observer whose callbacks check mView first, so nothing
 * reaches the view after detachView. Only getJobInfo drives the page state. setCollect and
 * getDeliveryCVResult instead wrap their request in a progress dialog that is hidden on success
 * and on error. getUserInfo and resumeChat do nothing when their request fails.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.pview.JobInfoView;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobInfoPresenter implements BasePrecenter<JobInfoView> {

    private JobInfoView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobInfoView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * jobid is passed as a string. Failures are logged with the error_1 prefix, distinct from
     * error_3 in setCollect, so log lines show which request failed.
     */
    public void getJobInfo(String jobid) {
        httpEngine.getJobInfoResult(jobid, new Observer<JobInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobInfoResult jobInfoResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobInfo(jobInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error_1=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * The three ids are sent as strings. No callback touches the view, so the screen gets no
     * confirmation, progress or error from this request.
     */
    public void resumeChat(String company_id,String job_id,String resume_id) {
        httpEngine.resumeChat(company_id,job_id,resume_id,new Observer<BaseResult>() {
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

    /**
     * The dialog is shown before the request and hidden in both onNext and onError.
     * setCollectResult is called only on success; a failure just hides the dialog and logs the
     * message with the error_3 prefix.
     */
    public void setCollect(String objectid, String type) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.setCollectResult(objectid,type,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setCollectResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error_3=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * postid, type and attach_resume_id are forwarded together. The outcome reaches
     * getDeliveryVResult only on success, while a failure just hides the dialog and logs the
     * message.
     */
    public void getDeliveryCVResult(String postid, int type, int attach_resume_id) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getDeliveryCVResult(postid,type,attach_resume_id,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getDeliveryVResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Delivers the UserInfo without touching the page state or a dialog. On error nothing happens,
     * so the view's getUserInfo is never called for a failed request.
     */
    public void getUserInfo() {
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(UserInfo userInfo) {
                if(mView!=null){
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the same attachment-list request as the import screen, but leaves the page state
     * alone. A failure is still reported as a ResumeAttachResult with code -1 and a fixed
     * network-error message, so the view tells the two outcomes apart by the code.
     */
    public void getResumeAttachList() {
            httpEngine.getResumeAttachList(new Observer<ResumeAttachResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResumeAttachResult userInfo) {
                    if(mView!=null){
                        mView.getResumeAttachListResult(userInfo);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(mView!=null){
                        ResumeAttachResult userInfoResult=new ResumeAttachResult();
                        userInfoResult.setCode(-1);
                        userInfoResult.setMsg("网络错误，请重试!");
                        mView.getResumeAttachListResult(userInfoResult);
                    }
                }

                @Override
                public void onComplete() {

                }
            });

    }
}
