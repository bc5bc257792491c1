/*
 * Drives the screen that lists and manages resume attachments. Each public method starts one
 * HttpEngine request and routes its single result or error back to the attached ResumeAttachView.
 * attachView must run before any request, and detachView clears the view so the mView null checks
 * drop callbacks that arrive later. The list load reports through setPageState. The edit actions
 * wrap their request in a progress dialog that is hidden on both success and failure. Failures are
 * never thrown to the caller: they become a result object with code -1 and a fixed message, so the
 * view handles both outcomes through one method.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.ResumeAttachView;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResumeAttachPresenter implements BasePrecenter<ResumeAttachView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. Each callback reads it when the response
     * arrives, not when the request started, so a view detached in between receives nothing.
     */
    private ResumeAttachView mView;

    @Inject
    public ResumeAttachPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(ResumeAttachView cvView) {
        this.mView = cvView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Loads the attachment list without a progress dialog. The outcome shows through the page
     * state: NORMAL with the server result, or ERROR with a locally built result.
     */
    public void getResumeAttachList() {
        httpEngine.getResumeAttachList(new Observer<ResumeAttachResult>() {
            // The Disposable is not stored, so detachView does not cancel a request in flight;
            // only the null checks in the callbacks stop late delivery.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeAttachResult userInfo) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeAttachListResult(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Builds a result with code -1 and a fixed message, so the view handles a
                    // network failure through the same callback as a server reply.
                    ResumeAttachResult result = new ResumeAttachResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getResumeAttachListResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Forwards the profile fields unchanged to getModifyBaseInfoResult. mView is dereferenced here
     * without a null check, so this may only be called while a view is attached.
     */
    public void getBaseInfo(String picture, String username, String sex, String birthday, String city, String telephone, String email, String evaluate, int is_create, String id_card) {
        mView.showProgressDialog();
        httpEngine.getModifyBaseInfoResult(picture, username, sex, birthday, city, telephone, email, evaluate, is_create, id_card, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getBaseInfo(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.getBaseInfo(result);
                    // The error is logged only while a view is still attached, because the log
                    // call sits inside the null check.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the attachment id and the is_default flag as given, with no range check, and reports
     * through setAttachDefaultResult. As with the other edit calls, a view must be attached first.
     */
    public void setAttachDefault(int id, int is_default) {
        mView.showProgressDialog();
        httpEngine.setAttachDefault(id, is_default, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setAttachDefaultResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.setAttachDefaultResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reports through setAttachDefaultResult, the same view callback as setAttachDefault, so the
     * callback alone does not say which of the two requests finished.
     */
    public void setResumeOnlineDefault(int is_default_download) {
        mView.showProgressDialog();
        httpEngine.setResumeOnlineDefault(is_default_download, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setAttachDefaultResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.setAttachDefaultResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes the attachment with this id. The progress dialog is hidden before deleteAttachResult
     * runs on either path.
     */
    public void deleteAttach(int id) {
        mView.showProgressDialog();
        httpEngine.deleteAttach(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.deleteAttachResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.deleteAttachResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Renames attachment id to name. The name is passed on without trimming or an empty check.
     */
    public void editAttachName(int id, String name) {
        mView.showProgressDialog();
        httpEngine.editAttachName(id, name, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.editAttachNameResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.editAttachNameResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
