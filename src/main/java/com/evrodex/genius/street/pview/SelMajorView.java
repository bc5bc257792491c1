/*
 * Callbacks that both receive a SelSchoolResult, one for the major lookup and one for the school
 * lookup.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SelSchoolResult;

public interface SelMajorView extends BaseView {
    void getSelMajorResult(SelSchoolResult selSchoolResult);
    void getSelSchoolResult(SelSchoolResult selSchoolListResult);
}
