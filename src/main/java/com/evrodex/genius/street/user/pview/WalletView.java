/*
 * Single callback receiving a WalletIndexResult, with the same signature as UserWalletView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.WalletIndexResult;

public interface WalletView extends BaseView {
    void getWalletResult(WalletIndexResult spaceBean);
}
