/*
 * Receives a CityCodeModle2 through getCityByLatResult, the same signature MainFragmentView
 * declares.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CityCodeModle2;

public interface ChooseCityView extends BaseView{
    void getCityByLatResult(CityCodeModle2 cityCode);
}
