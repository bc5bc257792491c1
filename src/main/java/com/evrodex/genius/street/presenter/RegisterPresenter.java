/*
 * Runs the two registration steps, requesting an SMS code and submitting the account, through
 * HttpEngine. Each reply goes to the RegisterView held between attachView and detachView. Both
 * calls show a progress dialog at the start, so the view must be attached when they begin.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.pview.RegisterView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter implements BasePrecenter<RegisterView> {

  private RegisterView registerView;
  private final HttpEngine httpEngine;

  @Inject
  public RegisterPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(RegisterView view) {
    registerView = view;
  }

  @Override
  public void detachView() {
    registerView = null;
  }

  public void getSmsCode(String phone, String type){
    registerView.showProgressDialog();
    httpEngine.getSmsCode(phone, type, new Observer<SmsCodeResult>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(SmsCodeResult smsCodeResult) {
        if (registerView !=null){
          registerView.hideProgressDialog();
          registerView.getSmsCode(smsCodeResult);
        }
      }

      // On failure the view only loses the dialog and the error is logged. getSmsCode is not
      // called, and nothing is logged once the view is detached.
      @Override
      public void onError(Throwable e) {
        if (registerView !=null){
          registerView.hideProgressDialog();
          L.e("error="+ e.getMessage());
        }
      }

      @Override
      public void onComplete() {
        // On success hideProgressDialog runs here and again from onNext for the same request, so
        // the view must tolerate closing a dialog that is already closed.
        if (registerView !=null){
          registerView.hideProgressDialog();
        }
      }
    });
  }

  /**
   * The four strings are passed on unchanged; no checks are made here.
   */
  public void getRegister(String phone, String password, String check_password, String code){
    registerView.showProgressDialog();
    httpEngine.getRegister(phone, password, check_password, code, new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (registerView !=null){
          registerView.hideProgressDialog();
          registerView.getRegister(baseResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        // As with getSmsCode, a failed registration gives the view no callback beyond closing the
        // dialog.
        if (registerView !=null){
          registerView.hideProgressDialog();
          L.e("error="+ e.getMessage());
        }
      }

      @Override
      public void onComplete() {
        if (registerView !=null){
          registerView.hideProgressDialog();
        }
      }
    });
  }
}
