/*
 * Drives the user's own profile screen. It sends each request through the injected HttpEngine and
 * forwards the reply to whichever MineView is currently attached. attachView and detachView set
 * and clear the single shared mView field, and every callback checks that field for null before
 * touching the view, so a reply arriving after detach is dropped. Failures become a locally built
 * result with code -1 and a fixed message, so the view handles success and failure through the
 * same callback. Some calls also switch the page between the NORMAL and ERROR states.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.pview.MineView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MinePresenter implements BasePrecenter<MineView> {


    /**
     * Current view: null before attachView and after detachView, and every callback tests it
     * before use.
     */
    private MineView mView;
    /**
     * Shared by all requests; set once by injection and never replaced.
     */
    private final HttpEngine httpEngine;

    @Inject
    public MinePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MineView mineView) {

        mView = mineView;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    /**
     * 用户绑定
     * @param code  绑定参数
     */
    public void userAppBind(String code){
        // The server's reply goes to the view unchanged; unlike getUserInfo and the resume calls,
        // this one leaves the page state alone.
        httpEngine.userAppBind(code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if(mView != null){
                    mView.userAppBindResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView != null){
                    // The dialog is hidden only on this failure path; on success userAppBindResult
                    // gets the reply with no dialog call from this method.
                    mView.hideProgressDialog();
                    // The fallback result carries code -1 so the view can tell a transport failure
                    // from a server reply; the exception text is only logged, after the view has
                    // been updated.
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.userAppBindResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUserInfo(){

        // Page state is set before the data is delivered, on both paths, so the view receives its
        // state first and its data second.
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                if(mView != null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {

                if(mView != null){
                    // A UserInfo is built on failure because the view callback takes that type;
                    // only code and message are set, so every other field keeps its default.
                    UserInfo result = new UserInfo();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getUserInfo(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void getRefreshResume(){

        // Same shape as getUserInfo: NORMAL plus the reply on success, ERROR plus a code -1 result
        // on failure.
        httpEngine.getRefreshResume(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(mView != null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getRefreshResume(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if(mView != null){
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getRefreshResume(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void openResume(){

        // Follows the same pattern, reporting through openResumeResult, with page state NORMAL on
        // success and ERROR on failure.
        httpEngine.openResume(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

                if(mView != null){
                    mView.setPageState(PageState.NORMAL);
                    mView.openResumeResult(baseResult);
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mView != null){
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.openResumeResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求分享提示
     */
    public void showShareTip() {
        // Every callback body is empty, so neither the reply nor an error reaches the view or the
        // log.
        httpEngine.showShareTip(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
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
     * 获取当日领取VIP
     */
    public void getDayVipCard(int id){
        // The id is passed through unchanged; the view gets either the server reply or a code -1
        // result, and the page state is not touched.
        httpEngine.getDayVipCard(id,new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(mView != null){
                    mView.getDayVipCardResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView != null){
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.getDayVipCardResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改用户头像
     * @param picture 头像
     */
    public void changeUserPic(String picture){
        // The dialog opens before the request starts, and both callbacks close it before
        // reporting, so it stays up for the whole round trip.
        mView.showProgressDialog();
        httpEngine.changeUserPic(picture, new Observer<BaseResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(mView != null){
                    mView.hideProgressDialog();
                    mView.changeUserPicResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView != null){
                    mView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("请求失败，请稍后重试！");
                    mView.changeUserPicResult(result);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
