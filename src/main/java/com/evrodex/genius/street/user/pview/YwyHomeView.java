/*
 * Single callback receiving an AgentHomeResult through getDailiResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.AgentHomeResult;

public interface YwyHomeView extends BaseView {
    void getDailiResult(AgentHomeResult agentHomeResult);
}
