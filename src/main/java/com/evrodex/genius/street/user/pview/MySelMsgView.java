/*
 * Single callback that hands an implementer a SelJobTypeResult through getMySelMsgResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface MySelMsgView extends BaseView {
    void getMySelMsgResult(SelJobTypeResult selJobTypeResult);
}
