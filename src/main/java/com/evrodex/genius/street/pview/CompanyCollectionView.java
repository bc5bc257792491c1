/*
 * Single callback receiving a CollectListResult through getJobCollection; JobCollectionView
 * declares the identical method.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CollectListResult;

public interface CompanyCollectionView extends BaseView {
    void getJobCollection(CollectListResult result);

}
