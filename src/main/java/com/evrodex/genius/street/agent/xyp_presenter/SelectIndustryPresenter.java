/*
 * Loads industry data for SelectIndustryView through HttpEngine in three ways: a paged keyword
 * search, a top-level industry list, and a sub-list for one parent id. Each method hands an
 * Observer to HttpEngine and returns at once, and results reach the view only through that
 * Observer's onNext or onError. The attached view is the only shared state. Each callback skips a
 * view that detachView has cleared; success sets NORMAL and passes the object on, and failure sets
 * ERROR and logs the message. None of the three methods shows or hides a progress dialog.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.SelectIndustryView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.IndustryList;
import com.evrodex.genius.street.user.model.IndustrySubList;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectIndustryPresenter implements BasePrecenter<SelectIndustryView> {

    /**
     * Set by attachView and cleared by detachView; all six callbacks below null-check it, so the
     * three requests can finish in any order without touching a detached screen.
     */
    private SelectIndustryView mView;

    private final HttpEngine httpEngine;

    @Inject
    public SelectIndustryPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectIndustryView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 搜索
     * @param key
     * @param page
     * @param limit
     */
    public void getCateSearch(String key, int page, int limit){
        // key, page and limit go to the request exactly as given; an empty key or a page below 1
        // is not checked here and is left to HttpEngine and the server.
        httpEngine.getSelCateSearchResultAgent(key, page, limit, new Observer<CateSelSearchResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CateSelSearchResult cateSelSearchResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    // The search result is forwarded whole; any paging or merging of pages is up
                    // to the view.
                    mView.getSelCateResult(cateSelSearchResult);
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
     * Takes no arguments; the whole list object arrives in onNext and goes to view.getIndustryList
     * unchanged.
     */
    public void getIndustryList(){
        httpEngine.getIndustryListAgent(new Observer<IndustryList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustryList industryList) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getIndustryList(industryList);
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
     * page and limit are fixed at 1 and 500, so this issues one request per parent id, and no
     * further paging happens here.
     */
    public void getIndustryList2(String pid){
        httpEngine.getIndustryListAgent2(pid, 1, 500, new Observer<IndustrySubList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustrySubList industrySubList) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    // Sub-list results go to getIndustryList2, a separate callback, so the view
                    // can tell them apart from the top-level list.
                    mView.getIndustryList2(industrySubList);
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
