/*
 * Loads one page of students through HttpEngine and hands the YwySubUserResult to an attached
 * SubUserListView. All six arguments, page, count, the search key, the isYwy flag, school_id and
 * salesman_id, go to HttpEngine.getStuList unchanged; this class does no paging arithmetic.
 * Success sets the page state to NORMAL before delivering the list, and failure sets ERROR and
 * logs the message.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.user.pview.SubUserListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubUserListPresenter implements BasePrecenter<SubUserListView> {

    private final HttpEngine httpEngine;
    /**
     * Null outside the attachView and detachView window; each callback checks it, so a response
     * arriving after detach is ignored.
     */
    private SubUserListView mView;

    @Inject
    public SubUserListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SubUserListView subUserListView) {
        this.mView = subUserListView;

    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getStuList(int page, int count, String key, boolean isYwy, int school_id, int salesman_id) {
        httpEngine.getStuList(page, count, key, isYwy, school_id, salesman_id, new Observer<YwySubUserResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Every successful load sets NORMAL, so an ERROR state left by an earlier call clears
            // once a later call succeeds.
            @Override
            public void onNext(YwySubUserResult subUserResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getStuList(subUserResult);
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
}
