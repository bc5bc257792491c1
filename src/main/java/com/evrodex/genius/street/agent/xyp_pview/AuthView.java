/*
 * The widest of these view contracts, with nine callbacks on top of BaseView. They deliver
 * selection lists, company authentication details, city and address-point lookups, a YyzzResult,
 * and three BaseResult outcomes for the update and the two checks.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface AuthView extends BaseView {
    void getMySelMsgResult(SelJobTypeResult regResult);

    void getSelComTypeResult(SelComTypeResult regResult);

    void getAuthDetailResult(CompanyAuthResult companyAuthResult);

    void upCompanyInfoResult(BaseResult companyAuthResult);

    void getCityByCodeResult(CityCodeModle regResult);

    void getPonitByAddr(PonitLocationResult regResult);

    void getYyzzResult(YyzzResult yyzzResult);

    /**
     * checkIdCardResult and checkCompanyResult take the same BaseResult type. Only the callback
     * that fires, not the payload type, tells the view which check answered.
     */
    void checkIdCardResult(BaseResult regResult);

    void checkCompanyResult(BaseResult regResult);
}
