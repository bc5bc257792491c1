/*
 * Callback contract through which a presenter delivers a DayVipRecordResult to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.DayVipRecordResult;

public interface DayVipRecordView extends BaseView {
    void getDayVipRecordResult(DayVipRecordResult result);
}
