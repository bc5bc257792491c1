// Stand-in for Tencent TUIKit TUIChat (not served): base of the chat fragment: makes the chat view
// (chatView, its title bar titleBar) for chatInfo; initView wires the view.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;
    protected ChatView.TitleBarLayout titleBar;
    protected ChatInfo chatInfo;
    /**
     * The chat's background picture; this chat screen has none.
     */
    protected String mChatBackgroundThumbnailUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        baseView = chatView;
        return baseView;
    }

    protected void initView() {
        titleBar = chatView.getTitleBar();
    }

    public abstract C2CChatPresenter getPresenter();

    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
