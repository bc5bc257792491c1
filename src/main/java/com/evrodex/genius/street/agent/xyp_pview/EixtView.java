/*
 * Two callbacks: a BaseResult from getEixt and a CompanyUserRoleResult for the role lookup.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.CompanyUserRoleResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface EixtView extends BaseView {
    void getEixt(BaseResult baseResult);

    void getRoleResult(CompanyUserRoleResult simpResult);

}
