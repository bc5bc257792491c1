/*
 * Sends a password change through HttpEngine and reports the BaseResult to an attached
 * ModifyPasswordView, showing a progress dialog while the request runs. The dialog is opened
 * before the request is sent and closed in onNext or onError, but only if the view is still
 * attached. mView is used without a null check at the start, so attachView must be called before
 * modifyPassword.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.ModifyPasswordView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPasswordPresenter implements BasePrecenter<ModifyPasswordView> {

    private final HttpEngine httpEngine;
    private ModifyPasswordView mView;

    @Inject
    public ModifyPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ModifyPasswordView modifyPasswordView) {
        this.mView = modifyPasswordView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    /*修改密码的方法*/
    public void modifyPassword(String new_phone) {
        mView.showProgressDialog();
        // The single argument is passed to the engine unchanged. The Disposable from onSubscribe
        // is dropped, so detachView cannot cancel a change in flight; the null checks only keep
        // late results away from the view.
        httpEngine.getChangePasswordResultAgent(new_phone,new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null){
                    mView.hideProgressDialog();
                    mView.getModifyPasswordResult(baseResult);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    // A failure reaches the view as a result with code -1, so its message is shown.
                    mView.hideProgressDialog();
                    // The exception text goes only to the log. The view sees the fixed message
                    // instead.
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
