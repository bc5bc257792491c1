/*
 * Five callbacks through which a presenter hands an attached view its results. They carry a
 * SelComTypeResult, a city lookup as CityCodeModle, a PonitLocationResult for an address, a
 * BaseResult for the edit and a SelJobTypeResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface AuthEditView extends BaseView {
    void getSelComTypeResult(SelComTypeResult regResult);

    void getCityByCodeResult(CityCodeModle regResult);

    void getPonitByAddr(PonitLocationResult regResult);

    void editInfoResult(BaseResult regResult);

    void getMySelMsgResult(SelJobTypeResult regResult);
}
