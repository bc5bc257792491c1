/*
 * Single callback giving the view a SchoolListResult to select from.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SchoolListResult;

public interface SelectSchoolView extends BaseView {
    void getSelectList(SchoolListResult result);

}
