/*
 * Handles the resume and education steps for the attached view with four requests: load the
 * resume, save an education entry, mark the resume done, and set a profile status. The view is
 * held in mView between attachView and detachView, and each callback checks it for null. Two
 * mechanisms report progress. getUserResume uses page states, while the other three use a progress
 * dialog. Both setResumeOk and setProfileStatus report through the view's setProfileStatus.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.pview.AuthEducationView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AuthEducationPresenter implements BasePrecenter<AuthEducationView> {
    private final HttpEngine httpEngine;
    private AuthEducationView mView = null;

    @Inject
    public AuthEducationPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AuthEducationView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * The page is set to LOADING first, and a reply switches it to NORMAL before the resume is
     * delivered. On failure the message is logged whether or not a view is attached, while the
     * page is set to ERROR only when one is.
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
     * Opens the progress dialog and forwards the eleven arguments, in the same order, to
     * setPerfectEducationExperiencesResult. The success path hands the result over without closing
     * the dialog. The failure path closes the dialog and sends a BaseResult with code -1 and a
     * fixed message. Both paths go through getPerfectEducationExperience.
     */
    public void getEducationExperience(String school_id, String faculty_id, String major_id, String grade_id,
                                       String school_start, String school_end, String education, int type, String desc,
                                       int is_create, String root_major_id) {
        if (mView != null) {
            mView.showProgressDialog();
        }

        httpEngine.setPerfectEducationExperiencesResult(school_id, faculty_id, major_id, grade_id,
                school_start, school_end, education, type, desc, is_create, root_major_id, new Observer<BaseResult>() {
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
                            BaseResult baseResult1 = new BaseResult();
                            baseResult1.setCode(-1);
                            baseResult1.setMsg("请求失败，请稍后重试！");
                            mView.getPerfectEducationExperience(baseResult1);
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * No dialog is opened here, but both callbacks close one. This can close a dialog left open by
     * an earlier call, such as getEducationExperience, whose success path does not close it. A
     * failure is only logged, and the view receives no result.
     */
    public void setResumeOk() {
        httpEngine.setResumeOk(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult BaseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setProfileStatus(BaseResult);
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
     * Opens the progress dialog, then closes it on both reply and failure. Only a reply reaches
     * the view through setProfileStatus; a failure is only logged.
     */
    public void setProfileStatus(String action, String profileStatus) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.setProfileStatusResult(action, profileStatus, new Observer<BaseResult>() {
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


}
