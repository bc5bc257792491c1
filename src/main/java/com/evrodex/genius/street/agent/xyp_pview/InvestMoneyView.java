/*
 * One callback that delivers the InvestMoneyListResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.base.BaseView;

public interface InvestMoneyView extends BaseView {
    void getJobCollection(InvestMoneyListResult collectionResult);
}
