/*
 * Callbacks that deliver an IndustryList through getIndustryList, an IndustrySubList through
 * getIndustryList2, and a CateSelSearchResult through getSelCateResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.IndustryList;
import com.evrodex.genius.street.user.model.IndustrySubList;

public interface SelectIndustryView extends BaseView {
    void getIndustryList(IndustryList industryList);

    void getSelCateResult(CateSelSearchResult cateSelSearchResult);

    void getIndustryList2(IndustrySubList industrySubList);
}
