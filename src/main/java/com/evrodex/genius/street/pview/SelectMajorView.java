/*
 * Single callback giving the view a MajorListResult for major selection.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MajorListResult;

public interface SelectMajorView extends BaseView {
    void getMajorList(MajorListResult result);

}
