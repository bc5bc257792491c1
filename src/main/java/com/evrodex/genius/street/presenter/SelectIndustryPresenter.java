/*
 * Drives industry selection through HttpEngine with three independent requests. It loads the
 * top-level industry list, loads the sub-list under one parent id, and runs a keyword search over
 * categories. Each request's Observer either sets the attached SelectIndustryView to NORMAL and
 * passes the result to the matching view method, or sets ERROR and logs. All three share one view
 * field, so detachView drops any pending response. No selection is kept between the top-level and
 * sub-list calls; the caller supplies pid each time.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CateSelSearchResult;
import com.evrodex.genius.street.model.IndustryList;
import com.evrodex.genius.street.model.IndustrySubList;
import com.evrodex.genius.street.pview.SelectIndustryView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 选择行业
 */

public class SelectIndustryPresenter implements BasePrecenter<SelectIndustryView> {

    private final HttpEngine httpEngine;
    /**
     * Read by all three request callbacks when they fire. It is null after detachView, which makes
     * late results a no-op.
     */
    private SelectIndustryView selectIndustryView;

    @Inject
    public SelectIndustryPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(SelectIndustryView mvpView) {
        this.selectIndustryView = mvpView;
    }

    @Override
    public void detachView() {
        selectIndustryView = null;
    }

    /**
     * Takes no arguments; the whole top-level list returns as one IndustryList.
     */
    public void getIndustryList() {
        httpEngine.getIndustryList(new Observer<IndustryList>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull IndustryList industryList) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.NORMAL);
                    selectIndustryView.getIndustryList(industryList);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Only pid comes from the caller; the two numbers after it are fixed here.
     */
    public void getIndustryList2(String pid) {
        httpEngine.getIndustryList2(pid, 1, 500, new Observer<IndustrySubList>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull IndustrySubList industryList) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.NORMAL);
                    // Delivered through getIndustryList2, a separate view method from the
                    // top-level load, so the view can tell the two lists apart.
                    selectIndustryView.getIndustryList2(industryList);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * key, page and count pass through unchanged. Results go to getSelCateResult rather than to
     * either list method, keeping search apart from browsing.
     */
    public void getCateSearch(String key, int page, int count) {
        httpEngine.getSelCateSearchResult(key, page, count, new Observer<CateSelSearchResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CateSelSearchResult industryList) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.NORMAL);
                    selectIndustryView.getSelCateResult(industryList);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (selectIndustryView != null) {
                    // A failed search puts the page in ERROR just as a failed list load does, so
                    // the view cannot tell which request failed from the state alone.
                    selectIndustryView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
