/*
 * Drives a PerfectEducationExperienceView through four HttpEngine calls: loading the user's
 * resume, saving an education entry, marking the resume as done and setting the profile status.
 * Loading the resume moves the page state from LOADING to NORMAL or ERROR, while the three save
 * calls work through the progress dialog instead. The methods that open a loading state or dialog
 * touch the view before any null check, so they need an attached view. The callbacks check the
 * view, so responses that arrive after detachView are dropped. setResumeOk and setProfileStatus
 * both report back through the view's setProfileStatus.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.pview.PerfectEducationExperienceView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PerfectEducationExperiencePresenter implements BasePrecenter<PerfectEducationExperienceView> {

    private PerfectEducationExperienceView perfectEducationExperienceView;
    private final HttpEngine httpEngine;

    @Inject
    public PerfectEducationExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectEducationExperienceView mvpView) {
        perfectEducationExperienceView = mvpView;
    }

    @Override
    public void detachView() {
        perfectEducationExperienceView = null;
    }

    public void getUserResume(){
        // LOADING is shown first. onNext replaces it with NORMAL and onError with ERROR, so an
        // attached view leaves the loading state whichever way the request ends.
        perfectEducationExperienceView.setPageState(PageState.LOADING);
        httpEngine.getUserResume(new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult resumeResult) {
                if (perfectEducationExperienceView != null) {
                    perfectEducationExperienceView.setPageState(PageState.NORMAL);
                    perfectEducationExperienceView.getUserResumeResult(resumeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (perfectEducationExperienceView != null) {
                    perfectEducationExperienceView.setPageState(PageState.ERROR);
                }
                // The error is logged whether or not a view is still attached.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getEducationExperience(String school_id,String faculty_id,String major_id,String grade_id,
                                       String school_start,String school_end,String education,int type,String desc,int is_create){
        // Opens the progress dialog and sends all ten fields to HttpEngine as given, with no
        // checks here.
        perfectEducationExperienceView.showProgressDialog();
        httpEngine.setPerfectEducationExperiencesResult(school_id, faculty_id, major_id, grade_id, school_start, school_end, education, type, desc, is_create,
                new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (perfectEducationExperienceView != null) {
                            // Unlike onError, this path does not hide the progress dialog. It
                            // stays open until another hideProgressDialog call, such as the ones
                            // in setResumeOk's callbacks.
                            perfectEducationExperienceView.getPerfectEducationExperience(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (perfectEducationExperienceView != null) {
                            perfectEducationExperienceView.hideProgressDialog();
                            // On failure the dialog is hidden, and a result with code -1 and a
                            // fixed retry message goes through the same
                            // getPerfectEducationExperience callback. The view therefore tells
                            // failure from success by the code.
                            BaseResult baseResult = new BaseResult();
                            baseResult.setCode(-1);
                            baseResult.setMsg("请求失败，请稍后重试！");
                            perfectEducationExperienceView.getPerfectEducationExperience(baseResult);
                            L.e("error=" + e.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Opens no dialog itself, but on success or failure it hides the progress dialog opened by an
     * earlier call. Errors produce no result callback to the view.
     */
    public void setResumeOk(){
        // The response is delivered through the view's setProfileStatus, the same callback that
        // setProfileStatus below uses, so the view handles both through one path.
        httpEngine.setResumeOk(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (perfectEducationExperienceView != null) {
                    perfectEducationExperienceView.hideProgressDialog();
                    perfectEducationExperienceView.setProfileStatus(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (perfectEducationExperienceView != null) {
                    perfectEducationExperienceView.hideProgressDialog();
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setProfileStatus(String action,String profileStatus){
        // Opens the progress dialog, which both callbacks hide. Unlike the education save, an
        // error here only logs and gives the view no result.
        perfectEducationExperienceView.showProgressDialog();
        httpEngine.setProfileStatusResult(action, profileStatus, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (perfectEducationExperienceView != null) {
                    perfectEducationExperienceView.hideProgressDialog();
                    perfectEducationExperienceView.setProfileStatus(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (perfectEducationExperienceView != null) {
                    perfectEducationExperienceView.hideProgressDialog();
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
