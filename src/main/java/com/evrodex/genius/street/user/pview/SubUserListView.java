/*
 * Single callback receiving a YwySubUserResult through getStuList; YwySubUserView takes the same
 * type.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.YwySubUserResult;

public interface SubUserListView extends BaseView {
    void getStuList(YwySubUserResult agentHomeResult);
}
