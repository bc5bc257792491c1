/*
 * Callbacks for an implementer to receive user info and the outcomes of resume refresh, day VIP
 * card, picture change, resume opening and app binding.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.UserInfo;

public interface MineView extends BaseView {
    void getUserInfo(UserInfo userInfo);

    /**
     * Every callback here except getUserInfo carries a plain BaseResult, so the method called is
     * what identifies which action finished.
     */
    void getRefreshResume(BaseResult stringBaseResult);

    void getDayVipCardResult(BaseResult stringBaseResult);

    void changeUserPicResult(BaseResult stringBaseResult);

    void openResumeResult(BaseResult stringBaseResult);
    void userAppBindResult(BaseResult baseResult);
}
