// Stand-in for Tencent IM SDK (not served): the logged-in user's conversations and unread counts,
// worked out from the messages V2TIMMessageManager keeps.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /**
     * Conversations with the newest first; nextSeq is the position to go on from (0 at the start).
     */
    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = conversations();
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        final V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size());
        V2TIMMessageManager.post(() -> callback.onSuccess(result));
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        long total = 0;
        for (V2TIMConversation conversation : conversations()) {
            total += conversation.getUnreadCount();
        }
        final long result = total;
        V2TIMMessageManager.post(() -> callback.onSuccess(result));
    }

    private static List<V2TIMConversation> conversations() {
        String me = V2TIMManager.getInstance().getLoginUser();
        // Walked from the newest message, so the first one seen of each peer is its last message.
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        synchronized (V2TIMMessageManager.MESSAGES) {
            for (int i = V2TIMMessageManager.MESSAGES.size() - 1; i >= 0 && me != null; i--) {
                V2TIMMessage message = V2TIMMessageManager.MESSAGES.get(i);
                String peer = me.equals(message.sender) ? message.receiver : me.equals(message.receiver) ? message.sender : null;
                if (peer == null) {
                    continue;
                }
                if (!last.containsKey(peer)) {
                    last.put(peer, message);
                    unread.put(peer, 0);
                }
                if (V2TIMMessageManager.unreadFor(message, me)) {
                    unread.put(peer, unread.get(peer) + 1);
                }
            }
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> entry : last.entrySet()) {
            list.add(new V2TIMConversation(entry.getKey(), entry.getValue(), unread.get(entry.getKey())));
        }
        return list;
    }
}
