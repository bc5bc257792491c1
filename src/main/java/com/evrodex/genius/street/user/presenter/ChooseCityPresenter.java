/*
 * Backs a location picker. getCityByLat sends a coordinate pair and getDistrict sends a type and
 * keywords through the injected HttpEngine, and each result is passed to the attached
 * ChooseCityView. Neither method touches the view before the request, so both can run before
 * attachView, and a result that arrives with no view attached is dropped. The onError handlers are
 * empty, so on failure the view gets no call and nothing is logged.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.pview.ChooseCityView;
import com.evrodex.genius.street.utils.LocationBeanUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChooseCityPresenter implements BasePrecenter<ChooseCityView>{
    private final HttpEngine httpEngine;
    private ChooseCityView mView;

    @Inject
    public ChooseCityPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChooseCityView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Note the argument order, longitude first, which is passed unchanged to getCityByCode.
     */
    public void getCityByLat(String lng,String lat){
        httpEngine.getCityByCode(lng, lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 result) {
                if (mView != null) {
                    mView.getCityByLatResult(result);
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
     * type and keywords go to the server unchanged; the view receives the parsed LocationBeanUtils
     * as it arrives.
     */
    public void getDistrict(int type,String keywords){
        httpEngine.getDistrict(type, keywords, new Observer<LocationBeanUtils>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LocationBeanUtils result) {
                if (mView != null) {
                    mView.getDistrictResult(result);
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
