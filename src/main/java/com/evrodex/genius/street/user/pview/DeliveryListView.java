/*
 * Callback contract for a delivery list screen with five separate callbacks: the
 * DeliveryListResult, an OfferStatusResult, a BaseResult from an offer operation, UserInfo and
 * AllowanceInfo. The last four share names and types with DeliveryProgressView or
 * ApplyAllowanceDetailView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;

public interface DeliveryListView extends BaseView {
    void getDeliveryList(DeliveryListResult result);
    void getOfferStatusResult(OfferStatusResult result);
    void offerOperationResult(BaseResult result);
    void getUserInfo(UserInfo result);
    void getAllowanceInfoResult(AllowanceInfo result);
}
