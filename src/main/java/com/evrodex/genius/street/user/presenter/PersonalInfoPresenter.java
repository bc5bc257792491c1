/*
 * Drives the personal info screen: each request goes through HttpEngine with an RxJava Observer,
 * and its result returns to the view stored by attachView. Every callback checks mView for null,
 * because detachView may clear it before the reply arrives, and the reply is then dropped. The
 * resume fetch reports progress through page states. Saving base info and checking the ID card
 * show a progress dialog instead, and they turn transport failures into a BaseResult with code -1
 * so the view handles them on the same path as server replies.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.pview.PersonalInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PersonalInfoPresenter implements BasePrecenter<PersonalInfoView>{

    private final HttpEngine httpEngine;
    /**
     * Cleared by detachView; request callbacks read it only at the moment they run.
     */
    private PersonalInfoView mView;

    @Inject
    public PersonalInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PersonalInfoView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Moves the page to LOADING, then to NORMAL plus the resume data, or to ERROR with no result
     * object.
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
     * Passes all ten profile fields to HttpEngine in this order, with is_create placed before
     * id_card; the progress dialog is hidden in both outcomes.
     */
    public void getBaseInfo(String picture, String username, String sex, String birthday, String city, String telephone, String email, String evaluate,
                            int is_create, String id_card){

        if (mView != null)
            mView.showProgressDialog();
        httpEngine.getModifyBaseInfoResult(picture, username, sex, birthday, city, telephone,  email, evaluate, is_create, id_card, new Observer<BaseResult>() {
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
                    // The synthesized failure result has code -1 and a fixed retry message, and it
                    // is sent through getBaseInfo just like a server reply.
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

    /**
     * Sends realname and id_card behind a progress dialog; a failure is turned into a code -1
     * BaseResult for checkIdCardResult.
     */
    public void checkIdCard(String realname, String id_card){

        if (mView != null)
            mView.showProgressDialog();
        httpEngine.checkIdCard(realname, id_card, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.checkIdCardResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("请求失败，请稍后重试！");
                    mView.checkIdCardResult(baseResult);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
