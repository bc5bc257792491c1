/*
 * Callbacks that deliver a ReplyRecordResult and the BaseResult returned to replyResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.ReplyRecordResult;

public interface ReplyRecordView extends BaseView {
    void getReplyResult(ReplyRecordResult replyRecordResult);

    void replyResult(BaseResult baseResult);
}
