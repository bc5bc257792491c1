/*
 * Callback contract for resume import: a ResumeAttachResult, whose type comes from the chat kit's
 * model package, and a MyResumeResult from the parse-attachment request.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;

public interface ImportResumeListView extends BaseView {
    void getResumeAttachListResult(ResumeAttachResult result);
    void parseAttachResult(MyResumeResult result);
}
