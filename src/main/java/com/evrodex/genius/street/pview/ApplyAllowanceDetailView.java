/*
 * Callback through which a screen receives the AllowanceInfo that its presenter has loaded.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.AllowanceInfo;

public interface ApplyAllowanceDetailView extends BaseView {
    void getAllowanceInfoResult(AllowanceInfo baseResult);
}
