/*
 * Single-callback contract extending BaseView that delivers a plain BaseResult to the implementer.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface SendResumeListView extends BaseView {
    void getDeliveryVResult( BaseResult result);
}
