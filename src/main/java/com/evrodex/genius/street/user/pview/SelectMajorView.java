/*
 * Single callback through which an implementer receives a MajorListResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MajorListResult;

public interface SelectMajorView extends BaseView {
    void getMajorList(MajorListResult majorListResult);
}
