/*
 * Drives a topic detail screen: each public method sends one request through the injected
 * HttpEngine, and an anonymous RxJava Observer turns the reply into calls on the attached view.
 * The view reference is the only mutable state. attachView sets it, detachView clears it, and
 * every callback checks it for null first, so replies that arrive after detaching are dropped. On
 * a network failure each handler builds a result with code -1 and a fixed message. It passes that
 * result through the same view method as a success, so the view tells the two apart by the code.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.TopicDetailBean;
import com.evrodex.genius.street.user.pview.TopicDetailView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TopicDetailPresenter implements BasePrecenter<TopicDetailView> {

    /**
     * Set by attachView and cleared by detachView, and read by observer callbacks that may run
     * well after their request was sent.
     */
    private TopicDetailView mView;
    private final HttpEngine httpEngine;

    @Inject
    public TopicDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TopicDetailView loginView) {
        mView = loginView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Loads one topic by id. On success the page state returns to NORMAL before the bean is handed
     * over. On failure the page state becomes ERROR and the view still receives a bean, with code
     * -1.
     */
    public void getTopicDetail(int id) {

        httpEngine.getTopicDetail(id,new Observer<TopicDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TopicDetailBean bean) {
                // Null after detachView, so a reply that arrives late has no view to go to and is
                // ignored.
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.NORMAL);
                    mView.getTopicDetailResult(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null ) {
                    mView.setPageState(PageState.ERROR);
                    // A locally built result, so the view's single result method also covers
                    // failures; code -1 marks it as made here, not received.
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
     * Deletes a comment by id and passes the returned BaseResult to deleteCommentResult. On
     * failure it sets the page state to ERROR and passes a code -1 result instead.
     */
    public void deleteComment(int id) {

        httpEngine.deleteComment(id,new Observer<BaseResult>() {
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

            @Override
            public void onError(Throwable e) {
                if (mView != null ) {
                    mView.setPageState(PageState.ERROR);
                    BaseResult result=new BaseResult();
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
     * Sends the id and type pair to HttpEngine.like unchanged and forwards the outcome to
     * likeResult, with the same code -1 substitute on failure.
     */
    public void like(int id, int type) {

        httpEngine.like(id,type,new Observer<BaseResult>() {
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
                if (mView != null ) {
                    mView.setPageState(PageState.ERROR);
                    BaseResult result=new BaseResult();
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
     * Shows the progress dialog before sending, and both callbacks hide it again. The outcome is
     * reported through likeResult, the same view method that like uses.
     */
    public void share(int id) {
        if (mView != null) {

            mView.showProgressDialog();
        }
        httpEngine.share(id,new Observer<BaseResult>() {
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
                if (mView != null ) {
                    mView.hideProgressDialog();
                    mView.setPageState(PageState.ERROR);
                    BaseResult result=new BaseResult();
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
     * Sends content for a topic, passing reply_comment_id along as given. The outcome goes to
     * replyResult, with the code -1 substitute on failure.
     */
    public void reply(int topic_id,String content,int reply_comment_id) {

        httpEngine.reply(topic_id,content,reply_comment_id,new Observer<BaseResult>() {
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

            @Override
            public void onError(Throwable e) {
                if (mView != null ) {
                    mView.setPageState(PageState.ERROR);
                    BaseResult result=new BaseResult();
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
