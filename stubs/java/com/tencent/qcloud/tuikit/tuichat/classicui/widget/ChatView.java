// Stand-in for Tencent TUIKit TUIChat (not served): the app's one-to-one chat screen body, top to
// bottom: title bar (name, a "company page" line, back, an optional right icon), the job the chat
// is about with "send job" and "deliver resume", the message list, and the input (the agent's
// "invite to interview" / "send job" bar, text field, "more" menu, send).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.List;

public class ChatView extends LinearLayout {
    /**
     * The job id the agent opened the chat with (setIsCustom).
     */
    public String job_id2;
    public C2CChatPresenter.TypingListener mTypingListener = typing -> {
    };

    private final TitleBarLayout titleBar;
    private final LinearLayout jobCard;
    private final TextView jobTitle;
    private final TextView jobInfo;
    private final TextView sendJobView;
    private final TextView sendView;
    private final MessageRecyclerView messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;
    private CustomDefineMessage titleMsg;
    private OnSendFailListener onSendFailListener;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        if (TUIChatConfigClassic.getBackground() != null) {
            setBackground(TUIChatConfigClassic.getBackground());
        }
        titleBar = new TitleBarLayout(context);
        addView(titleBar);

        jobCard = new LinearLayout(context);
        jobCard.setOrientation(VERTICAL);
        jobCard.setBackgroundColor(Color.WHITE);
        jobCard.setPadding(dp(12), dp(8), dp(12), dp(8));
        jobTitle = new TextView(context);
        jobTitle.setTextSize(16);
        jobInfo = new TextView(context);
        LinearLayout actions = new LinearLayout(context);
        actions.setGravity(Gravity.END);
        sendJobView = button(context, "发送岗位");
        sendView = button(context, "投递简历");
        actions.addView(sendJobView);
        actions.addView(sendView);
        jobCard.addView(jobTitle);
        jobCard.addView(jobInfo);
        jobCard.addView(actions);
        jobCard.setVisibility(GONE);
        addView(jobCard);
        sendJobView.setOnClickListener(v -> sendMessage(
                ChatMessageBuilder.buildCustomMessage(new Gson().toJson(titleMsg), "[岗位消息]", null), false));

        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        inputLayout = new InputLayout(context);
        addView(inputLayout);
        inputLayout.send.setOnClickListener(v -> {
            String text = inputLayout.input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
                inputLayout.input.setText("");
            }
        });
        inputLayout.more.setOnClickListener(v -> showMoreMenu());
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageRecyclerView(messageLayout);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        setChatName();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * Shows the chat's name (its IM id while it has none) on the title bar.
     */
    public void setChatName() {
        titleBar.middleTitle.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /**
     * The agent's chat: isCustom is the job it was opened for; the invite bar is shown.
     */
    public void setIsCustom(String isCustom) {
        job_id2 = isCustom;
        inputLayout.inviteBar.setVisibility(VISIBLE);
    }

    /**
     * The job the student opened the chat from, null for none. Its resume button is hidden when
     * job_type says a resume was already delivered ("1").
     */
    public void setTitleMsg(CustomDefineMessage titleMsg) {
        this.titleMsg = titleMsg;
        if (titleMsg == null) {
            jobCard.setVisibility(GONE);
            return;
        }
        jobTitle.setText(titleMsg.getJobName() + "  " + titleMsg.getSalary());
        jobInfo.setText(titleMsg.getJobInfo());
        sendView.setVisibility("1".equals(titleMsg.getJob_type()) ? GONE : VISIBLE);
        jobCard.setVisibility(VISIBLE);
    }

    /**
     * The "deliver resume" button of the job on top.
     */
    public View getSendView() {
        return sendView;
    }

    /**
     * 1 once a resume was delivered for the job on top: its button goes.
     */
    public void setIsSend(int isSend) {
        if (isSend == 1) {
            sendView.setVisibility(GONE);
        }
    }

    /**
     * The company's state for the student: 1 shows the "company page" line under the name.
     */
    public void setCompanyStatus(int isApply) {
        titleBar.middleSubTitle.setVisibility(isApply == 1 ? VISIBLE : GONE);
    }

    public void setOnSendFailListener(OnSendFailListener onSendFailListener) {
        this.onSendFailListener = onSendFailListener;
    }

    /**
     * Sends to the chat's user; the message shows in the list once it is kept.
     */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        presenter.sendMessage(message, () -> {
            if (onSendFailListener != null) {
                onSendFailListener.onFail();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.removeListener();
        }
    }

    private void showMoreMenu() {
        TUIChatConfigClassic.ChatInputMoreDataSource dataSource = TUIChatConfigClassic.getChatInputMoreDataSource();
        if (dataSource == null) {
            return;
        }
        final List<InputMoreItem> items = dataSource.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo);
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> items.get(which).onAction(chatInfo.getId(), 1))
                .show();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(Color.parseColor("#3A7BF7"));
        return view;
    }

    public interface OnSendFailListener {
        void onFail();
    }

    /**
     * Back (finishes the screen), the chat's name with a "company page" line under it, and an
     * optional icon on the right.
     */
    public static class TitleBarLayout extends LinearLayout {
        private final TextView middleTitle;
        private final TextView middleSubTitle;
        private final ImageView rightIcon;

        TitleBarLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(Color.WHITE);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            TextView back = new TextView(context);
            back.setText("<");
            back.setTextSize(18);
            back.setOnClickListener(v -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            });
            LinearLayout middle = new LinearLayout(context);
            middle.setOrientation(VERTICAL);
            middle.setGravity(Gravity.CENTER_HORIZONTAL);
            middleTitle = new TextView(context);
            middleTitle.setTextSize(17);
            middleSubTitle = new TextView(context);
            middleSubTitle.setText("查看企业主页");
            middleSubTitle.setVisibility(GONE);
            middle.addView(middleTitle);
            middle.addView(middleSubTitle);
            rightIcon = new ImageView(context);
            rightIcon.setVisibility(GONE);
            addView(back);
            addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(rightIcon);
        }

        public TextView getMiddleTitle() {
            return middleTitle;
        }

        public TextView getMiddleSubTitle() {
            return middleSubTitle;
        }

        public void setRightIcon(int resId) {
            rightIcon.setImageResource(resId);
            rightIcon.setVisibility(VISIBLE);
        }

        public void setOnRightClickListener(OnClickListener listener) {
            rightIcon.setOnClickListener(listener);
        }
    }

    /**
     * The agent's bar (invite to interview, send a job; hidden for students), then the text field
     * with "more" and send.
     */
    public static class InputLayout extends LinearLayout {
        private final LinearLayout inviteBar;
        private final TextView tvInviteMianshi;
        private final TextView tvInviteSend;
        private final EditText input;
        private final TextView more;
        private final TextView send;

        InputLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundColor(Color.WHITE);
            inviteBar = new LinearLayout(context);
            tvInviteMianshi = button(context, "邀请面试");
            tvInviteSend = button(context, "发送岗位");
            inviteBar.addView(tvInviteMianshi);
            inviteBar.addView(tvInviteSend);
            inviteBar.setVisibility(GONE);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            input = new EditText(context);
            more = button(context, "+");
            send = button(context, "发送");
            row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(more);
            row.addView(send);
            addView(inviteBar);
            addView(row);
        }

        public TextView getTv_invite_mianshi() {
            return tvInviteMianshi;
        }

        public TextView getTv_invite_send() {
            return tvInviteSend;
        }
    }
}
