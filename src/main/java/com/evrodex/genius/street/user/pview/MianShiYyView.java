/*
 * Single callback that hands an implementer a ResumeMessageListResult; ResumeMessageView declares
 * the same method signature.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;

public interface MianShiYyView extends BaseView {
    void getResumeMessage(ResumeMessageListResult resumeMessageListResult);
}
