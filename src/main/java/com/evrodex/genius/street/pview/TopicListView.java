/*
 * Callback through which TopicListPresenter delivers each page of topics, including code -1
 * results built after a failure.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.TopicBean;

public interface TopicListView extends BaseView{
    void getTopicListResult(TopicBean bean);

}
