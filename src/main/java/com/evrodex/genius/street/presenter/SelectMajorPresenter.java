/*
 * Loads a major list through HttpEngine and passes it to the attached SelectMajorView. On success
 * the view's page state becomes NORMAL, and on failure it becomes ERROR. attachView sets the one
 * view reference and detachView clears it, and each callback checks that reference before using
 * it.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.MajorListResult;
import com.evrodex.genius.street.pview.SelectMajorView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectMajorPresenter implements BasePrecenter<SelectMajorView> {
    /**
     * This is null before attachView and after detachView, and the callbacks read it when the
     * reply arrives, not when the request is sent.
     */
    private SelectMajorView selectMajorView;
    private final HttpEngine httpEngine;

    @Inject
    public SelectMajorPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectMajorView mvpView) {
        selectMajorView = mvpView;
    }

    @Override
    public void detachView() {
        selectMajorView = null;
    }

    /**
     * 获取专业
     *
     * @param action
     * @param pid
     */
    public void getMajorList(String action, String pid) {
        // action and pid go to HttpEngine unchanged, and it decides what they select.
        httpEngine.getMajorList(action, pid, new Observer<MajorListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MajorListResult majorListResult) {
                // The Disposable from onSubscribe is not kept, so a reply that arrives after
                // detachView is dropped by this check instead of being cancelled.
                if (selectMajorView != null) {
                    selectMajorView.setPageState(PageState.NORMAL);
                    selectMajorView.getMajorList(majorListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged only while a view is attached.
                if (selectMajorView != null) {
                    selectMajorView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
