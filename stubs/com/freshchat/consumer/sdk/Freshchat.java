// Stand-in for the Freshchat SDK (not served by any registry): a chat service with no backend here; it keeps its settings and opens no conversation.
package com.freshchat.consumer.sdk;

import android.content.Context;

public final class Freshchat {

    private static Freshchat instance;

    private FreshchatConfig config;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    /** There is no chat service to show, so nothing opens. */
    public static void showConversations(Context context, ConversationOptions options) {
    }
}
