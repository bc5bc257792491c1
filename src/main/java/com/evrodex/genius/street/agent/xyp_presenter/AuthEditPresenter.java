/*
 * Presenter for editing a company authentication form. It looks up a map point for an address,
 * loads company worker-type and job-type options, resolves a city from coordinates, and submits
 * the edited form. Each request goes through HttpEngine, and its result goes to the attached
 * AuthEditView. Every callback checks mView, so results arriving after detachView are dropped. In
 * four of the five requests a failure becomes a result object with code -1 and a retry message,
 * sent to the same view method as a success, so the view reads the code to tell them apart.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.AuthEditView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AuthEditPresenter implements BasePrecenter<AuthEditView> {
   private final HttpEngine httpEngine;
   private AuthEditView mView;

   @Inject
   public AuthEditPresenter(HttpEngine httpEngine) {
      this.httpEngine = httpEngine;
   }

   @Override
   public void attachView(AuthEditView authView) {
      mView = authView;
   }

   @Override
   public void detachView() {
      mView = null;
   }


   /**
    * The address is passed to the engine unchanged.
    */
   public void getPonitByAddr(String addr) {
      httpEngine.getPointByAddrAgent(addr, new Observer<PonitLocationResult>() {
         @Override
         public void onSubscribe(Disposable d) {
         }

         @Override
         public void onNext(PonitLocationResult ponitResult) {
            if (mView != null) {
               mView.getPonitByAddr(ponitResult);
            }
         }

         // On failure a log line is written and the view gets a result with code -1.
         @Override
         public void onError(Throwable e) {
            // This log line is written before the view check, so errors are logged even when no
            // view is attached.
            L.e("error=" + e.getMessage());
            if (mView != null) {
               PonitLocationResult baseResult = new PonitLocationResult();
               baseResult.setCode(-1);
               baseResult.setMsg("网络错误，请重试!");
               mView.getPonitByAddr(baseResult);
            }
         }

         @Override
         public void onComplete() {

         }
      });
   }

   /**
    * No arguments are sent. A failure is delivered to getSelComTypeResult as a code -1 result.
    */
   public void getComWorkerType() {
      httpEngine.getComWorkerTypeAgent(new Observer<SelComTypeResult>() {
         @Override
         public void onSubscribe(Disposable d) {
         }

         @Override
         public void onNext(SelComTypeResult selJobTypeResult) {
            if (mView != null) {
               mView.getSelComTypeResult(selJobTypeResult);
            }
         }

         @Override
         public void onError(Throwable e) {
            if (mView != null) {
               SelComTypeResult complete = new SelComTypeResult();
               complete.setCode(-1);
               complete.setMsg("网络错误，请重试!");
               mView.getSelComTypeResult(complete);
            }
         }

         @Override
         public void onComplete() {
         }
      });
   }

   public void getSelJobMsg() {
      // Uses the same empty string and 1 arguments as the company presenter's job-type request.
      // Failures arrive at getMySelMsgResult as code -1 results.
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

   /**
    * All form fields except the image list go to the engine as given. The list is flattened into
    * one string first. A null list throws a NullPointerException at imgs.size() before any request
    * is sent.
    */
   public void sendEditCompanyAuth(int issave, String avatar, int category, int scale,
                                   String legal, String phone, String introduce, String address,
                                   String working_address, String province, String city, String area,
                                   String longitude, String latitude, List<String> imgs) {
      // The first element is taken as is, and each later one is appended after a "|" separator.
      // For example, ["a.jpg", "b.jpg", "c.jpg"] gives "a.jpg|b.jpg|c.jpg", a one-element list
      // gives that element alone, and an empty list leaves the empty string.
      String imgurl = "";
      for (int i = 0; i < imgs.size(); i++) {
         if (i == 0) {
            imgurl = imgs.get(i);
         } else {
            imgurl = imgurl + "|" + imgs.get(i);
         }
      }
      // The joined image string takes the place of the list in the engine call. Success or failure
      // reaches editInfoResult, and failure carries code -1 with a retry message.
      httpEngine.sendEditCompanyAuth(issave, avatar, category, scale, legal, phone, introduce, address,
              working_address, province, city, area, longitude, latitude, imgurl, new Observer<BaseResult>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(BaseResult baseResult) {
                    if (mView != null) {
                       mView.editInfoResult(baseResult);
                    }
                 }

                 @Override
                 public void onError(Throwable e) {
                    if (mView != null) {
                       BaseResult result = new BaseResult();
                       result.setCode(-1);
                       result.setMsg("网络错误，请重试!");
                       mView.editInfoResult(result);
                    }
                 }

                 @Override
                 public void onComplete() {

                 }
              });
   }


   /**
    * Longitude, latitude and type are forwarded unchanged. Only a successful response reaches
    * getCityByCodeResult; the error branch performs no action, so on failure the view gets no
    * callback.
    */
   public void getCityByCode(String lng, String lat, int type) {
      httpEngine.getCityByCodeAgent(lng, lat, type, new Observer<CityCodeModle>() {
         @Override
         public void onSubscribe(Disposable d) {

         }

         @Override
         public void onNext(CityCodeModle llu) {
            if (mView != null) {
               mView.getCityByCodeResult(llu);
            }
         }

         @Override
         public void onError(Throwable e) {
            if (mView != null) {

            }
         }

         @Override
         public void onComplete() {

         }
      });
   }
}
