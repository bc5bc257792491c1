/*
 * Message screen callbacks: two separate methods each receive a MsgListResult, and a third
 * receives a message count as MegNumResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MegNumResult;
import com.evrodex.genius.street.model.MsgListResult;

public interface MsgView extends BaseView {
    void getMsgViewResult(MsgListResult result);
    void getMsgViewResult2(MsgListResult result);
    void getMsgNumResult(MegNumResult result);
}
