/*
 * Loads one page of topics for a list screen. getTopicList shows the progress dialog, asks
 * HttpEngine for the page, and its observer hands the result to the attached view. mView is set by
 * attachView and cleared by detachView, and the callbacks do nothing while it is null. A failure
 * becomes a TopicBean with code -1 and a fixed network-error message, with the page set to ERROR,
 * so both outcomes arrive at getTopicListResult.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.TopicBean;
import com.evrodex.genius.street.pview.TopicListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TopicListPresenter implements BasePrecenter<TopicListView>{
    private TopicListView mView;
    private final HttpEngine httpEngine;

    @Inject
    public TopicListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TopicListView loginView) {
        this.mView = loginView;

    }

    @Override
    public void detachView() {
        this.mView = null;

    }
    /**
     * page, count, sort and keyword are passed to HttpEngine unchanged. The dialog shown here is
     * hidden in onNext and in onError.
     */
    public void getTopicList(int page,int count,String sort,String keyword){
        if(mView != null){
            mView.showProgressDialog();
        }
        httpEngine.getTopicList(page,count,sort,keyword, new Observer<TopicBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TopicBean bean) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.hideProgressDialog();
                    mView.getTopicListResult(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    TopicBean bean = new TopicBean();
                    bean.setCode(-1);
                    bean.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    mView.getTopicListResult(bean);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }


}
