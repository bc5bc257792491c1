/*
 * Contract extending BaseView with three result callbacks: a message list, a count result, and an
 * AccidUserBean taken from the Tencent conversation kit rather than from this app's models.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MegNumResult;
import com.evrodex.genius.street.user.model.MsgListResult;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

public interface MsgView extends BaseView {
    void getMsgViewResult(MsgListResult msgListResult);
    void getMsgNumResult(MegNumResult megNumResult);
    void  getAccidsUserInfoResult( AccidUserBean accidUserBean);
}
