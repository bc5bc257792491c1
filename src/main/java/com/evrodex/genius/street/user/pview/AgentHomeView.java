/*
 * Callback contract through which a presenter delivers an AgentHomeResult to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.AgentHomeResult;

public interface AgentHomeView extends BaseView {
    void getDailiResult(AgentHomeResult result);
}
