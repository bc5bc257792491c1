/*
 * Callback contract delivering a DeliveryProgressResult; it matches DeliveryProgressView cut down
 * to that single method.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;

/**
 * des: 投递进展
 */
public interface DeliveryProgressAgentView extends BaseView {
    void getDeliveryProgress(DeliveryProgressResult result);
}
