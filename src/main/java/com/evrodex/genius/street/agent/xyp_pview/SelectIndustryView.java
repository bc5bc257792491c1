/*
 * Contract extending BaseView with three callbacks: an IndustryList, an IndustrySubList through
 * getIndustryList2, and a CateSelSearchResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.IndustryList;
import com.evrodex.genius.street.user.model.IndustrySubList;

public interface SelectIndustryView extends BaseView {
    void getIndustryList(IndustryList industryList);
    void getIndustryList2(IndustrySubList industrySubList);
    void getSelCateResult(CateSelSearchResult  result);

}
