/*
 * Callbacks that deliver a SetSchoolListResult and the BaseResult outcomes of adding and editing a
 * school name.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SetSchoolListResult;

public interface SchoolListView extends BaseView {
    void getSchoolList(SetSchoolListResult setSchoolListResult);

    void addSchoolName(BaseResult stringBaseResult);

    void editSchoolName(BaseResult stringBaseResult);
}
