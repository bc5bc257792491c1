/*
 * Callback contract for a guide list screen: a plain List of SimpModle categories, not wrapped in
 * a result type, and a JobGuideListResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.JobGuideListResult;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

public interface JobGuideListView  extends BaseView {
    void getCategoryList(List<SimpModle> result);
    void getJobGuideList(JobGuideListResult result);
}
