/*
 * Callbacks that deliver a YwySubUserResult through getJobCollection and a BaseResult through
 * getDel.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.YwySubUserResult;

public interface YwySubUserView extends BaseView {
    void getJobCollection(YwySubUserResult agentHomeResult);

    void getDel(BaseResult baseResult);
}
