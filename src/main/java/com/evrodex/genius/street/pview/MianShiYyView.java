/*
 * Single callback, beyond BaseView, receiving a ResumeMessageListResult through getResumeMessage.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.ResumeMessageListResult;

public interface MianShiYyView extends BaseView {
    void getResumeMessage(ResumeMessageListResult result);
}
