/*
 * Callbacks for topic detail: the TopicDetailBean itself, plus BaseResult outcomes for like, reply
 * and comment deletion. Every parameter shares the name TopicDetailResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.TopicDetailBean;

public interface TopicDetailView extends BaseView {
    void getTopicDetailResult(TopicDetailBean TopicDetailResult);
    void likeResult(BaseResult TopicDetailResult);
    void replyResult(BaseResult TopicDetailResult);
    void deleteCommentResult(BaseResult TopicDetailResult);
}
