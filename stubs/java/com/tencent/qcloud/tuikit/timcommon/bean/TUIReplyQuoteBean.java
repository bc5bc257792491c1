// Stand-in for Tencent TUIKit timcommon (not served): what a reply shows of the message it quotes.
// Replies are not offered by this stand-in's chat screen.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
}
