/*
 * Drives a work-experience editing screen: each public method starts one HttpEngine request with
 * an RxJava Observer and forwards the outcome to whichever view is attached at that moment. The
 * view lives in mView between attachView and detachView. Every callback rechecks it for null,
 * because a response can arrive after detach, and in that case the response is dropped. Loading
 * feedback differs by call: the resume fetch uses page states, the save and status calls use a
 * progress dialog, and the company type lookup uses none.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.PerfectResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.pview.PerfectWorkExperienceView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PerfectWorkExperiencePresenter implements BasePrecenter<PerfectWorkExperienceView>{

    /**
     * Supplied once by injection and shared by all four request methods.
     */
    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; callbacks read it when they run, so it may
     * differ from its value when the request started.
     */
    private PerfectWorkExperienceView mView;

    @Inject
    public PerfectWorkExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectWorkExperienceView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Moves the page to LOADING, then to NORMAL with the resume data, or to ERROR; on error the
     * view gets no result object, only the ERROR state.
     */
    public void getUserResume(){

        if (mView != null)
            mView.setPageState(PageState.LOADING);
        httpEngine.getUserResume( new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult resumeResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserResumeResult(resumeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * Submits the work experience text with is_create passed through unchanged, behind a progress
     * dialog that is hidden on both success and failure.
     */
    public void getWorkExperience(String work_experience, int is_create){

        if (mView != null)
            mView.showProgressDialog();
        httpEngine.getPerfectWorkExperience( work_experience, is_create, new Observer<PerfectResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PerfectResumeResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getPerfectWorkExperience(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // A transport failure becomes a result with code -1 and a fixed retry message,
                    // so the view handles failure through the same getPerfectWorkExperience path
                    // as a server reply.
                    PerfectResumeResult baseResult = new PerfectResumeResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍后重试！");
                    mView.getPerfectWorkExperience(baseResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends both strings unchanged. On failure the dialog is hidden but the view gets no
     * setProfileStatus call.
     */
    public void setProfileStatus(String drive, String profile_status){

        if (mView != null)
            mView.showProgressDialog();
        httpEngine.setProfileStatusResult(drive, profile_status, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setProfileStatus(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the company type list with no loading indicator. A failure is reported as a
     * SelComTypeResult with code -1 and a network error message, so an attached view receives a
     * result on failure too.
     */
    public void getComWorkerType(){

        httpEngine.getComWorkerType( new Observer<SelComTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelComTypeResult jobTypeResult) {
                if (mView != null) {
                    mView.getSelComTypeResult(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelComTypeResult result = new SelComTypeResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getSelComTypeResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
