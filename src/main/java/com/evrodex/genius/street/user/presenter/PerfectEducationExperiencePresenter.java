/*
 * Drives the education-experience screen: it loads the user's resume, submits one education entry
 * and updates the profile status. Each is an HttpEngine call whose Observer feeds the result back
 * to the attached view. Loading reports through the page states LOADING, NORMAL and ERROR, while
 * the submit and status calls use a progress dialog. attachView sets the view reference and
 * detachView clears it. Every callback checks that reference for null, so results arriving after
 * detach are discarded.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.pview.PerfectEducationExperienceView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 文件名: PerfectEducationExperiencePresenter
 * 描述: 完善教育经历
 */
public class PerfectEducationExperiencePresenter implements BasePrecenter<PerfectEducationExperienceView> {
    /**
     * Attached view; null before attachView and after detachView.
     */
    private PerfectEducationExperienceView mView;
    private final HttpEngine httpEngine;

    @Inject
    public PerfectEducationExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectEducationExperienceView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Switches the page to LOADING, then to NORMAL before handing over the resume on success, or
     * to ERROR on failure. The error is logged even when no view is attached.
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
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Shows a progress dialog, then forwards all eleven arguments in order to
     * setPerfectEducationExperiencesResult. type and create_flag are ints and the rest are
     * strings, all passed through unchecked.
     */
    public void getEducationExperience(String school_id, String faculty_id, String major_id, String grade_id,
                                       String school_start, String school_end, String education, int type, String desc, int create_flag, String major) {

        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.setPerfectEducationExperiencesResult(school_id, faculty_id, major_id, grade_id
                , school_start, school_end, education, type, desc, create_flag, major, new
                Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (mView != null) {
                            mView.getPerfectEducationExperience(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideProgressDialog();
                            // Builds a failure result with code -1 and a fixed retry message, so
                            // the view handles network errors through the same callback as server
                            // replies.
                            BaseResult result = new BaseResult();
                            result.setCode(-1);
                            result.setMsg("请求失败，请稍后重试！");
                            mView.getPerfectEducationExperience(result);
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows no progress dialog itself but hides one on success or failure, so it can follow a call
     * that showed one. Failures reach no result callback.
     */
    public void setResumeOk() {
        httpEngine.setResumeOk(new Observer<BaseResult>() {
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
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Shows a progress dialog and sends action and profile_status. A reply hides the dialog and
     * goes to setProfileStatus, the same view callback setResumeOk uses, while an error only hides
     * it and logs.
     */
    public void setProfileStatus(String action, String profile_status) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.setProfileStatusResult(action, profile_status, new Observer<BaseResult>() {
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
                    // Logging sits inside the null check, so errors after detach go unlogged,
                    // unlike in getUserResume.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
