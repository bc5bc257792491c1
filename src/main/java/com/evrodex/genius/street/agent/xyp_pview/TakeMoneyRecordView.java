/*
 * Single-callback contract extending BaseView that hands the implementer a TakeMoneyRecordResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.TakeMoneyRecordResult;
import com.evrodex.genius.street.base.BaseView;

public interface TakeMoneyRecordView extends BaseView {
    void getTakeRecordResult(TakeMoneyRecordResult result);
}
