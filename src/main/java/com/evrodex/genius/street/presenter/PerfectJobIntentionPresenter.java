/*
 * Drives a PerfectJobIntentionView through three HttpEngine calls: loading the user's resume,
 * saving the job intention and fetching the list of company worker types. Loading the resume moves
 * the page state from LOADING to NORMAL or ERROR, and saving runs under a progress dialog. The
 * worker-type list is fetched with no loading indicator. Saving and fetching types turn a failure
 * into a result with code -1 and a fixed message, so the view checks the code. getUserResume and
 * getJobIntention touch the view before any null check and need an attached view.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.model.SelComTypeResult;
import com.evrodex.genius.street.pview.PerfectJobIntentionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PerfectJobIntentionPresenter implements BasePrecenter<PerfectJobIntentionView> {

    private PerfectJobIntentionView perfectJobIntentionView;
    private final HttpEngine httpEngine;

    @Inject
    public PerfectJobIntentionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectJobIntentionView mvpView) {
        perfectJobIntentionView = mvpView;
    }

    @Override
    public void detachView() {
        perfectJobIntentionView = null;
    }

    public void getUserResume(){
        // LOADING is shown first. onNext sets NORMAL and onError sets ERROR, and the error is
        // logged even if the view has been detached.
        perfectJobIntentionView.setPageState(PageState.LOADING);
        httpEngine.getUserResume(new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult resumeResult) {
                if (perfectJobIntentionView != null) {
                    perfectJobIntentionView.setPageState(PageState.NORMAL);
                    perfectJobIntentionView.getUserResumeResult(resumeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (perfectJobIntentionView != null) {
                    perfectJobIntentionView.setPageState(PageState.ERROR);
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //保存求职意向
    public void getJobIntention(String intention_city,String intention_category,String intention_job,String intention_salary_start,
                                String intention_salary_end,String intention_type,int is_create){
        // Sends all seven fields to HttpEngine unchanged. Both callbacks hide the dialog before
        // handing a result to the view.
        perfectJobIntentionView.showProgressDialog();
        httpEngine.getIntentionWorkResult(intention_city, intention_category, intention_job, intention_salary_start, intention_salary_end,
                intention_type, is_create, new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (perfectJobIntentionView != null) {
                            perfectJobIntentionView.hideProgressDialog();
                            perfectJobIntentionView.getJobIntention(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (perfectJobIntentionView != null) {
                            perfectJobIntentionView.hideProgressDialog();
                            // The failure result carries code -1 and a fixed retry message and
                            // reaches the view through the same getJobIntention callback as a real
                            // response.
                            BaseResult baseResult = new BaseResult();
                            baseResult.setCode(-1);
                            baseResult.setMsg("请求失败，请稍后重试！");
                            perfectJobIntentionView.getJobIntention(baseResult);
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void getComWorkerType(){
        // No view call happens before the request, so this can run without an attached view. If no
        // view is attached when the result arrives, the result is dropped.
        httpEngine.getComWorkerType(new Observer<SelComTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelComTypeResult jobTypeResult) {
                if (perfectJobIntentionView != null) {
                    perfectJobIntentionView.getSelComTypeResult(jobTypeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (perfectJobIntentionView != null) {
                    // A failure becomes a SelComTypeResult with code -1 and a fixed network-error
                    // message, and the error itself is not logged.
                    SelComTypeResult jobTypeResult = new SelComTypeResult();
                    jobTypeResult.setCode(-1);
                    jobTypeResult.setMsg("网络错误，请重试!");
                    perfectJobIntentionView.getSelComTypeResult(jobTypeResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
