/*
 * Single callback, beyond BaseView, receiving a JobListResult through getJobList.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.JobListResult;

public interface JobSelectView extends BaseView{
    void getJobList(JobListResult result);
}
