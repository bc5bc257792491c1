/*
 * Manages search keyword history through HttpEngine for an attached SelectKeywordView, with each
 * request keyed by an action string. It can read a page of history, delete it, or add to it.
 * Reading updates page state, deleting wraps the request in a progress dialog, and adding reports
 * only success to the view. As in the other presenters, a null view field after detachView makes
 * late responses do nothing.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.KeywordHistoryResult;
import com.evrodex.genius.street.pview.SelectKeywordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 搜索关键词
 */

public class SelectKeywordPresenter implements BasePrecenter<SelectKeywordView> {

    private final HttpEngine httpEngine;
    private SelectKeywordView selectKeywordView;

    @Inject
    public SelectKeywordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(SelectKeywordView selectKeywordView) {
        this.selectKeywordView = selectKeywordView;
    }

    @Override
    public void detachView() {
        selectKeywordView = null;
    }

    /**
     * action, page and count are forwarded unchanged. On success the page goes to NORMAL before
     * getSelectKeywordHistory receives the result.
     */
    public void getKeywordHistory(String action, int page, int count) {
        httpEngine.getKeywordHistoryResult(action, page, count, new Observer<KeywordHistoryResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull KeywordHistoryResult keywordHistoryResult) {
                if (selectKeywordView != null) {
                    selectKeywordView.setPageState(PageState.NORMAL);
                    selectKeywordView.getSelectKeywordHistory(keywordHistoryResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (selectKeywordView != null) {
                    selectKeywordView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getDeleteKeywordHistory(String action) {
        // The view must be attached when this is called, because this line has no null check,
        // unlike the callbacks. The dialog is shown before the request so that either callback
        // below can hide it.
        selectKeywordView.showProgressDialog();
        httpEngine.getDeleteKeywordHistoryResult(action, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResult baseResult) {
                if (selectKeywordView != null) {
                    // The dialog is hidden before the result is delivered, so it is already gone
                    // when the view reacts.
                    selectKeywordView.hideProgressDialog();
                    selectKeywordView.getDeleteSelectKeywordHistory(baseResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (selectKeywordView != null) {
                    // Failure hides the dialog but leaves the page state unchanged and passes
                    // nothing else to the view.
                    selectKeywordView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * list is handed to HttpEngine as given; its format is not checked here.
     */
    public void getAddKeywordHistory(String action, String list) {
        httpEngine.getAddKeywordHistoryResult(action, list, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResult baseResult) {
                if (selectKeywordView != null) {
                    // Success sets no page state and shows no dialog, so adding history has no
                    // visible side effect beyond the view callback.
                    selectKeywordView.getAddSelectKeywordHistory(baseResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Logged whether or not a view is attached. The view is not told of the failure,
                // and the page state is untouched.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
