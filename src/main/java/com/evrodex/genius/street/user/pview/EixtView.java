/*
 * Callback contract that hands the BaseResult of the getEixt request to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface EixtView extends BaseView {
    void getEixt(BaseResult result);
}
