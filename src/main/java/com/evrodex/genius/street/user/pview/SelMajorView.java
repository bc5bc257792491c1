/*
 * Callbacks for major and school selection, both typed as SelSchoolResult; getSelSchoolResult
 * matches the method in SelSchoolView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelSchoolResult;

public interface SelMajorView extends BaseView {
    void getSelMajorResult(SelSchoolResult selSchoolResult);

    void getSelSchoolResult(SelSchoolResult selSchoolResult);
}
