/*
 * View callbacks, added to BaseView, through which a presenter delivers three results: a
 * SimpResult for the company scale, a SelJobTypeResult and a CompanyAuthResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.SimpResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface AuthCompanyView extends BaseView {
    void getCompanyScale(SimpResult simpResult);

    void getMySelMsgResult(SelJobTypeResult regResult);

    void getAuthDetailResult(CompanyAuthResult companyAuthResult);
}
