/*
 * Asks HttpEngine for the city at a longitude/latitude pair and hands the resulting CityCodeModle2
 * to the attached ChooseCityView. attachView must run before getCityByLat for a result to reach
 * the screen. After detachView nulls the field, late responses are dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CityCodeModle2;
import com.evrodex.genius.street.pview.ChooseCityView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChooseCityPresenter implements BasePrecenter<ChooseCityView> {

    private final HttpEngine httpEngine;
    private ChooseCityView mainView;

    @Inject
    public ChooseCityPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChooseCityView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void detachView() {
        mainView = null;
    }

    /**
     * The arguments go to getCityByCode in the order longitude, then latitude. onError and
     * onComplete are empty, so a failed lookup produces no callback and leaves the view unchanged.
     */
    public void getCityByLat(String lng, String lat){
        httpEngine.getCityByCode(lng, lat, new Observer<CityCodeModle2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CityCodeModle2 result) {
                if (mainView != null) {
                    mainView.getCityByLatResult(result);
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
