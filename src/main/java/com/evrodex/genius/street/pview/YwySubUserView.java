/*
 * Two callbacks: a YwySubUserResult list arriving through getJobCollection, and a deletion outcome
 * as BaseResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.YwySubUserResult;

public interface YwySubUserView extends BaseView{
    void getJobCollection(YwySubUserResult result);
    void getDel(BaseResult result);
}
