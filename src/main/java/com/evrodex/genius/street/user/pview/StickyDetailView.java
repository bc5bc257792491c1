/*
 * Single callback through which an implementer receives a StickyDetailResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.StickyDetailResult;

public interface StickyDetailView extends BaseView {

    void getStickyDetailResult(StickyDetailResult stickyDetailResult);
}
