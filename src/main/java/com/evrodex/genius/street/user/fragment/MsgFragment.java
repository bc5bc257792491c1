package com.evrodex.genius.street.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.event.MsgEvnet;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.SystemMessageActivity;
import com.evrodex.genius.street.user.model.MegNumResult;
import com.evrodex.genius.street.user.model.MsgListResult;
import com.evrodex.genius.street.user.presenter.MsgPresenter;
import com.evrodex.genius.street.user.pview.MsgView;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MainActivity's tab 1: the system-message entry on top (latest notice and its unread count, from
 * user/message/new) and the IM conversations below, newest first; a conversation opens its chat.
 * The unread total of both goes to MainActivity's tab badge through MsgEvnet("msg_event").
 */
public class MsgFragment extends BaseFragment implements MsgView {

    @Inject
    MsgPresenter msgPresenter;

    @BindView(R.id.rl_system_msg)
    RelativeLayout rl_system_msg;
    @BindView(R.id.tv_system_content)
    TextView tv_system_content;
    @BindView(R.id.tv_system_time)
    TextView tv_system_time;
    @BindView(R.id.tv_system_num)
    TextView tv_system_num;
    @BindView(R.id.rcv_conversation)
    RecyclerView rcv_conversation;
    @BindView(R.id.tv_no_conversation)
    TextView tv_no_conversation;

    private ConversationAdapter conversationAdapter;
    private int systemUnread;
    private long imUnread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        msgPresenter.attachView(this);
        rcv_conversation.setLayoutManager(new LinearLayoutManager(getContext()));
        conversationAdapter = new ConversationAdapter();
        rcv_conversation.setAdapter(conversationAdapter);
        setReloadInterface(this::getMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsg();
    }

    /**
     * Guests have neither notices nor chats: both need a login.
     */
    private void getMsg() {
        if (getActivity() == null || TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            return;
        }
        msgPresenter.getMsgReslut2();
        getConversations();
    }

    private void getConversations() {
        if (!MyImUtil.isLoginIm) {
            return;
        }
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (getActivity() == null) return;
                conversationAdapter.setList(result.getConversationList());
                boolean empty = result.getConversationList() == null || result.getConversationList().isEmpty();
                tv_no_conversation.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                imUnread = count;
                postUnread();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void postUnread() {
        EventBus.getDefault().post(new MsgEvnet((int) (systemUnread + imUnread), "msg_event"));
    }

    /**
     * MainActivity posts "refresh_msg" on every tab change; MyImUtil posts "im_login_ok" once the
     * IM login is through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(MessageEvent event) {
        if ("refresh_msg".equals(event.Tagname) || "im_login_ok".equals(event.Tagname)) {
            getMsg();
        }
    }

    @OnClick({R.id.rl_system_msg})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_system_msg) {
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            } else {
                UIUtils.intentActivity(SystemMessageActivity.class, null, getActivity());
            }
        }
    }

    @Override
    public void getMsgViewResult(MsgListResult msgListResult) {

    }

    @Override
    public void getMsgViewResult2(MsgListResult msgListResult) {
        if (msgListResult.getCode() == 1 && msgListResult.getData() != null) {
            MsgListResult.DataBean data = msgListResult.getData();
            tv_system_content.setText(data.getTitle());
            tv_system_time.setText(data.getCreate_time());
            systemUnread = data.getUnread();
            if (systemUnread > 0) {
                tv_system_num.setVisibility(View.VISIBLE);
                tv_system_num.setText(systemUnread > 99 ? "99" : "" + systemUnread);
            } else {
                tv_system_num.setVisibility(View.GONE);
            }
            postUnread();
        } else {
            showMessage(msgListResult.getMsg());
        }
    }

    @Override
    public void getMsgNumResult(MegNumResult megNumResult) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        msgPresenter.detachView();
    }

    /**
     * One row per chat partner: who, the last message, its time and the unread count.
     */
    private static class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
        private List<V2TIMConversation> list = new ArrayList<>();

        void setList(List<V2TIMConversation> list) {
            this.list = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_conversation, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            V2TIMConversation conversation = list.get(position);
            holder.tv_name.setText(conversation.getUserID());
            V2TIMMessage last = conversation.getLastMessage();
            if (last != null) {
                holder.tv_content.setText(last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                        ? last.getTextElem().getText() : last.getCustomElem().getDescription());
                holder.tv_time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getTimestamp() * 1000)));
            } else {
                holder.tv_content.setText("");
                holder.tv_time.setText("");
            }
            int unread = conversation.getUnreadCount();
            holder.tv_num.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.tv_num.setText(unread > 99 ? "99" : "" + unread);
            holder.itemView.setOnClickListener(v -> MyImUtil.toChat(false, conversation.getUserID()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_content;
            TextView tv_time;
            TextView tv_num;

            ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_num = itemView.findViewById(R.id.tv_num);
            }
        }
    }
}
