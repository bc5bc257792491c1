/*
 * Callback contract through which a presenter delivers a VoteMessageListResult to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.VoteMessageListResult;

public interface CVMessageView extends BaseView {
    void getCVMessage(VoteMessageListResult result);
}
