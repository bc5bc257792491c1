/*
 * Fetches school selection options through HttpEngine and delivers them to an attached
 * SelSchoolView. The request is selected by a type argument, three ids and a keyword. Success
 * passes the result on without touching page state. Failure sets ERROR and hides the progress
 * dialog.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SelSchoolResult;
import com.evrodex.genius.street.pview.SelSchoolView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 选择院系专业
 */

public class SelSchoolPresenter implements BasePrecenter<SelSchoolView> {
    private final HttpEngine httpEngine;
    /**
     * Null outside attach and detach, and checked in each callback so late responses are dropped.
     */
    private SelSchoolView selSchoolView;

    @Inject
    public SelSchoolPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(SelSchoolView selSchoolView) {
        this.selSchoolView = selSchoolView;
    }

    @Override
    public void detachView() {
        selSchoolView = null;
    }

    /**
     * The five arguments go to getSelSchoolList unchanged; the presenter does not check which of
     * them are filled.
     */
    public void getSchoolList(int type, String schoolId, String yuanxiId, String majorId, String keyword) {
        httpEngine.getSelSchoolList(type, schoolId, yuanxiId, majorId, keyword, new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull SelSchoolResult selSchoolResult) {
                if (selSchoolView != null) {
                    // Success neither sets NORMAL nor hides the progress dialog, so the view must
                    // reset those itself when it handles the result.
                    selSchoolView.getSelSchoolResult(selSchoolResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (selSchoolView != null) {
                    selSchoolView.setPageState(PageState.ERROR);
                    // The dialog is hidden only on this failure path, and only while a view is
                    // attached.
                    selSchoolView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
