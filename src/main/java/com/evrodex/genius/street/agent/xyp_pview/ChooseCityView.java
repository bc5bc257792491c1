/*
 * Two callbacks: a city looked up by coordinates as CityCodeModle2, and a LocationBeanUtils for
 * districts.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.utils.LocationBeanUtils;

public interface ChooseCityView extends BaseView {

    void getCityByLatResult(CityCodeModle2 cityCodeModle);

    void getDistrictResult(LocationBeanUtils locationBeanUtils);
}
