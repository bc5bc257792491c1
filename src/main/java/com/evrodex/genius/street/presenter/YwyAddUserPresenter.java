/*
 * Connects a YwyAddUserView to HttpEngine for three server calls: a paged, keyword-filtered user
 * list, deleting a user by id and adding a user by id. attachView stores the view and detachView
 * clears it. Each request method hands HttpEngine an anonymous Observer. Its onNext switches the
 * page to NORMAL and passes the result to the view, and its onError switches it to ERROR. Every
 * callback checks the view for null first, so a response that arrives after detachView is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.pview.YwyAddUserView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class YwyAddUserPresenter implements BasePrecenter<YwyAddUserView> {

    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView. The Observers read this field when the
     * response arrives, not when the request starts, so they act on whichever view is attached at
     * that moment.
     */
    private YwyAddUserView addUserView;

    @Inject
    public YwyAddUserPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(YwyAddUserView addUserView) {
        this.addUserView = addUserView;
    }

    @Override
    public void detachView() {
        this.addUserView = null;
    }


    /**
     * Passes page, count and keyw straight through to HttpEngine. None of the three request
     * methods sets a LOADING state first, so the view keeps its current state until onNext or
     * onError runs.
     */
    public void geAddtUserist(int page, int count, String keyw) {
        httpEngine.geAddtUserist(page, count, keyw, new Observer<YwySubUserResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YwySubUserResult ywySubUserResult) {
                if (addUserView != null) {
                    addUserView.setPageState(PageState.NORMAL);
                    addUserView.getUserList(ywySubUserResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addUserView != null) {
                    addUserView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void getDelUser(int id) {
        httpEngine.getDelUser(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult loginResult) {
                if (addUserView != null) {
                    addUserView.setPageState(PageState.NORMAL);
                    addUserView.getDel(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addUserView != null) {
                    addUserView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Same flow as getDelUser, but the result is passed to the view's setYwy instead of getDel.
     */
    public void getAddUser(int id) {
        httpEngine.getAddUser(id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult loginResult) {
                if (addUserView != null) {
                    addUserView.setPageState(PageState.NORMAL);
                    addUserView.setYwy(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addUserView != null) {
                    addUserView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
