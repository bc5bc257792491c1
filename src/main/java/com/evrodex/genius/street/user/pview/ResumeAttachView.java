/*
 * Callbacks for resume attachments. The attachment list arrives as a ResumeAttachResult from the
 * tuichat model package, while the delete, set-default, rename and base info outcomes each arrive
 * as a BaseResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;

public interface ResumeAttachView extends BaseView {
    void getResumeAttachListResult(ResumeAttachResult resumeAttachResult);

    void deleteAttachResult(BaseResult resumeMessageListResult);
    void getBaseInfo(BaseResult resumeMessageListResult);
    void setAttachDefaultResult(BaseResult resumeMessageListResult);

    void editAttachNameResult(BaseResult resumeMessageListResult);
}
