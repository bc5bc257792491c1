/*
 * Callback contract delivering a CollectListResult, as CompanyCollectionView does, to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CollectListResult;

public interface JobCollectionView extends BaseView {
    void getJobCollection(CollectListResult result);
}
