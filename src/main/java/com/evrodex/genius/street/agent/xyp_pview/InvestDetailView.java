/*
 * One callback that delivers an InvestMoneyResult for the detail view.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;
import com.evrodex.genius.street.base.BaseView;

public interface InvestDetailView extends BaseView {
    void geInvestDetail(InvestMoneyResult collectionResult);
}
