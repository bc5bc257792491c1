/*
 * Serves a YwySubUserView with two HttpEngine calls: a paged, keyword-filtered list from
 * getYwySubUserist and a delete by id. attachView stores the view and detachView clears it. On
 * success each Observer sets NORMAL and forwards the result; on failure it sets ERROR. If the view
 * is gone by the time the response arrives, the Observer does nothing.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.YwySubUserResult;
import com.evrodex.genius.street.pview.YwySubUserView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class YwySubUserPresenter implements BasePrecenter<YwySubUserView> {

    private final HttpEngine httpEngine;
    private YwySubUserView  subUserView;

    @Inject
    public YwySubUserPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(YwySubUserView subUserView) {
        this.subUserView = subUserView;


    }

    @Override
    public void detachView() {
        this.subUserView = null;
    }


    /**
     * The list reaches the view through its getJobCollection method. YwySubUserResult here is
     * imported from the model package, not user.model as in YwyAddUserPresenter, so the two list
     * calls are typed separately. No LOADING state is set before the request.
     */
    public void getUserist(int page, int count,String keyw) {
        httpEngine.getYwySubUserist(page, count,keyw, new Observer<YwySubUserResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YwySubUserResult collectListResult) {
                if (subUserView != null) {
                    subUserView.setPageState(PageState.NORMAL);
                    subUserView.getJobCollection(collectListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (subUserView != null) {
                    subUserView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Uses the same HttpEngine.getDelUser call as YwyAddUserPresenter, but reports to this
     * presenter's view through getDel.
     */
    public void getDelUser(int id){
        httpEngine.getDelUser(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult loginResult) {
                if (subUserView != null) {
                    subUserView.setPageState(PageState.NORMAL);
                    subUserView.getDel(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (subUserView != null) {
                    subUserView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
