/*
 * Backs the personal info screen with three server calls through HttpEngine: load the resume, save
 * the basic profile fields, and look up cities under a parent code. The view lives between
 * attachView and detachView, and each Observer checks it for null before touching it. Loading the
 * resume drives the page state, saving drives a progress dialog, and the city lookup uses neither.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.pview.PersonalInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PersonalInfoPresenter implements BasePrecenter<PersonalInfoView> {

  private PersonalInfoView personalInfoView;
  private final HttpEngine httpEngine;

  @Inject
  public PersonalInfoPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(PersonalInfoView view) {
    personalInfoView = view;
  }

  @Override
  public void detachView() {
    personalInfoView = null;
  }

  /**
   * LOADING is set before the request. Success moves to NORMAL and hands over the resume. Failure
   * moves to ERROR and is logged even after detach.
   */
  public void getUserResume(){
    personalInfoView.setPageState(PageState.LOADING);
    httpEngine.getUserResume(new Observer<MyResumeResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(MyResumeResult resumeResult) {
        if (personalInfoView!=null){
          personalInfoView.setPageState(PageState.NORMAL);
          personalInfoView.getUserResumeResult(resumeResult);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (personalInfoView!=null){
          personalInfoView.setPageState(PageState.ERROR);
        }
        L.e("error="+ e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * The view must be attached, since the dialog is shown through it unguarded. All nine arguments
   * go to the engine in the same order.
   */
  public void getBaseInfo(String picture, String username, String sex, String birthday, String city, String telephone,
                             String email, String evaluate, int is_create){
    personalInfoView.showProgressDialog();
    httpEngine.getModifyBaseInfoResult(picture, username, sex, birthday, city, telephone, email, evaluate,
        is_create, new Observer<BaseResult>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseResult baseResult) {
            if (personalInfoView!=null){
              personalInfoView.hideProgressDialog();
              personalInfoView.getBaseInfo(baseResult);
            }
          }

          @Override
          public void onError(Throwable e) {
            if (personalInfoView!=null){
              personalInfoView.hideProgressDialog();
              // A failed save is reported through getBaseInfo as code -1 with a fixed retry
              // message, so the view has to branch on the code.
              BaseResult baseResult = new BaseResult();
              baseResult.setCode(-1);
              baseResult.setMsg("请求失败，请稍后重试！");
              personalInfoView.getBaseInfo(baseResult);
              L.e("error="+ e.getMessage());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  public void getCityByCode(String parent_code){
    httpEngine.getCityByCode(parent_code, new Observer<CityCodeModle>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(CityCodeModle codeModle) {
        if (personalInfoView!=null){
          personalInfoView.getCityByCodeResult(codeModle);
        }
      }

      // A failed lookup is swallowed, with no log and no callback, so the view gets nothing.
      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    });
  }
}
