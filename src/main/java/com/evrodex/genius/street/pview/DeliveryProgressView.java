/*
 * Three callbacks beyond BaseView: a DeliveryProgressResult, a UserInfo, and a BaseResult through
 * inviteOperationResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.DeliveryProgressResult;
import com.evrodex.genius.street.model.UserInfo;

public interface DeliveryProgressView extends BaseView {
    void getDeliveryProgress(DeliveryProgressResult result);

    void getUserInfo(UserInfo result);

    void inviteOperationResult(BaseResult result);
}
