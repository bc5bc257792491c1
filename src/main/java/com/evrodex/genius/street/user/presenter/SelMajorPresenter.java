/*
 * Runs two lookups for a SelMajorView: a filtered school query and the full major category list.
 * Both replies arrive as SelSchoolResult but go to different view methods, so the view knows which
 * request answered. Neither success path sets a page state. On failure each one hides the progress
 * dialog and passes the exception message to L.e, without delivering a result.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelSchoolResult;
import com.evrodex.genius.street.user.pview.SelMajorView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelMajorPresenter implements BasePrecenter<SelMajorView> {
    private SelMajorView mView;
    private final HttpEngine httpEngine;

    @Inject
    public SelMajorPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelMajorView selSchoolView) {
        mView = selSchoolView;
    }


    @Override
    public void detachView() {
        mView = null;
    }


    /**
     * The five filter values reach getSelSchoolList unchanged. major_id is an int while the parent
     * and school ids are Strings.
     */
    public void getSchoolList(int major_id, String father_major_id, String father_major_name, String major_name, String school_id) {

        httpEngine.getSelSchoolList(major_id, father_major_id, father_major_name, major_name, school_id, new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSchoolResult selSchoolResult) {

                // No page state is set here, so the view keeps whatever state it had before.
                if (mView != null) {
                    mView.getSelSchoolResult(selSchoolResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view gets no result on failure. Hiding the dialog is its only sign that the
                // request ended.
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Takes no arguments and asks for the whole category list at once. The reply goes to
     * getSelMajorResult rather than getSelSchoolResult.
     */
    public void getMajorList() {

        httpEngine.getMajorCateList(new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSchoolResult selSchoolResult) {

                if (mView != null) {
                    mView.getSelMajorResult(selSchoolResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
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
