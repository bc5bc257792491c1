/*
 * One callback that hands the view a SelUrlResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.base.BaseView;

public interface AuthUrlView extends BaseView {
    void getAuthUrlResult(SelUrlResult selUrlResult);
}
