/*
 * Drives the work experience screen through four HttpEngine calls, each with an anonymous
 * Observer: load the user's resume, submit a job description, update the profile status, and fetch
 * company worker types. attachView stores the view and detachView clears it. Every callback checks
 * the view for null, so replies after detach are ignored. The first three calls start a loading
 * state or progress dialog, and their success callbacks end it before passing the result on.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.model.SelComTypeResult;
import com.evrodex.genius.street.pview.PerfectWorkExperienceView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PerfectWorkExperiencePresenter implements BasePrecenter<PerfectWorkExperienceView> {

  private PerfectWorkExperienceView perfectWorkExperienceView;
  private final HttpEngine httpEngine;

  @Inject
  public PerfectWorkExperiencePresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(PerfectWorkExperienceView view) {
    perfectWorkExperienceView = view;
  }

  @Override
  public void detachView() {
    perfectWorkExperienceView = null;
  }

  /**
   * Drives a page-level state rather than a dialog: LOADING now, NORMAL with the resume on
   * success, ERROR on failure.
   */
  public void getUserResume(){
    perfectWorkExperienceView.setPageState(PageState.LOADING);
    httpEngine.getUserResume(new Observer<MyResumeResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(MyResumeResult resumeResult) {
        if (perfectWorkExperienceView!=null){
          perfectWorkExperienceView.setPageState(PageState.NORMAL);
          perfectWorkExperienceView.getUserResumeResult(resumeResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (perfectWorkExperienceView!=null){
          perfectWorkExperienceView.setPageState(PageState.ERROR);
        }
        // Logging sits outside the null check, so failures are recorded even after detach.
        L.e("error="+ e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Requires an attached view, which is used unguarded to show the dialog. jobDescription and
   * is_create go to the engine unchanged.
   */
  public void getWorkExperience(String jobDescription, int is_create){
    perfectWorkExperienceView.showProgressDialog();
    httpEngine.getPerfectWorkExperience(jobDescription, is_create, new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (perfectWorkExperienceView!=null){
          perfectWorkExperienceView.hideProgressDialog();
          perfectWorkExperienceView.getPerfectWorkExperience(baseResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (perfectWorkExperienceView!=null){
          perfectWorkExperienceView.hideProgressDialog();
          // A failure still reaches getPerfectWorkExperience, as a result with code -1 and a fixed
          // retry message. The view therefore handles success and error through one callback and
          // must check the code.
          BaseResult baseResult = new BaseResult();
          baseResult.setCode(-1);
          baseResult.setMsg("请求失败，请稍后重试！");
          perfectWorkExperienceView.getPerfectWorkExperience(baseResult);
          L.e("error="+ e.getMessage());
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }

  public void setProfileStatus(String action, String industry_comments){
    perfectWorkExperienceView.showProgressDialog();
    httpEngine.setProfileStatusResult(action, industry_comments, new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (perfectWorkExperienceView!=null){
          perfectWorkExperienceView.hideProgressDialog();
          perfectWorkExperienceView.setProfileStatus(baseResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        // Unlike getWorkExperience, this does not tell the view about a failed status update; it
        // only closes the dialog.
        if (perfectWorkExperienceView!=null){
          perfectWorkExperienceView.hideProgressDialog();
        }
        L.e("error="+ e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Shows no dialog or page state. It touches the view only behind null checks, so it does not
   * fail if called before attachView.
   */
  public void getComWorkerType(){
    httpEngine.getComWorkerType(new Observer<SelComTypeResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(SelComTypeResult jobTypeResult) {
        if(perfectWorkExperienceView!=null){
          perfectWorkExperienceView.getSelComTypeResult(jobTypeResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if(perfectWorkExperienceView!=null){
          // A failure becomes a SelComTypeResult with code -1 and a fixed network-error message,
          // delivered through the same callback as success.
          SelComTypeResult result = new SelComTypeResult();
          result.setCode(-1);
          result.setMsg("网络错误，请重试!");
          perfectWorkExperienceView.getSelComTypeResult(result);
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
