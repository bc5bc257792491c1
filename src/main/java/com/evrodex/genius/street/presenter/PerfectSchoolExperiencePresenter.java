/*
 * Sends the user's school experience to the server through HttpEngine and reports the reply to an
 * attached PerfectSchoolExperienceView. The view is held between attachView and detachView. Each
 * callback checks it for null, so a reply that arrives after detach is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PerfectSchoolExperiencePresenter implements BasePrecenter<PerfectSchoolExperienceView> {

  private PerfectSchoolExperienceView perfectSchoolExperienceView;
  private final HttpEngine httpEngine;

  @Inject
  public PerfectSchoolExperiencePresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(PerfectSchoolExperienceView view) {
    perfectSchoolExperienceView = view;
  }

  @Override
  public void detachView() {
    perfectSchoolExperienceView = null;
  }

  /**
   * attachView must run first, because the progress dialog is shown through the field with no null
   * check.
   */
  public void getPerfectSchoolExperience(String school_exp){
    perfectSchoolExperienceView.showProgressDialog();
    httpEngine.setProfileSchoolExperiencesResult(school_exp, new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (perfectSchoolExperienceView!=null){
          perfectSchoolExperienceView.hideProgressDialog();
          perfectSchoolExperienceView.getPerfectSchoolExperience(baseResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        // Only the dialog is closed and the message logged. The view gets no result on failure,
        // and nothing is logged once the view is detached.
        if (perfectSchoolExperienceView!=null){
          perfectSchoolExperienceView.hideProgressDialog();
          L.e("error="+ e.getMessage());
        }

      }

      @Override
      public void onComplete() {

      }
    });

  }
}
