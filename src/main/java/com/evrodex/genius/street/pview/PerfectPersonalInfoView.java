/*
 * Single callback giving the view the BaseResult of a base-info request.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface PerfectPersonalInfoView extends BaseView{
    void getBaseInfo(BaseResult result);
}
