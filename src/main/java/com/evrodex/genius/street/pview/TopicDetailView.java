/*
 * Callbacks that TopicDetailPresenter calls for topic detail, comment deletion, like, share (also
 * through likeResult) and reply. Any of them may receive a code -1 result built locally after a
 * failure.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.TopicDetailBean;

public interface TopicDetailView extends BaseView{
    void getTopicDetailResult(TopicDetailBean bean);
    void deleteCommentResult(BaseResult baseResult);
    void likeResult(BaseResult baseResult);
    void replyResult(BaseResult baseResult);

}
