/*
 * School list callbacks: the list arrives as SetSchoolListResult, while adding and editing a
 * school name each report a BaseResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SetSchoolListResult;

public interface SchoolListView extends BaseView {
    void getSchoolList(SetSchoolListResult result);
    void addSchoolName(BaseResult result);
    void editSchoolName(BaseResult result);
}
