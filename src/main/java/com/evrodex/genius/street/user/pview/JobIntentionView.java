/*
 * Callback contract that hands the BaseResult of the job intention request to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface JobIntentionView extends BaseView {
    void getJobIntention(BaseResult result);
}
