/*
 * Single callback receiving a WalletIndexResult, with the same signature as WalletView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.WalletIndexResult;

public interface UserWalletView extends BaseView {
    void getWalletResult(WalletIndexResult spaceBean);
}
