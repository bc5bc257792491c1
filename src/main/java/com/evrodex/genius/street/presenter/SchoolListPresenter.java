/*
 * Sends three school requests through HttpEngine and routes each response to the attached
 * SchoolListView: fetching a page of the list, adding a name and editing a name. Each request has
 * its own Observer. On success it sets the page state to NORMAL and then calls the matching view
 * method; on failure it sets ERROR and logs. All three share one view field, so detachView
 * silences every pending callback at once.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SetSchoolListResult;
import com.evrodex.genius.street.pview.SchoolListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 学校
 */

public class SchoolListPresenter implements BasePrecenter<SchoolListView> {
    private final HttpEngine httpEngine;
    /**
     * Shared by the three request callbacks and null whenever no view is attached.
     */
    private SchoolListView schoolListView;

    @Inject
    public SchoolListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(SchoolListView schoolListView) {
        this.schoolListView = schoolListView;
    }

    @Override
    public void detachView() {
        schoolListView = null;
    }

    /**
     * The five ints go to HttpEngine.getSchoolList in the same order; this method does not check
     * their values.
     */
    public void getSchoolList(int page, int count, int pos, int fid, int mid) {
        httpEngine.getSchoolList(page, count, pos, fid, mid, new Observer<SetSchoolListResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull SetSchoolListResult baseResult) {
                // Checked when the response is delivered, so a list that arrives after detachView
                // is discarded.
                if (schoolListView != null) {
                    schoolListView.setPageState(PageState.NORMAL);
                    schoolListView.getSchoolList(baseResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (schoolListView != null) {
                    schoolListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Follows the same flow as getSchoolList, but success hands a BaseResult to addSchoolName.
     * Whether the add was accepted is left for the view to read from that result.
     */
    public void addSchoolName(int pos, String name, int id1, int id2) {
        httpEngine.addSchoolName(pos, name, id1, id2, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResult baseResult) {
                if (schoolListView != null) {
                    schoolListView.setPageState(PageState.NORMAL);
                    schoolListView.addSchoolName(baseResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (schoolListView != null) {
                    // A failed add also switches the whole page to ERROR, just as a failed list
                    // load does.
                    schoolListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Works like addSchoolName with one id fewer, and reports success through editSchoolName.
     */
    public void editSchoolName(int pos, String name, int id1) {
        httpEngine.editSchoolName(pos, name, id1, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResult baseResult) {
                if (schoolListView != null) {
                    schoolListView.setPageState(PageState.NORMAL);
                    schoolListView.editSchoolName(baseResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (schoolListView != null) {
                    // A failed edit also puts the page in ERROR.
                    schoolListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
