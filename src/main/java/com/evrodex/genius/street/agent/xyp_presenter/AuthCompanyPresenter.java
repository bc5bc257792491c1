/*
 * Presenter that fetches company-scale options and job-type selection data through HttpEngine and
 * hands each result to an attached AuthCompanyView. attachView stores the view, and detachView
 * clears it. Every callback checks mView for null, so responses that arrive after detachView are
 * dropped.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_model.SimpResult;
import com.evrodex.genius.street.agent.xyp_pview.AuthCompanyView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AuthCompanyPresenter implements BasePrecenter<AuthCompanyView> {
  private final HttpEngine httpEngine;
  private AuthCompanyView mView;

  @Inject
  public AuthCompanyPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(AuthCompanyView authView) {
    mView = authView;
  }

  @Override
  public void detachView() {
    mView = null;
  }

  /**
   * The progress dialog is hidden on result, error and completion. On error the view receives no
   * result, only the hidden dialog, and a log line is written.
   */
  public void getCompanyScale() {
    httpEngine.getCompanyScale(new Observer<SimpResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(SimpResult simpResult) {
        if (mView != null) {
          mView.hideProgressDialog();
          mView.getCompanyScale(simpResult);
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
        if (mView != null) {
          mView.hideProgressDialog();
        }
      }
    });
  }

  public void getSelJobMsg() {
    // Sends an empty string and 1 as the request arguments. A failure becomes a synthetic result
    // with code -1 and a retry message, so success and failure both reach the view through
    // getMySelMsgResult and must be told apart by code.
    httpEngine.getSelJobMsgAgent("", 1, new Observer<SelJobTypeResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(SelJobTypeResult selJobTypeResult) {
        if (mView != null) {
          mView.getMySelMsgResult(selJobTypeResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mView != null) {
          SelJobTypeResult result = new SelJobTypeResult();
          result.setCode(-1);
          result.setMsg("网络错误，请重试!");
          mView.getMySelMsgResult(result);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
