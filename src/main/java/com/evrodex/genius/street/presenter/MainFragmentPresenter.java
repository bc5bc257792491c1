/*
 * Presenter for the home screen: it turns screen requests into HttpEngine calls and passes each
 * response to the attached MainFragmentView. attachView stores the view and detachView clears it.
 * Every success and error callback checks the stored view for null, so a response that arrives
 * after detach is dropped. getHomeJobList reshapes the sort arguments before its request and
 * drives the page state, while the two city lookups only forward successful results.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.CityCodeModle2;
import com.evrodex.genius.street.model.JobHomeListResult;
import com.evrodex.genius.street.pview.MainFragmentView;
import com.evrodex.genius.street.utils.SPUtils;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainFragmentPresenter implements BasePrecenter<MainFragmentView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. The network callbacks read it, which is why
     * each of them checks it for null.
     */
    private MainFragmentView mainView;
    @Inject
    public MainFragmentPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(MainFragmentView mainFragmentView) {
        this.mainView = mainFragmentView;
    }

    @Override
    public void detachView() {
        this.mainView = null;
    }

    public void getHomeJobList(final int page, int rows, final String city,String sortId,
                               final String keyword, String intent_jobId) {
        // 3 按经纬度排序，5 按金额排序（以 4 提交并带上意向职位）
        String longitude = "";
        String latitude = "";
        // sortId must not be null, because equals is called on it. The stored longitude and
        // latitude are read only for "3"; otherwise both stay empty strings.
        if (sortId.equals("3")) {//经纬度排序
            longitude = (String) SPUtils.get("longitude", "");
            latitude = (String) SPUtils.get("latitude", "");
        }
        // Worked cases: "5" is sent as "4" and keeps intent_jobId. "3" is sent unchanged with the
        // stored coordinates and a null intent_jobId. Any other id, such as "1", goes out with
        // empty coordinates and a null intent_jobId.
        if ("5".equals(sortId)) {//金额排序
            sortId = "4";
        }else {
            intent_jobId  = null;
        }

        httpEngine.getHomeJobList(page, rows, city,sortId,keyword,longitude,latitude,intent_jobId, new Observer<JobHomeListResult>() {
            // The Disposable is not kept, so detachView cannot cancel this request. The null
            // checks below keep a late result away from a detached view.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobHomeListResult jobListResult) {
                if(mainView!=null) {
                    mainView.setPageState(PageState.NORMAL);
                    mainView.getHomeJobList(jobListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mainView!=null) {
                    mainView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Forwards the city found for locationCode. Failures are swallowed: the view gets no callback
     * and its page state is left as it was.
     */
    public void getCityByCode(String locationCode){
        httpEngine.getCityByCode(locationCode, new Observer<CityCodeModle>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle codeModle) {
                if(mainView!=null){
                    mainView.getCityByCodeResult(codeModle);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Looks the city up by coordinates through the two-argument getCityByCode overload, with
     * longitude first. Errors are ignored here too.
     */
    public void getCityByLat(String lng,String lat){
        httpEngine.getCityByCode(lng, lat,new Observer<CityCodeModle2>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 cityCodeModle2) {
                if(mainView!=null){
                    mainView.getCityByLatResult(cityCodeModle2);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
