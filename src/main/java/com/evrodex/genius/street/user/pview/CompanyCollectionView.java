/*
 * Callback contract delivering a CollectListResult, the same type JobCollectionView receives, to
 * its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CollectListResult;

public interface CompanyCollectionView extends BaseView {
    void getJobCollection(CollectListResult result);
}
