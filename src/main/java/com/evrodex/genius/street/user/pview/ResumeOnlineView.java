/*
 * Callbacks for the online resume screen: resume data, user info, work and education experience
 * results, resume refresh, template change, base info and a printResult string.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.UserInfo;

public interface ResumeOnlineView extends BaseView {
    void getUserResumeResult(MyResumeResult myResumeResult);

    void getWorkEducationExperience(BaseResult baseResult);

    void getDeleteEducationExperience(BaseResult baseResult);

    void getUserInfo(UserInfo userInfo);

    void getRefreshResume(BaseResult stringBaseResult);

    /**
     * This is the only callback here with a second argument, an int type passed next to the
     * BaseResult.
     */
    void changeTplResult(BaseResult stringBaseResult,int type);

    void printResult(String print);
    void getBaseInfo(BaseResult stringBaseResult);
   
}
