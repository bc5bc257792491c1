/*
 * View callbacks for an edit screen. They deliver a BaseResult for the edit, a SelJobTypeResult, a
 * YyzzResult and a SelUrlResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface AuthEdit2View extends BaseView {
    void editComInfo2Result(BaseResult regResult);

    void getMySelMsgResult(SelJobTypeResult regResult);

    void getYyzzResult(YyzzResult yyzzResult);

    /**
     * Same signature as the single callback in AuthUrlView.
     */
    void getAuthUrlResult(SelUrlResult selUrlResult);
}
