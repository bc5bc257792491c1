/*
 * Single callback, beyond BaseView, receiving a VoteMessageListResult through getCVMessage.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.VoteMessageListResult;

public interface CVMessageView extends BaseView {
    void getCVMessage(VoteMessageListResult result);
}
