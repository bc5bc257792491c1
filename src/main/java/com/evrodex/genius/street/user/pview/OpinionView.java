/*
 * Single callback that hands an implementer the BaseResult returned to getOpinion.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface OpinionView extends BaseView {
    void getOpinion(BaseResult baseResult);
}
