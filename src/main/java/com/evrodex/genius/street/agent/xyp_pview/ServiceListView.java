/*
 * Contract extending BaseView with two callbacks that both take a ServiceListResult, distinguished
 * only by method name.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.base.BaseView;

public interface ServiceListView extends BaseView {
    void getServiceListResult(ServiceListResult result);
    void getEarnestListResult(ServiceListResult result);
}
