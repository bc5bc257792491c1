/*
 * Fetches the user's profile and saves resume base-info edits through HttpEngine, then hands each
 * result to the ResumeStepView it is attached to. Both requests report back through RxJava
 * Observer callbacks. Every callback first checks that a view is still attached, so a response
 * that arrives after detachView is dropped. On failure neither request passes the exception to the
 * view. Each one builds its own result object with code -1 and a fixed message, so the view
 * handles success and failure through the same method.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.pview.ResumeStepView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResumeStepPresenter implements BasePrecenter<ResumeStepView> {
    /**
     * Null until attachView and again after detachView. Callbacks read it when they run, not when
     * the request was started, so the view that receives a reply can differ from the one that
     * asked.
     */
    private ResumeStepView mView;
    /**
     * Injected once through the constructor and used by both requests.
     */
    private final HttpEngine httpEngine;

    @Inject
    public ResumeStepPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeStepView mvpView) {
        mView = mvpView;
    }


    @Override
    public void detachView() {
        mView = null;
    }


    public void getUserInfo() {

        httpEngine.getUserInfo(new Observer<UserInfo>() {
            // The Disposable is not stored, so nothing in this class can cancel the request.
            // detachView only stops results from reaching the view.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                // The page state is set to NORMAL before the data is delivered, so the view leaves
                // any earlier error state before it handles the new profile.
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Only code -1 and the message are set on this UserInfo. View code that reads
                    // profile fields from it should check the code first.
                    UserInfo baseResult = new UserInfo();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * All eleven values go to getModifyResumeInfo unchanged and in the same order. The progress
     * dialog is shown only if a view is attached at call time. It is hidden only in whichever
     * callback runs while a view is attached.
     */
    public void getBaseInfo(String picture, String username, String sex, String birthday, String school_id, String major_id, String root_major_id, String education, String school_start,
                            String school_end, int is_create) {
        if (mView != null)
            mView.showProgressDialog();

        httpEngine.getModifyResumeInfo(picture, username, sex, birthday, school_id, major_id, root_major_id, education, school_start, school_end, is_create, new Observer<BaseResult>() {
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
                // The dialog is hidden before getBaseInfo here as on success, so the view sees the
                // same call order either way. The message is passed on only after the view has its
                // result.
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍后重试！");
                    mView.getBaseInfo(baseResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
