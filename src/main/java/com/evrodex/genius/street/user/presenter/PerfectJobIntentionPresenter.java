/*
 * Backs the job-intention screen with three HttpEngine requests: loading the user's resume, saving
 * a job intention and fetching a list of worker types. Each request's Observer forwards its result
 * to the attached PerfectJobIntentionView. Resume loading drives page states, saving uses a
 * progress dialog, and the worker-type fetch shows nothing while it runs. attachView sets the view
 * and detachView clears it, and every callback skips its work when the view is null.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.pview.PerfectJobIntentionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 文件名: PerfectJobIntentionPresenter
 * 描述: 完善求职意向
 */
public class PerfectJobIntentionPresenter implements BasePrecenter<PerfectJobIntentionView> {
    private PerfectJobIntentionView mView;
    private final HttpEngine httpEngine;

    @Inject
    public PerfectJobIntentionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectJobIntentionView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Moves the page to LOADING, then to NORMAL followed by the resume on success, or to ERROR on
     * failure. Here the error is logged only while a view is attached.
     */
    public void getUserResume() {
        if (mView != null) {
            mView.setPageState(PageState.LOADING);
        }
        httpEngine.getUserResume(new Observer<MyResumeResult>() {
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
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Shows a progress dialog and passes the seven arguments unchanged to getIntentionWorkResult;
     * salary start and end go as strings, create_flag as an int. Both success and failure hide the
     * dialog before calling getJobIntention.
     */
    public void getJobIntention(String intention_city, String intention_category, String
            intention_job, String intention_salary_start, String intention_salary_end, String intention_type, int create_flag) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getIntentionWorkResult(intention_city, intention_category, intention_job, intention_salary_start, intention_salary_end, intention_type, create_flag, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getJobIntention(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // Failure is turned into a BaseResult with code -1 and a retry message, so the
                    // view's getJobIntention handles both outcomes.
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.getJobIntention(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Runs without a progress dialog or page state. On error the view still gets a
     * SelComTypeResult with code -1 and a network-error message, so it needs no separate error
     * path.
     */
    public void getComWorkerType() {
        httpEngine.getComWorkerType(new Observer<SelComTypeResult>() {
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
