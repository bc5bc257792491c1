/*
 * Single-callback contract extending BaseView that delivers a ResumeMessageListResult to its
 * implementer.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;

public interface ResumeMessageView extends BaseView {
    void getResumeMessage(ResumeMessageListResult  result);
}
