/*
 * Single callback through which an implementer receives a ResumeMessageListResult; MianShiYyView
 * declares the same method.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;

public interface ResumeMessageView extends BaseView {
    void getResumeMessage(ResumeMessageListResult resumeMessageListResult);
}
