/*
 * Single callback giving the view a WalletIndexResult for the wallet screen.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.WalletIndexResult;

public interface WalletView extends BaseView {

    void getWalletResult(WalletIndexResult result);
}
