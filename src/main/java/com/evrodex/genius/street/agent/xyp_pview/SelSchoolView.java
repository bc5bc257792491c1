/*
 * Single-callback contract extending BaseView that hands the implementer a SelSchoolResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelSchoolResult;

public interface SelSchoolView extends BaseView {
    void getSelSchoolResult(SelSchoolResult result);
}
