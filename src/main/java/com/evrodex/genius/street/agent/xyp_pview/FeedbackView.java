/*
 * One callback that returns the BaseResult of a complaint or suggestion submission.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface FeedbackView extends BaseView {
    void getComplaintSuggestResult(BaseResult baseResult);
}
