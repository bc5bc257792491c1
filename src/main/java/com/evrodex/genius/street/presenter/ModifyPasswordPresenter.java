/*
 * Submits a password change and manages a progress dialog around it. modifyPassword shows the
 * dialog on the attached view and sends the old and new passwords through HttpEngine. On either
 * outcome it hides the dialog and hands a BaseResult to getModifyPasswordResult.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.ModifyPasswordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPasswordPresenter implements BasePrecenter<ModifyPasswordView> {
    private final HttpEngine httpEngine;
    /**
     * Must be attached before modifyPassword runs, because that method uses it without a null
     * check. detachView clears it.
     */
    private ModifyPasswordView modifyPasswordView;
    @Inject
    public ModifyPasswordPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(ModifyPasswordView modifyPasswordView) {
        this.modifyPasswordView = modifyPasswordView;
    }

    @Override
    public void detachView() {
        this.modifyPasswordView = null;
    }

    public void modifyPassword(String oldPassword, String newPassword){
        // Shown before the request so that it covers the whole round trip. onNext and onError each
        // hide it, but only while the view is still attached.
        modifyPasswordView.showProgressDialog();
        httpEngine.getChangePasswordResult(oldPassword, newPassword, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(modifyPasswordView!=null){
                    modifyPasswordView.hideProgressDialog();
                    modifyPasswordView.getModifyPasswordResult(baseResult);
                }
            }

            // On error the dialog is hidden, the message logged, and the view gets a result with
            // code -1.
            @Override
            public void onError(Throwable e) {
                if(modifyPasswordView!=null){
                    modifyPasswordView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    modifyPasswordView.getModifyPasswordResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
