/*
 * Looks up the city for a longitude and latitude pair, and fetches district lists, through
 * HttpEngine. Each response is handed to the attached ChooseCityView. attachView sets the view
 * reference and detachView clears it. Every onNext checks that reference when the response
 * arrives, so results that come in after detach are dropped. Only successful responses reach the
 * view.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.ChooseCityView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.utils.LocationBeanUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChooseCityPresenter implements BasePrecenter<ChooseCityView> {

    /**
     * Null until attachView runs and again after detachView. The callbacks below read it when a
     * response is delivered, not when the request is made.
     */
    private ChooseCityView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ChooseCityPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChooseCityView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Longitude comes first and latitude second, and both are passed unchanged to
     * getCityByCodeAgent. Nothing here catches a call site that swaps them.
     */
    public void getCityByLat(String lng,String lat) {

        httpEngine.getCityByCodeAgent(lng,lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CityCodeModle2 cityCodeModle2) {
                // The response can arrive after the screen has detached. The null check discards
                // it instead of calling a view that is gone.
                if (mView != null) {
                    mView.getCityByLatResult(cityCodeModle2);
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
     * recommend and keyword go straight to getDistrictAgent. The LocationBeanUtils result is given
     * to the view unchanged.
     */
    public void getDistrict(int recommend,String keyword) {

        httpEngine.getDistrictAgent(recommend,keyword, new Observer<LocationBeanUtils>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LocationBeanUtils district) {
                if (mView != null) {
                    mView.getDistrictResult(district);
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
