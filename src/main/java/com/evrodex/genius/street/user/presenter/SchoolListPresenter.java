/*
 * Drives a school list screen with three HttpEngine requests: fetching a page of schools, adding a
 * school name and editing one. Each request hands its reply to the attached SchoolListView through
 * an RxJava Observer, after setting the page state to NORMAL. On failure each one sets the page
 * state to ERROR and passes the exception message to L.e. No result object reaches the view in
 * that case, so the page state is the view's only failure signal. Callbacks check that the view is
 * still attached, which makes replies after detachView harmless.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SetSchoolListResult;
import com.evrodex.genius.street.user.pview.SchoolListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SchoolListPresenter implements BasePrecenter<SchoolListView> {
    /**
     * Set by attachView and cleared by detachView. Each callback checks it for null at the moment
     * it runs.
     */
    private SchoolListView mView;
    private final HttpEngine httpEngine;

    @Inject
    public SchoolListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SchoolListView schoolListView) {
        mView = schoolListView;
    }


    @Override
    public void detachView() {

        mView = null;
    }


    /**
     * All five numbers go to the engine unchanged. Nothing here checks page or pageSize, so the
     * caller must keep paging values in range.
     */
    public void getSchoolList(int school_id, int type, int page, int pageSize, int batch_id) {
        httpEngine.getSchoolList(school_id, type, page, pageSize, batch_id, new Observer<SetSchoolListResult>() {
            // The Disposable is discarded, so this class cannot cancel a running request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SetSchoolListResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSchoolList(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // getSchoolList is not called on the view here, so a list from an earlier success
                // stays as it was.
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * lat and lng are ints here and are passed on as given. Any scaling of coordinates has to
     * happen before this call.
     */
    public void addSchoolName(int is_apply, String school_name, int lat, int lng) {
        httpEngine.addSchoolName(is_apply, school_name, lat, lng, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // A successful add also sets NORMAL, which clears an ERROR state left by an
                // earlier request.
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.addSchoolName(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * school_id is a String here, while getSchoolList takes it as an int. The value is forwarded
     * unchanged.
     */
    public void editSchoolName(int is_apply, String school_id, int display_state) {
        httpEngine.editSchoolName(is_apply, school_id, display_state, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.editSchoolName(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
