/*
 * Single-callback contract extending BaseView that receives a plain BaseResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface UpYyzzView extends BaseView {
    void getUpYyzz(BaseResult  result);
}
