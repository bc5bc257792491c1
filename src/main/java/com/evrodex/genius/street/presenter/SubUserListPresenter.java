/*
 * Fetches one page of a user list through HttpEngine and passes it to the attached
 * SubUserListView. On success the page is marked NORMAL, and on failure it is marked ERROR.
 * attachView sets the one view field, detachView clears it, and both callbacks check it.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.YwySubUserResult;
import com.evrodex.genius.street.pview.SubUserListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubUserListPresenter implements BasePrecenter<SubUserListView> {

    /**
     * This is null until attachView and after detachView, and it is read when each reply arrives.
     */
    private SubUserListView subUserListView;
    private final HttpEngine httpEngine;

    @Inject
    public SubUserListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SubUserListView subUserListView) {
        this.subUserListView = subUserListView;
    }

    @Override
    public void detachView() {
        subUserListView = null;
    }

    /**
     * 获取下级列表
     *
     * @param page
     * @param count
     * @param key
     * @param isYwy
     */
    public void getStuList(int page, int count, String key, boolean isYwy) {
        // page, count, key and isYwy go to HttpEngine unchanged, and nothing is collected here, so
        // the view receives each page separately.
        httpEngine.getStuList(page, count, key, isYwy, new Observer<YwySubUserResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YwySubUserResult subUserResult) {
                // A page that arrives after detachView is dropped here, because the Disposable
                // from onSubscribe is not kept to cancel the request.
                if (subUserListView != null) {
                    subUserListView.setPageState(PageState.NORMAL);
                    subUserListView.getStuList(subUserResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both the ERROR state and the log line depend on a view still being attached.
                if (subUserListView != null) {
                    subUserListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
