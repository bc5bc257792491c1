/*
 * Single callback receiving a TopicBean; MainFragmentView declares the same getTopicListResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.TopicBean;

public interface TopicListView extends BaseView {
    void getTopicListResult(TopicBean spaceBean);
}
