/*
 * Callback contract through which a presenter delivers a JobDetailResult to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.JobDetailResult;

public interface JobGuildDetailView extends BaseView {
    void getJobGuideDetailResult(JobDetailResult result);
}
