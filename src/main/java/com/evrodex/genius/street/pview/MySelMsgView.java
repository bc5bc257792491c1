/*
 * Single callback that hands the implementing view a SelJobTypeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SelJobTypeResult;

public interface MySelMsgView extends BaseView{
    void getMySelMsgResult(SelJobTypeResult result);
}
