/*
 * Single callback giving the view a SelSchoolResult for school selection.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SelSchoolResult;

public interface SelSchoolView extends BaseView {
    void getSelSchoolResult(SelSchoolResult result);
}
