/*
 * Callbacks beyond BaseView: a UserInfo through getUserInfo, and BaseResult values through
 * openResumeResult and getRefreshResume.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.UserInfo;

public interface MineView extends BaseView {
    void getUserInfo(UserInfo result);

    void openResumeResult(BaseResult result);

    void getRefreshResume(BaseResult result);
}
