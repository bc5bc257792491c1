/*
 * Callback contract through which a presenter delivers a JobListResult to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.JobListResult;

public interface JobSelectView extends BaseView{
    void getJobList(JobListResult result);
}
