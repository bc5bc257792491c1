/*
 * Two callbacks: converting coordinates to an address, and converting an address to a point.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;

public interface LngLatToAddrView extends BaseView {

    /**
     * Takes the address string alongside the CityCodeModle instead of folding it into the result
     * object.
     */
    void getAddrByLngLatResult(String addr, CityCodeModle regResult);

    void getPointByAddrrResult(PonitLocationResult regResult);
}
