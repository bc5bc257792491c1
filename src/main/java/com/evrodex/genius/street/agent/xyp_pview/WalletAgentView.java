/*
 * Single-callback contract extending BaseView whose result type is the WalletAgentResult nested
 * inside AddressListResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.base.BaseView;

public interface WalletAgentView extends BaseView {
  void  getWalletResult(AddressListResult.WalletAgentResult walletAgentResult);
}
