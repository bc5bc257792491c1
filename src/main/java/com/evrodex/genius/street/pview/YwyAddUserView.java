/*
 * Callbacks receiving a user list as YwySubUserResult from the user model package, plus BaseResult
 * outcomes for setYwy and for deletion.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.YwySubUserResult;

public interface YwyAddUserView extends BaseView {
    void getUserList(YwySubUserResult result);
    void setYwy(BaseResult result);
    void getDel(BaseResult result);

}
