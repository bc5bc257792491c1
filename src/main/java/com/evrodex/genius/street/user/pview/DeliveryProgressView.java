/*
 * Callback contract for a delivery progress screen: a DeliveryProgressResult, UserInfo, an
 * OfferStatusResult, and BaseResults from the offer and invite operations, each delivered through
 * its own method.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;

public interface DeliveryProgressView extends BaseView {
    void getDeliveryProgress(DeliveryProgressResult result);
    void getUserInfo(UserInfo result);
    void offerOperationResult(BaseResult result);
    void getOfferStatusResult(OfferStatusResult result);
    void inviteOperationResult(BaseResult result);
}
