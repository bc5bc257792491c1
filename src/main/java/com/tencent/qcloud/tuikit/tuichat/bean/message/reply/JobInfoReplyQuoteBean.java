package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/**
 * Quote shown when a reply cites a job/resume/interview message (CustomDefineMessageBean).
 */
public class JobInfoReplyQuoteBean extends TUIReplyQuoteBean {
}
