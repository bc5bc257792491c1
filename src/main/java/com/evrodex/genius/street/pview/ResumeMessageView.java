/*
 * Single callback delivering a ResumeMessageListResult, a list of resume messages, to the view.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.ResumeMessageListResult;

public interface ResumeMessageView extends BaseView {
    void getResumeMessage(ResumeMessageListResult result);
}
