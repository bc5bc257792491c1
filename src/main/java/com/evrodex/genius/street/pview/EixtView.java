/*
 * Single callback, beyond BaseView, receiving a BaseResult through getEixt.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface EixtView extends BaseView {
    void getEixt(BaseResult result);
}
