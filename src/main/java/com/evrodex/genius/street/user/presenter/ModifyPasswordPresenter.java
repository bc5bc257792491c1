/*
 * Submits a password change through HttpEngine and reports the outcome to the attached
 * ModifyPasswordView. A progress dialog stays up while the request is in flight. attachView sets
 * the view reference and detachView clears it, and each step checks it before use, so a reply
 * after detach is ignored.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.ModifyPasswordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPasswordPresenter implements BasePrecenter<ModifyPasswordView> {


    private ModifyPasswordView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ModifyPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ModifyPasswordView modifyPasswordView) {

        mView = modifyPasswordView;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    /**
     * Both arguments go to getChangePasswordResult unchanged and in this order; nothing here
     * checks them for null or empty values.
     */
    public void modifyPassword(String old_phone,String new_phone) {

        // The dialog is shown only when a view is attached; both callbacks close it under the same
        // check.
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getChangePasswordResult(old_phone, new_phone, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Closes the dialog first, then passes the server's result through unchanged; the
                // view decides what its code means.
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getModifyPasswordResult(baseResult);
                }

            }

            // On failure the dialog is hidden, the error logged, and the view gets a result with
            // code -1, so its message is shown.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getModifyPasswordResult(baseResult);

                }

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
