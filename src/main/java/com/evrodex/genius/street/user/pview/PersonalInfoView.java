/*
 * Callbacks for personal info: an ID card check BaseResult, a base info BaseResult, a
 * CityCodeModle city lookup and a MyResumeResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.MyResumeResult;

public interface PersonalInfoView extends BaseView {
    void checkIdCardResult(BaseResult baseResult);

    void getBaseInfo(BaseResult baseResult);

    /**
     * Same signature as getCityByCodeResult in MainFragmentView.
     */
    void getCityByCodeResult(CityCodeModle cityCodeModle);

    void getUserResumeResult(MyResumeResult myResumeResult);
}
