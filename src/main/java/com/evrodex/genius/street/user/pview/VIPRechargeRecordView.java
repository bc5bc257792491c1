/*
 * Single callback through which an implementer receives the VipRechargeRecordResult for recharge
 * records.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;

public interface VIPRechargeRecordView extends BaseView {
    void getVipRechargeRecordResult(VipRechargeRecordResult vipRechargeRecordResult);
}
