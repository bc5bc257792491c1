/*
 * Single callback handing the view a StickyDetailResult for a detail screen.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.StickyDetailResult;

public interface StickyDetailView extends BaseView{
    void getStickyDetailResult(StickyDetailResult result);
}
