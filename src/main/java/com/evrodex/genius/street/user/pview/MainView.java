/*
 * Callbacks for an implementer to receive an UpDataResult and the BaseResult returned to
 * userAppBindResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.UpDataResult;

public interface MainView extends BaseView {
    void getUpdateResult(UpDataResult upDataResult);
    void userAppBindResult(BaseResult baseResult);
}
