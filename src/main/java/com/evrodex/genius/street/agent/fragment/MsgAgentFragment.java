package com.evrodex.genius.street.agent.fragment;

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

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_presenter.MsgPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MsgView;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.event.MsgEvnet;
import com.evrodex.genius.street.user.model.MegNumResult;
import com.evrodex.genius.street.user.model.MsgListResult;
import com.evrodex.genius.street.utils.SPUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.model.AccidBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AgentMainActivity's tab 1: the system-notice entry on top (latest notice and its unread count)
 * and the IM conversations with candidates below, newest first, named through
 * company/resume/accidUsers. A conversation opens its chat. The unread total of both goes to the
 * tab badge through MsgEvnet("msg_event").
 */
public class MsgAgentFragment extends BaseFragment implements MsgView {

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
        return R.layout.frg_msg_agent;
    }

    @Override
    protected void initView() {
        super.initView();
        msgPresenter.attachView(this);
        rcv_conversation.setLayoutManager(new LinearLayoutManager(getContext()));
        conversationAdapter = new ConversationAdapter();
        rcv_conversation.setAdapter(conversationAdapter);
        rl_system_msg.setOnClickListener(v -> UIUtils.intentActivity(SystemMessageAgentActivity.class, null, getActivity()));
        setReloadInterface(this::getMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsg();
    }

    private void getMsg() {
        if (getActivity() == null || TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            return;
        }
        msgPresenter.getMsgReslut();
        getConversations();
    }

    private void getConversations() {
        if (!MyImUtilAgent.isLoginIm) {
            return;
        }
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (getActivity() == null) return;
                List<V2TIMConversation> list = result.getConversationList();
                conversationAdapter.setList(list);
                boolean empty = list == null || list.isEmpty();
                tv_no_conversation.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (!empty) {
                    StringBuilder accids = new StringBuilder();
                    for (V2TIMConversation conversation : list) {
                        if (accids.length() > 0) {
                            accids.append(",");
                        }
                        accids.append(conversation.getUserID());
                    }
                    msgPresenter.getAccidUsers(accids.toString());
                }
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
     * AgentMainActivity posts "refresh_msg" on every tab change; the IM login posts "im_login_ok".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(MessageEvent event) {
        if ("refresh_msg".equals(event.Tagname) || "im_login_ok".equals(event.Tagname)) {
            getMsg();
        }
    }

    @Override
    public void getMsgViewResult(MsgListResult msgListResult) {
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
    public void getAccidsUserInfoResult(AccidUserBean accidUserBean) {
        if (accidUserBean.getCode() == 1 && accidUserBean.getData() != null) {
            Map<String, String> names = new HashMap<>();
            for (AccidBean.DataBean bean : accidUserBean.getData()) {
                names.put(bean.getAccid(), bean.getNickname());
            }
            conversationAdapter.setNames(names);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        msgPresenter.detachView();
    }

    /**
     * One row per candidate: name (the accid until the name is known), the last message, its time
     * and the unread count.
     */
    private static class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
        private List<V2TIMConversation> list = new ArrayList<>();
        private Map<String, String> names = new HashMap<>();

        void setList(List<V2TIMConversation> list) {
            this.list = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        void setNames(Map<String, String> names) {
            this.names = names;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_conversation, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            V2TIMConversation conversation = list.get(position);
            String name = names.get(conversation.getUserID());
            holder.tv_name.setText(TextUtils.isEmpty(name) ? conversation.getUserID() : name);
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
            holder.itemView.setOnClickListener(v -> MyImUtilAgent.toChat(false, conversation.getUserID()));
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
