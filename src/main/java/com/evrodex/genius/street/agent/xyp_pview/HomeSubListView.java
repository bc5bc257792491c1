/*
 * Five callbacks: the sub list, the job list, selection messages and two city lookups.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.CityCodeModle2;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface HomeSubListView extends BaseView {
    void getHomeSubList(HomeSubListResult homeSubListResult);

    void getJonListResult(HomeJobResult homeSubListResult);

    void getMySelMsgResult(SelJobTypeResult regResult);

    /**
     * The two city callbacks use different models. The lookup by code gives a CityCodeModle, and
     * the lookup by coordinates gives a CityCodeModle2.
     */
    void getCityByCodeResult(CityCodeModle regResult);

    void getCityByLatResult(CityCodeModle2 cityCodeModle);
}
