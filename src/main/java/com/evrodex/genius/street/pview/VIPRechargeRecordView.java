/*
 * Single callback giving the view a VipRechargeRecordResult holding VIP recharge records.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.VipRechargeRecordResult;

public interface VIPRechargeRecordView extends BaseView {
    void getVipRechargeRecordResult(VipRechargeRecordResult result);
}
