/*
 * Callbacks that deliver a UserInfo and a base info BaseResult, with the same signatures as in
 * ResumeOnlineView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.UserInfo;

public interface ResumeStepView extends BaseView {
    void getUserInfo(UserInfo userInfo);
    void getBaseInfo(BaseResult baseResult);
}
