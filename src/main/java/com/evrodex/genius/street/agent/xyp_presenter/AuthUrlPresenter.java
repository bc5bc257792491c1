/*
 * Presenter that requests an authentication URL result for a category and source through
 * HttpEngine and reports it to an attached AuthUrlView. It sets the page state to NORMAL on
 * success and ERROR on failure. Callbacks check mView, so nothing reaches a view after detachView.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthUrlView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AuthUrlPresenter implements BasePrecenter<AuthUrlView> {
  private final HttpEngine httpEngine;
   private AuthUrlView mView;

   @Inject
   public AuthUrlPresenter(HttpEngine httpEngine) {
      this.httpEngine = httpEngine;
   }

   @Override
   public void attachView(AuthUrlView authMsgView) {
      mView = authMsgView;
   }

   @Override
   public void detachView() {
      mView = null;
   }
 
   public void getAuthUrlResult(int category, int source) {
      httpEngine.getAuthUrlResult(category, source, new Observer<SelUrlResult>() {
         @Override
         public void onSubscribe(Disposable d) {

         }

         @Override
         public void onNext(SelUrlResult result) {
            if (mView != null) {
               // The page state is switched before the result is delivered, so the view is already
               // in NORMAL state while handling it.
               mView.setPageState(PageState.NORMAL);
               mView.getAuthUrlResult(result);
            }
         }

         @Override
         public void onError(Throwable e) {
            // On failure the view is switched to the ERROR page state, and getAuthUrlResult is not
            // called.
            if (mView != null) {
               SelUrlResult result = new SelUrlResult();
               result.setCode(-1);
               result.setMsg("请求失败，请稍后重试！");
               mView.setPageState(PageState.ERROR);
            }
         }

         @Override
         public void onComplete() {
         }
      });
   }
}
