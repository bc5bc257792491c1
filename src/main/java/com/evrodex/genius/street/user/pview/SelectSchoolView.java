/*
 * Single callback that hands an implementer a SchoolListResult through getSelectList.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SchoolListResult;

public interface SelectSchoolView extends BaseView {
    void getSelectList(SchoolListResult schoolListResult);
}
