/*
 * Single callback giving the view a SelSubCityResult of sub-city data.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SelSubCityResult;

public interface SubCityView extends BaseView{
    void getSubCity(SelSubCityResult result);
}
