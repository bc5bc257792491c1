/*
 * Fetches a school list for an action and keyword through HttpEngine and passes it to an attached
 * SelectSchoolView. Neither callback touches a page state: success only delivers the result, and
 * only when a view is attached. Attach before calling getSchoolList and detach when the view goes
 * away, so late responses are ignored.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SchoolListResult;
import com.evrodex.genius.street.user.pview.SelectSchoolView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectSchoolPresenter implements BasePrecenter<SelectSchoolView> {

    private final HttpEngine httpEngine;
    private SelectSchoolView mView;

    @Inject
    public SelectSchoolPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectSchoolView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getSchoolList(String action, String keyword) {
        httpEngine.getSchoolList(action, keyword, new Observer<SchoolListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SchoolListResult schoolListResult) {
                if (mView != null) {
                    mView.getSelectList(schoolListResult);
                }
            }

            // Logs the failure without reading mView, so errors are recorded even after
            // detachView, but the view receives no error signal at all.
            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
