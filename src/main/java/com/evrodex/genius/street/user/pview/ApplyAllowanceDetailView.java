/*
 * Callback contract through which a presenter hands an AllowanceInfo result to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.AllowanceInfo;

public interface ApplyAllowanceDetailView extends BaseView {
    void getAllowanceInfoResult(AllowanceInfo result);
}
