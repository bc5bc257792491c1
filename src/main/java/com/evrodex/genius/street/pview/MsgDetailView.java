/*
 * Single callback, beyond BaseView, receiving a MsgDetailResult through getMsgDetailResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MsgDetailResult;

public interface MsgDetailView extends BaseView {
    void getMsgDetailResult(MsgDetailResult result);
}
