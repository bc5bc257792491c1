/*
 * Callback contract for city selection: getCityByLatResult receives a CityCodeModle2, and
 * getDistrictResult receives a LocationBeanUtils object.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.utils.LocationBeanUtils;

public interface ChooseCityView extends BaseView {
    void getCityByLatResult(CityCodeModle2 result);
    void getDistrictResult(LocationBeanUtils result);
}
