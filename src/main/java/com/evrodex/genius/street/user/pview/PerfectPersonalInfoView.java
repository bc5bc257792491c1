/*
 * Single callback that hands an implementer the BaseResult of getBaseInfo.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface PerfectPersonalInfoView extends BaseView {
    void getBaseInfo(BaseResult baseResult);
}
