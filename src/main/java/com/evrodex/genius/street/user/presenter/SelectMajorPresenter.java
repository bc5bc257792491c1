/*
 * Loads a list of majors for a given action and pid through HttpEngine and reports it to an
 * attached SelectMajorView. A caller attaches the view, calls getMajorList, and detaches when
 * done. Results that arrive after detachView are dropped because each callback first checks mView.
 * On success the page state is set to NORMAL before the result is handed over; on failure it is
 * set to ERROR and the message is logged.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MajorListResult;
import com.evrodex.genius.street.user.pview.SelectMajorView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectMajorPresenter implements BasePrecenter<SelectMajorView> {

    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView; callbacks read it when the response
     * arrives, not when the request was made.
     */
    private SelectMajorView mView;

    @Inject
    public SelectMajorPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectMajorView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getMajorList(String action, String pid) {
        httpEngine.getMajorList(action, pid, new Observer<MajorListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MajorListResult majorListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMajorList(majorListResult);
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
