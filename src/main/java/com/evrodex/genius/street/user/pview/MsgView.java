/*
 * Callbacks that deliver message lists and a MegNumResult. getMsgViewResult and getMsgViewResult2
 * both take MsgListResult, so implementers distinguish them only by method.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MegNumResult;
import com.evrodex.genius.street.user.model.MsgListResult;

public interface MsgView extends BaseView {
    void getMsgViewResult(MsgListResult msgListResult);

    void getMsgViewResult2(MsgListResult msgListResult);

    void getMsgNumResult(MegNumResult megNumResult);
}
