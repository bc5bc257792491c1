/*
 * One callback that returns the BaseResult of a password change.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface ModifyPasswordView extends BaseView {
    void getModifyPasswordResult(BaseResult baseResult);
}
