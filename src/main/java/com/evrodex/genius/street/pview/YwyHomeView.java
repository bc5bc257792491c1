/*
 * Single callback delivering an AgentHomeResult to the implementing view.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.AgentHomeResult;

public interface YwyHomeView extends BaseView {
    void getDailiResult(AgentHomeResult result);
}
