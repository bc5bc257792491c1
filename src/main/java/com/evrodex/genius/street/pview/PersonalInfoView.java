/*
 * Callbacks for a personal-info screen: the base-info outcome as a BaseResult, a city looked up by
 * code as CityCodeModle, and the user's MyResumeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.MyResumeResult;

public interface PersonalInfoView extends BaseView {
    void getBaseInfo(BaseResult result);
    void getCityByCodeResult(CityCodeModle result);
    void getUserResumeResult(MyResumeResult myResumeResult);
}
