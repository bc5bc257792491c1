/*
 * Fetches one page of resume messages through HttpEngine.getResumeMessageListResult and hands it
 * to the attached MianShiYyView. attachView stores the view and detachView clears it, and the
 * callbacks ignore replies while no view is attached. A success sets the page state to NORMAL and
 * then delivers the list. A failure sets ERROR and logs, without delivering any result object, so
 * the view learns of errors only through the page state.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.user.pview.MianShiYyView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainShiYyPresenter implements BasePrecenter<MianShiYyView> {

    /**
     * Null outside the attachView and detachView window. It is read inside the Observer when the
     * reply arrives, not when the request is made.
     */
    private MianShiYyView mView;
    private final HttpEngine httpEngine;
    @Inject
    public MainShiYyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MianShiYyView mianShiYyView) {
        mView=mianShiYyView;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    /**
     * 面试邀约列表
     * @param page 页码
     * @param count 每页条数
     */
    public void  getMessageListResult(int page,int count){
         // page and count go to HttpEngine unchanged, with no range check in this method.
         httpEngine.getResumeMessageListResult(page, count, new Observer<ResumeMessageListResult>() {
             @Override
             public void onSubscribe(Disposable d) {

             }

             @Override
             public void onNext(ResumeMessageListResult resumeMessageListResult) {
                   if(mView!=null){
                       // The state is switched before the data is handed over, so the view leaves
                       // its error or loading state as the list arrives.
                       mView.setPageState(PageState.NORMAL);
                       mView.getResumeMessage(resumeMessageListResult);
                   }
             }

             @Override
             public void onError(Throwable e) {
                 if (mView!=null){
                     mView.setPageState(PageState.ERROR);
                     L.e("error="+e.getMessage());
                 }
             }

             @Override
             public void onComplete() {

             }
         });
    }
}
