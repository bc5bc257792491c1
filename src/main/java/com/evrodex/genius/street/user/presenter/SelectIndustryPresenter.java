/*
 * Feeds an industry picker with three HttpEngine requests: the top-level list, the sub-list under
 * a parent id, and a keyword search. Each reply goes to its own SelectIndustryView method after
 * the page state is set to NORMAL. Each failure sets ERROR and passes the exception message to L.e
 * without calling the view's result method. The sub-list request needs a parent id from the
 * caller. Callbacks skip the view once detachView has cleared it.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.IndustryList;
import com.evrodex.genius.street.user.model.IndustrySubList;
import com.evrodex.genius.street.user.pview.SelectIndustryView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectIndustryPresenter implements BasePrecenter<SelectIndustryView> {
    /**
     * Written by attachView and detachView and read by every callback at the time it runs.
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
     * 获取行业列表
     */
    public void getIndustryList() {

        // The Disposable from onSubscribe is not kept, so this request cannot be cancelled from
        // here.
        httpEngine.getIndustryList(new Observer<IndustryList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustryList baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getIndustryList(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view gets no IndustryList on failure, so a list shown before stays on screen
                // under the ERROR state.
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
     * 获取二级类别列表
     */
    public void getIndustryList2(String father_id) {
        // The two numbers after father_id are fixed at 1 and 500 rather than taken from the
        // caller. Changing them means changing this line.
        httpEngine.getIndustryList2(father_id, 1, 500, new Observer<IndustrySubList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IndustrySubList baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getIndustryList2(baseResult);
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


    public void getCateSearch(String keywords, int page, int pageSize) {
        // keywords, page and pageSize are forwarded unchanged. Nothing here rejects empty keywords
        // or a zero pageSize.
        httpEngine.getSelCateSearchResult(keywords, page, pageSize, new Observer<CateSelSearchResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CateSelSearchResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSelCateResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed search only changes the page state. getSelCateResult is not called, so
                // earlier search results are left in place.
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
