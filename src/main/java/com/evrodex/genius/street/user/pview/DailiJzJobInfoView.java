/*
 * Callback contract delivering a JobInfoResult, also used by JobInfoView, to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.JobInfoResult;

public interface DailiJzJobInfoView  extends BaseView {
    void getJobInfo(JobInfoResult result);
}
