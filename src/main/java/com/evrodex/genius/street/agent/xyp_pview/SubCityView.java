/*
 * Single-callback contract extending BaseView that delivers a SelSubCityResult to its implementer.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelSubCityResult;

public interface SubCityView extends BaseView {
    void getSubCity(SelSubCityResult  result);
}
