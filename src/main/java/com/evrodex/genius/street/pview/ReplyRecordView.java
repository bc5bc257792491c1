/*
 * Callbacks for a reply-record screen. getReplyResult receives a ReplyRecordResult, and
 * replyResult receives the BaseResult of a reply request.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.ReplyRecordResult;

public interface ReplyRecordView extends BaseView {
    void getReplyResult(ReplyRecordResult replyRecordResult);
    void replyResult(BaseResult baseResult);
}
