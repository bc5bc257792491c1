/*
 * Single callback, beyond BaseView, receiving an AgentHomeResult through getDailiResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.AgentHomeResult;

public interface AgentHomeView extends BaseView {
    void getDailiResult(AgentHomeResult result);
}
