/*
 * Presenter for the phone-change screen. It asks HttpEngine for an SMS code, then submits the new
 * number together with that code, and passes each result to the attached ModifyPhoneView. Call
 * attachView before either request, because both requests call showProgressDialog on mView without
 * a null check. detachView sets mView to null, so any network callback that arrives afterwards
 * skips the view. On every success or failure path the progress dialog is hidden before the result
 * is handed over.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.ModifyPhoneView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPhonePresenter implements BasePrecenter<ModifyPhoneView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Every callback tests it because a response can
     * arrive after the screen has detached.
     */
    private com.evrodex.genius.street.agent.xyp_pview.ModifyPhoneView mView;

    @Inject
    public ModifyPhonePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(ModifyPhoneView modifyPhoneView) {
        mView = modifyPhoneView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getSmsCode(String phone, String type){
        mView.showProgressDialog();
        httpEngine.getSmsCodeAgent(phone,type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void modifyPhone(String phone, String code){
        mView.showProgressDialog();
        httpEngine.getChangePhoneResultAgent(phone,code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getModifyPhoneResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.getModifyPhoneResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
