/*
 * Handles the two steps of changing the phone number: requesting an SMS code, then submitting the
 * new number with that code. Both methods show a progress dialog on the attached view before
 * calling HttpEngine. They hide it when a response or an error comes back, then forward the
 * result. The methods share only the view reference; nothing here makes getSmsCode run before
 * modifyPhone.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.pview.ModifyPhoneView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPhonePresenter implements BasePrecenter<ModifyPhoneView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. Callbacks check it before use.
     */
    private ModifyPhoneView modifyPhoneView;
    @Inject
    public ModifyPhonePresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(ModifyPhoneView modifyPhoneView) {
        this.modifyPhoneView = modifyPhoneView;
    }

    @Override
    public void detachView() {
        this.modifyPhoneView = null;
    }

    /**
     * Requires an attached view, because showProgressDialog is called on it directly. type is
     * passed to HttpEngine unchanged.
     */
    public void getSmsCode(String phone,String type){
        modifyPhoneView.showProgressDialog();
        httpEngine.getSmsCode(phone, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                if(modifyPhoneView!=null){
                    modifyPhoneView.hideProgressDialog();
                    modifyPhoneView.getSmsCode(smsCodeResult);
                }
            }

            // On failure the dialog is closed and the error is logged. getSmsCode is not called,
            // so the view gets no result object for a failed request.
            @Override
            public void onError(Throwable e) {
                if(modifyPhoneView!=null){
                    modifyPhoneView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * This has the same precondition as getSmsCode: an attached view is required. On error the
     * dialog closes and getModifyPhoneResult gets a result with code -1.
     */
    public void modifyPhone(String phone, String code){
        modifyPhoneView.showProgressDialog();
        httpEngine.getChangePhoneResult(phone, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(modifyPhoneView!=null){
                    modifyPhoneView.hideProgressDialog();
                    modifyPhoneView.getModifyPhoneResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(modifyPhoneView!=null){
                    modifyPhoneView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    modifyPhoneView.getModifyPhoneResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
