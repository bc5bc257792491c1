/*
 * Loads the sub-cities under a parent id through HttpEngine and passes them to the attached
 * SubCityView. On success the page state becomes NORMAL, and on failure it becomes ERROR. Each
 * callback checks the view reference, which attachView sets and detachView clears.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SelSubCityResult;
import com.evrodex.genius.street.pview.SubCityView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubCityPresenter implements BasePrecenter<SubCityView> {
    /**
     * This is null before attachView and after detachView, so a reply arriving in those windows is
     * dropped.
     */
    private SubCityView subCityView;
    private final HttpEngine httpEngine;

    @Inject
    public SubCityPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SubCityView subCityView) {
        this.subCityView = subCityView;
    }

    @Override
    public void detachView() {
        subCityView = null;
    }

    public void getSubCity(String pid) {
        // pid goes to HttpEngine unchanged.
        httpEngine.getSubCity(pid, new Observer<SelSubCityResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSubCityResult selSubCityResult) {
                if (subCityView != null) {
                    subCityView.setPageState(PageState.NORMAL);
                    // The page state is set before the data is handed over, so the view leaves its
                    // loading or error look first.
                    subCityView.getSubCity(selSubCityResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (subCityView != null) {
                    subCityView.setPageState(PageState.ERROR);
                }
                // This line is outside the null check, so the error is logged even with no view
                // attached, and only the page-state change needs the view.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });


    }

}
