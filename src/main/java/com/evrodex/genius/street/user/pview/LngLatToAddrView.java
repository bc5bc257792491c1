/*
 * Callback contract for two-way location lookup: an address string paired with its CityCodeModle
 * from coordinates, and a PonitLocationResult from an address.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;

public interface LngLatToAddrView extends BaseView {
    void getAddrByLngLatResult(String address, CityCodeModle cityCodeModle);
    void getPointByAddrrResult(PonitLocationResult result);
}
