/*
 * Loads a page of topics through the injected HttpEngine and reports the result to the attached
 * TopicListView, with a progress dialog shown while the request runs. The view is held between
 * attachView and detachView, and each callback does nothing once it has been cleared.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.user.pview.TopicListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TopicListPresenter implements BasePrecenter<TopicListView> {

    private TopicListView mView;
    private final HttpEngine httpEngine;

    @Inject
    public TopicListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TopicListView loginView) {
        mView = loginView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * page, count, sort and keyword go to HttpEngine.getTopicList unchanged. Success and failure
     * both hide the dialog and end with getTopicListResult; the failure path sets page state ERROR
     * and passes a TopicBean with code -1.
     */
    public void getTopicList(int page, int count, String sort, String keyword) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getTopicList(page, count, sort, keyword, new Observer<TopicBean>() {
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
                    // Built here so the view sees a failure through the same callback as a loaded
                    // list and can tell it apart by the code.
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
