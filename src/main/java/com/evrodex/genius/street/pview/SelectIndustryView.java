/*
 * Industry selection callbacks: an IndustryList, an IndustrySubList through getIndustryList2, and
 * a CateSelSearchResult for category search.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CateSelSearchResult;
import com.evrodex.genius.street.model.IndustryList;
import com.evrodex.genius.street.model.IndustrySubList;

public interface SelectIndustryView extends BaseView {
    void getIndustryList(IndustryList result);
    void getIndustryList2(IndustrySubList result);
    void getSelCateResult(CateSelSearchResult result);
}
