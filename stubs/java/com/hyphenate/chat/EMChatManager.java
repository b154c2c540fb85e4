// Stand-in for the Hyphenate chat SDK's EMChatManager: conversations of each user kept in memory on this device; a sent message also lands, unread, in the receiver's conversation.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    /** Owner user name -> (other user name -> conversation). */
    private final Map<String, Map<String, EMConversation>> mStore = new HashMap<>();
    private final EMClient mClient;

    EMChatManager(EMClient client) {
        mClient = client;
    }

    private Map<String, EMConversation> conversationsOf(String owner) {
        Map<String, EMConversation> conversations = mStore.get(owner);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            mStore.put(owner, conversations);
        }
        return conversations;
    }

    private EMConversation conversation(String owner, String other) {
        Map<String, EMConversation> conversations = conversationsOf(owner);
        EMConversation conversation = conversations.get(other);
        if (conversation == null) {
            conversation = new EMConversation(other);
            conversations.put(other, conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversation with this user, created when absent. */
    public synchronized EMConversation getConversation(String username) {
        return conversation(mClient.getCurrentUser(), username);
    }

    /** The logged-in user's conversations, by the other user's name. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> result = new LinkedHashMap<>();
        for (Map.Entry<String, EMConversation> entry : conversationsOf(mClient.getCurrentUser()).entrySet()) {
            if (entry.getValue().getLastMessage() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversationsOf(mClient.getCurrentUser()).values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Sends from the logged-in user. */
    public synchronized void sendMessage(EMMessage message) {
        String from = mClient.getCurrentUser();
        conversation(from, message.getTo()).add(message);
        if (!message.getTo().equals(from)) {
            conversation(message.getTo(), from).add(message.receivedCopy());
        }
    }
}
