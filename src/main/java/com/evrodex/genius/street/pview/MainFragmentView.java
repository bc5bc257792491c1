/*
 * Callbacks beyond BaseView. Two job lists have different types, JobListResult and
 * JobHomeListResult, and a BannerResult arrives through getBanner. The two city callbacks also
 * differ: getCityByCodeResult takes a CityCodeModle and getCityByLatResult a CityCodeModle2.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.BannerResult;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.CityCodeModle2;
import com.evrodex.genius.street.model.JobHomeListResult;
import com.evrodex.genius.street.model.JobListResult;

public interface MainFragmentView extends BaseView {
    void getJobList(JobListResult result);

    void getBanner(BannerResult result);

    void getCityByCodeResult(CityCodeModle result);
    void getCityByLatResult(CityCodeModle2 result);

    void getHomeJobList(JobHomeListResult result);


}
