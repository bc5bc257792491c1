/*
 * Single callback giving the view a YwySubUserResult from the model package.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.YwySubUserResult;

public interface SubUserListView extends BaseView {
    void getStuList(YwySubUserResult result);
}
