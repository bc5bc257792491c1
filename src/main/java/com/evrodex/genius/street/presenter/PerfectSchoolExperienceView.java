/*
 * Callback through which the school experience presenter hands the server's BaseResult to the
 * screen.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface PerfectSchoolExperienceView extends BaseView {
  void getPerfectSchoolExperience(BaseResult baseResult);
}
