/*
 * Callback contract through which a presenter delivers a ShareInfoResult to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.ShareInfoResult;

public interface InviteView extends BaseView {
    void getShareInfoResult(ShareInfoResult result);
}
