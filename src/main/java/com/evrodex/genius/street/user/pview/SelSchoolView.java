/*
 * Single callback through which an implementer receives a SelSchoolResult, also declared in
 * SelMajorView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelSchoolResult;

public interface SelSchoolView extends BaseView {
    void getSelSchoolResult(SelSchoolResult selSchoolResult);
}
