/*
 * One callback that delivers a VoteMessageListResult to the view.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.VoteMessageListResult;

public interface CVMessageView extends BaseView {
    void getCVMessage(VoteMessageListResult voteMessageListResult);
}
