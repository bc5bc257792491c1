/*
 * Sends an add-user request for an account, a name and a school id, and passes the server's reply
 * to whichever view is attached. The view lives in mView between attachView and detachView, and
 * each callback checks it for null. A reply that arrives after detachView is therefore dropped
 * rather than delivered to a view that is gone.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.AddYwyView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddYwyPresenter implements BasePrecenter<AddYwyView> {
    private final HttpEngine httpEngine;
    private AddYwyView mView;


    @Inject
    public AddYwyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AddYwyView feedbackView) {
        mView = feedbackView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The school id goes to HttpEngine unchanged. A reply sets the page to NORMAL before
     * addYwyResult runs; a failure sets ERROR and logs the message.
     */
    public void addUser(String account, String name, int school_id) {
        httpEngine.getAddUser(account, name, school_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult loginResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.addYwyResult(loginResult);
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
