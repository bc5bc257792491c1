/*
 * Posts replies to a topic and loads the paged list of topic messages, and sends the results to
 * the view held between attachView and detachView. Posting a reply shows a progress dialog, while
 * the list load only sets NORMAL or ERROR page states and sets no LOADING state itself. Every
 * callback checks mView for null, because detachView may clear it while a request is open.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.ReplyRecordResult;
import com.evrodex.genius.street.user.pview.ReplyRecordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ReplyRecordPresenter implements BasePrecenter<ReplyRecordView> {

    private final HttpEngine httpEngine;
    private ReplyRecordView mView;

    @Inject
    public ReplyRecordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ReplyRecordView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Posts content under topic_id, with pid passed through unchanged. On failure the page goes to
     * ERROR and a code -1 BaseResult is sent through replyResult, so the view hears about both
     * outcomes on the same callback.
     */
    public void reply( int topic_id,  String content, int pid){
        if (mView != null)
            mView.showProgressDialog();
        httpEngine.reply(topic_id, content,  pid, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.replyResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.ERROR);
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.replyResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * page, limit and type go to HttpEngine unchanged. Each success sets NORMAL and hands the
     * whole result to getReplyResult, and this presenter keeps no earlier pages.
     */
    public void getTopicMsg(int page, int limit, String type){
        httpEngine.getTopicMsg(page, limit, type,new Observer<ReplyRecordResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ReplyRecordResult deliveryListResult) {
                if (mView != null){
                    mView.setPageState(PageState.NORMAL);
                    mView.getReplyResult(deliveryListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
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
