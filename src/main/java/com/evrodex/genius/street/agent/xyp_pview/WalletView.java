/*
 * Single-callback contract extending BaseView that delivers a WalletIndexResult to the
 * implementer.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.WalletIndexResult;

public interface WalletView extends BaseView {
    void getWalletResult(WalletIndexResult result);
}
