/*
 * Single callback, beyond BaseView, receiving a DeliveryListResult through getDeliveryList.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.DeliveryListResult;

public interface DeliveryListView extends BaseView {
    void getDeliveryList(DeliveryListResult result);
}
