/*
 * Callback contract that delivers the BaseResult of a complaint or suggestion request to its
 * screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface FeedbackView extends BaseView{
    void getComplaintSuggestResult(BaseResult result);
}
