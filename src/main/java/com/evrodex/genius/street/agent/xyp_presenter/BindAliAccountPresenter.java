/*
 * Presenter for binding an account. It requests an SMS verification code and submits a name, an
 * account and a code through HttpEngine, passing results to an attached BindAliAccountView. Both
 * requests hide the progress dialog on a response or an error when a view is attached. getSmsCode
 * shows the dialog itself, while bindAliAccount does not show it. Callbacks check mView, so
 * responses after detachView are dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.BindAliAccountView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BindAliAccountPresenter implements BasePrecenter<BindAliAccountView> {
   private final HttpEngine httpEngine;
   private BindAliAccountView mView;

   @Inject
   public BindAliAccountPresenter(HttpEngine httpEngine) {
      this.httpEngine = httpEngine;
   }

   @Override
   public void attachView(BindAliAccountView takeCaheView) {
      mView = takeCaheView;
   }

   @Override
   public void detachView() {
      mView = null;
   }

   public void bindAliAccount(String ali_name, String ali_account, String code) {
      httpEngine.bindAliAccount(ali_name, ali_account, code, new Observer<BaseResult>() {
         @Override
         public void onSubscribe(Disposable d) {

         }

         @Override
         public void onNext(BaseResult baseResult) {
            if (mView != null) {
               mView.hideProgressDialog();
               mView.bindResult(baseResult);
            }
         }

         // A failure becomes a BaseResult with code -2 and a check-network message, delivered
         // through bindResult like a server reply, so the view tells the two apart by code.
         @Override
         public void onError(Throwable e) {
            if (mView != null) {
               mView.hideProgressDialog();
               BaseResult result = new BaseResult();
               result.setCode(-2);
               result.setMsg("网络错误，请检查网络");
               mView.bindResult(result);
            }
         }

         @Override
         public void onComplete() {

         }
      });
   }

   public void getSmsCode() {
      // mView is used here without a null check, so attachView must have been called before
      // getSmsCode; otherwise a NullPointerException is thrown before any request is made.
      mView.showProgressDialog();
      httpEngine.getBindSmsCodeAgent(new Observer<SmsCodeResult>() {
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

         // On failure the dialog is hidden and the error logged, but the view's getSmsCode is not
         // called, so no result object reaches it.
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

}
