/*
 * Contract extending BaseView with eight result callbacks, each taking one model object: job and
 * address lists, a release outcome, a SelJobTypeResult, a city lookup, job detail, part-time
 * amounts and a location result.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PartTimeJobBean;
import com.evrodex.genius.street.agent.xyp_model.ReleaseJobResultBean;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface ReleaseJobView extends BaseView {
    void getJobMangerResult(JobReleaseListResult  result);
    void getAddressListResult(AddressListResult  result);
    /**
     * Receives a ReleaseJobResultBean rather than a plain BaseResult, so the release outcome can
     * carry its own fields.
     */
    void releaseJobResult(ReleaseJobResultBean result);
    void getJobRequire(SelJobTypeResult  result);
    void getCityByCodeResult(CityCodeModle  result);
    void getJobDetail(JobEditResult result);
    void getPartTimeAmounts(PartTimeJobBean result);
    void getPonitByAddr(PonitLocationResult result);
}
