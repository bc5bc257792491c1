/*
 * Callback contract for a job list screen that receives a PartJobListResult and city results from
 * two lookups: by code as CityCodeModle, and by latitude as CityCodeModle2.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.PartJobListResult;

public interface JzJobListView extends BaseView {
    void getJzJobList(PartJobListResult result);
    void getCityByCodeResult(CityCodeModle result);
    void getCityByLatResult(CityCodeModle2 result);
}
