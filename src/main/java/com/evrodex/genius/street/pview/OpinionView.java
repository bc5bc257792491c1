/*
 * Single callback giving the view the BaseResult of an opinion request.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface OpinionView extends BaseView {
    void getOpinion(BaseResult result);
}
