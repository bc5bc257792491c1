/*
 * Connects a topic detail screen to HttpEngine. Each public method sends one request through
 * httpEngine with its own anonymous Observer, and that observer passes the response to the
 * attached view. The view lives in mView from attachView until detachView, and every callback
 * checks it for null, so a response that arrives after detachView is dropped. When a request
 * fails, each observer sets the page to ERROR and builds a result with code -1 and a fixed
 * network-error message. Success and failure therefore reach the view through the same result
 * method. In this class only share shows the progress dialog itself, while the other calls only
 * hide it.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.TopicDetailBean;
import com.evrodex.genius.street.pview.TopicDetailView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TopicDetailPresenter implements BasePrecenter<TopicDetailView>{
    /**
     * Set by attachView and cleared by detachView. A null value means there is no screen to
     * update, and every callback tests for that before it touches the view.
     */
    private TopicDetailView mView;
    /**
     * Injected through the constructor and used for every request. The presenter keeps no other
     * state about a request.
     */
    private final HttpEngine httpEngine;

    @Inject
    public TopicDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TopicDetailView loginView) {
        this.mView = loginView;

    }

    @Override
    public void detachView() {
        this.mView = null;

    }
    /**
     * On success the page is set to NORMAL before the bean is passed on, which moves the screen
     * out of any earlier ERROR state. On failure the view gets a bean built here with code -1.
     */
    public void getTopicDetail(int id){
        httpEngine.getTopicDetail(id, new Observer<TopicDetailBean>() {
            // The Disposable is not kept, so a request can't be cancelled from this class.
            // detachView only stops the result from being delivered.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TopicDetailBean bean) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.NORMAL);
                    mView.getTopicDetailResult(bean);
                }
            }

            // The error bean is a fresh TopicDetailBean with only code and msg set. Code -1 marks
            // a result built here rather than one received from the server.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    TopicDetailBean bean = new TopicDetailBean();
                    bean.setCode(-1);
                    bean.setMsg("网络错误，请重试!");
                    mView.getTopicDetailResult(bean);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * The result goes to deleteCommentResult. On failure the whole page is switched to ERROR, not
     * only the comment that was affected.
     */
    public void deleteComment(int id){
        httpEngine.deleteComment(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult bean) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.deleteCommentResult(bean);
                }
            }

            // Builds a BaseResult with code -1 so the view can handle the failure in
            // deleteCommentResult, the same method it uses on success.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.deleteCommentResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * id and type are passed to HttpEngine unchanged, and the reply is delivered through
     * likeResult.
     */
    public void like(int id,int type){
        httpEngine.like(id,type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult bean) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.likeResult(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.likeResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows the progress dialog before the request is sent. It is hidden again in both onNext and
     * onError.
     */
    public void share(int id){
        if(mView != null){
            mView.showProgressDialog();
        }
        httpEngine.share(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // A share reply goes to likeResult, the same method as a like reply. The view handles
            // both kinds of reply in one place.
            @Override
            public void onNext(BaseResult bean) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.likeResult(bean);
                }
            }

            // Hides the dialog before switching the page to ERROR, to match the showProgressDialog
            // call made in share.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.ERROR);
                    BaseResult result = new BaseResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.likeResult(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * topic_id, content and reply_comment_id are passed to HttpEngine as given. The result goes to
     * replyResult.
     */
    public void reply(int topic_id,String content ,int reply_comment_id){
        httpEngine.reply(topic_id, content, reply_comment_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult bean) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.replyResult(bean);
                }
            }

            // On failure the page is set to ERROR and replyResult gets a BaseResult with code -1
            // and the network-error message.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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

}
