/*
 * Drives the user's own profile screen through three HttpEngine calls: fetch user info, refresh
 * the resume and open the resume. Each call reports both outcomes through one MineView callback.
 * Success passes the server result with page state NORMAL. Failure builds a local result with code
 * -1 and a fixed network-error message, sets the state to ERROR and passes that result instead.
 * Once detachView has cleared the view, the callbacks do nothing.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.pview.MineView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MinePresenter implements BasePrecenter<MineView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. Every callback checks it, because a response
     * can arrive after detach.
     */
    private MineView mineView;

    @Inject
    public MinePresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(MineView mineView) {
        this.mineView = mineView;
    }

    @Override
    public void detachView() {
        this.mineView = null;
    }

    // 获取用户信息
    public void getUserInfo(){
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            // The Disposable is dropped, so each request runs to completion even after the view is
            // detached.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if(mineView!=null){
                    mineView.setPageState(PageState.NORMAL);
                    mineView.getUserInfo(userInfo);
                }
            }

            // Maps any Throwable to code -1, so the view can tell a failure apart by the code
            // alone. The exception itself is not logged here.
            @Override
            public void onError(Throwable e) {
                if(mineView!=null){
                    UserInfo userInfo = new UserInfo();
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
                    mineView.setPageState(PageState.ERROR);
                    mineView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
//  刷新简历
    public void getRefreshResume(){
        httpEngine.getRefreshResume(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(mineView!=null){
                    mineView.setPageState(PageState.NORMAL);
                    mineView.getRefreshResume(baseResult);
                }
            }

            // Same error mapping as getUserInfo, delivered through getRefreshResume with state
            // ERROR.
            @Override
            public void onError(Throwable e) {
                if(mineView!=null){
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mineView.setPageState(PageState.ERROR);
                    mineView.getRefreshResume(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

//  开放简历
    public void openResume() {
        httpEngine.openResume(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(mineView!=null){
                    mineView.setPageState(PageState.NORMAL);
                    mineView.openResumeResult(baseResult);
                }
            }

            // Same mapping again, so openResumeResult sees code -1 and the fixed message when the
            // request fails.
            @Override
            public void onError(Throwable e) {
                if(mineView!=null){
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mineView.setPageState(PageState.ERROR);
                    mineView.openResumeResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
