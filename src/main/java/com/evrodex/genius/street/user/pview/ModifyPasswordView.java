/*
 * Single callback that hands an implementer the BaseResult of a password change.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface ModifyPasswordView extends BaseView {
    void getModifyPasswordResult(BaseResult stringBaseResult);
}
