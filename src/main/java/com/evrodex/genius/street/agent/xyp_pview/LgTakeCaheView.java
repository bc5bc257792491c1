/*
 * One callback that returns the BaseResult of a takeCahe request.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface LgTakeCaheView extends BaseView {
    void takeCaheResult(BaseResult baseResult);
}
