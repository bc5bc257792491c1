/*
 * Single callback through which an implementer receives a MsgDetailResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MsgDetailResult;

public interface MsgDetailView extends BaseView {

    void getMsgDetailResult(MsgDetailResult msgDetailResult);
}
