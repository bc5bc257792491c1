// Stand-in for Tencent TUIKit TUIChat (not served): the group chat screen. The app has no group
// chat of its own (chatType 2 only comes from a push), so it is shown like a one-to-one chat with
// the group's id.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIC2CChatActivity {
}
