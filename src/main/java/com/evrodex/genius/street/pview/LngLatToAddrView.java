/*
 * Two callbacks: getAddrByLngLatResult delivers an address String together with a CityCodeModle,
 * and getPointByAddrrResult delivers a PonitLocationResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.PonitLocationResult;

public interface LngLatToAddrView extends BaseView{
    void getAddrByLngLatResult(String adr, CityCodeModle result);
    void getPointByAddrrResult(PonitLocationResult result);
}
