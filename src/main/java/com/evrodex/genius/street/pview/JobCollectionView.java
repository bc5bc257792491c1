/*
 * Single callback receiving a CollectListResult through getJobCollection, identical to
 * CompanyCollectionView's method.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CollectListResult;

public interface JobCollectionView extends BaseView {
    void getJobCollection(CollectListResult result);

}
