/*
 * One-callback contract extending BaseView that delivers a SelJobTypeResult to the implementer.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface MySelMsgView extends BaseView {
    void getMySelMsgResult(SelJobTypeResult  result);
}
