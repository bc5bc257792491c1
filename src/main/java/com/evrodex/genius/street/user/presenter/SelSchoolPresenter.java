/*
 * Runs a filtered school query for a SelSchoolView through HttpEngine and passes the
 * SelSchoolResult to the view if one is still attached. Success leaves the page state unchanged.
 * Failure sets ERROR, hides the progress dialog and passes the exception message to L.e. No result
 * object is delivered on failure.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelSchoolResult;
import com.evrodex.genius.street.user.pview.SelSchoolView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelSchoolPresenter implements BasePrecenter<SelSchoolView> {
    private SelSchoolView mView;
    private final HttpEngine httpEngine;

    @Inject
    public SelSchoolPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelSchoolView selSchoolView) {
        mView = selSchoolView;
    }


    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * The five values reach getSelSchoolList unchanged and in the same order. The caller owns any
     * checks on them.
     */
    public void getSchoolList(int major_id, String father_major_id, String father_major_name, String major_name, String school_id) {

        httpEngine.getSelSchoolList(major_id, father_major_id, father_major_name, major_name, school_id, new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSchoolResult selSchoolResult) {

                if (mView != null) {
                    mView.getSelSchoolResult(selSchoolResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // ERROR is set before the dialog is hidden, so the error page is already in place
                // when the dialog goes away.
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
