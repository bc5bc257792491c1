/*
 * Callbacks that hand home-screen data to an implementing view: job lists, topic lists, banners
 * and city lookups, each as its own result type. It extends BaseView, so implementers also supply
 * that type's members.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.BannerResult;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.JobHomeListResult;
import com.evrodex.genius.street.user.model.JobListResult;
import com.evrodex.genius.street.user.model.TopicBean;

public interface MainFragmentView extends BaseView {
    void getHomeJobList(JobHomeListResult jobHomeListResult);


    void getTopicListResult(TopicBean spaceBean);

    /**
     * Topic status arrives as a JobHomeListResult, the same type that getHomeJobList takes, so an
     * implementer tells the two apart only by which method is called.
     */
    void getTopicStatusResult(JobHomeListResult jobHomeListResult);

    void getBanner(BannerResult bannerResult);

    void getCityByCodeResult(CityCodeModle cityCodeModle);

    /**
     * Lookup by latitude delivers a CityCodeModle2, while lookup by code delivers a CityCodeModle.
     */
    void getCityByLatResult(CityCodeModle2 cityCodeModle);

    void getJobList(JobListResult jobListResult);
}
