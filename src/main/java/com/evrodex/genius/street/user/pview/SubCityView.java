/*
 * Single callback that hands an implementer a SelSubCityResult through getSubCity.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelSubCityResult;

public interface SubCityView extends BaseView {
    void getSubCity(SelSubCityResult selSubCityResult);
}
