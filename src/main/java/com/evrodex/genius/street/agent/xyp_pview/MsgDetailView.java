/*
 * Single-method contract extending BaseView that hands an implementer a MsgDetailResult object.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MsgDetailResult;

public interface MsgDetailView extends BaseView {
    void getMsgDetailResult(MsgDetailResult msgDetailResult);
}
