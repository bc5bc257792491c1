// Stand-in for Tencent TUIKit TUIChat (not served): the chat's message list, oldest on top. Text
// rows are shown with the send/receive text settings; custom messages with the holder registered
// for their bean.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own list of message beans, replaced by setMessages or appended to by addMessage, each
 * time scrolling to the last row. The adapter asks TUIChatConfigs for the holder class of each
 * bean's class and numbers the holder classes in the order they first appear, so a text row is
 * type 0 and the first custom holder is type 1. A custom holder is built by reflection through its
 * constructor that takes a View. Every long press goes to the listener, if one is set, and is
 * always consumed.
 */
public class MessageRecyclerView extends RecyclerView {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MessageRecyclerView(Context context) {
        super(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(new MessageAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMessages(List<TUIMessageBean> beans) {
        messages.clear();
        messages.addAll(beans);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(messages.size() - 1);
    }

    public void addMessage(TUIMessageBean bean) {
        messages.add(bean);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    private class MessageAdapter extends Adapter<MessageContentHolder> {
        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * 0 for a text row, otherwise 1 + the index of the holder class in holderTypes.
         */
        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageContentHolder> holderClass = TUIChatConfigs.getCustomMessageHolderClass(messages.get(position).getClass());
            if (holderClass == null) {
                return 0;
            }
            if (!holderTypes.contains(holderClass)) {
                holderTypes.add(holderClass);
            }
            return holderTypes.indexOf(holderClass) + 1;
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == 0) {
                return new TextHolder(row);
            }
            try {
                return holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + holderTypes.get(viewType - 1), e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            final TUIMessageBean bean = messages.get(position);
            holder.layoutViews(bean, position);
            holder.itemView.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, bean);
                }
                return true;
            });
        }
    }

    /**
     * A text message, or a custom one without a registered holder (shown by its display string).
     */
    static class TextHolder extends MessageContentHolder {
        private final TextView text;

        TextHolder(View itemView) {
            super(itemView);
            text = new TextView(itemView.getContext());
            int pad = (int) (10 * itemView.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            msgContentFrame.addView(text);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            text.setText(msg.onGetDisplayString());
            if (TUIChatConfigClassic.getTextMessageColor(msg.isSelf()) != 0) {
                text.setTextColor(TUIChatConfigClassic.getTextMessageColor(msg.isSelf()));
            }
            if (TUIChatConfigClassic.getTextMessageFontSize(msg.isSelf()) != 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TUIChatConfigClassic.getTextMessageFontSize(msg.isSelf()));
            }
        }
    }
}
