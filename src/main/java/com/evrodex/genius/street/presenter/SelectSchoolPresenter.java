/*
 * Searches schools through HttpEngine and passes the result to the attached SelectSchoolView. No
 * page state is set, so the view alone decides how a reply looks, and a failure is only logged.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SchoolListResult;
import com.evrodex.genius.street.pview.SelectSchoolView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectSchoolPresenter implements BasePrecenter<SelectSchoolView> {
    /**
     * attachView sets this and detachView clears it, and onNext reads it when the reply arrives.
     */
    private SelectSchoolView selectSchoolView;
    private final HttpEngine httpEngine;

    @Inject
    public SelectSchoolPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectSchoolView mvpView) {
        selectSchoolView = mvpView;
    }

    @Override
    public void detachView() {
        selectSchoolView = null;
    }

    public void getSchoolList(String action, String keyword) {
        // action and keyword go to HttpEngine unchanged.
        httpEngine.getSchoolList(action, keyword, new Observer<SchoolListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SchoolListResult schoolListResult) {
                // A reply that arrives after detachView is discarded here, because the Disposable
                // is not kept to cancel the request.
                if (selectSchoolView != null) {
                    selectSchoolView.getSelectList(schoolListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view is not used here, so no null check is needed and a failure does not
                // reach the screen.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
