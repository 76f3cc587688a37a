// Stand-in for the Yellow Messenger chatbot SDK (not served by any registry): a chat service with no backend here; it keeps its settings and opens no bot.
package com.yellowmessenger.ymchat;

import android.content.Context;

public final class YMChat {

    private static YMChat instance;

    public YMConfig config;

    private YMChat() {
    }

    public static synchronized YMChat getInstance() {
        if (instance == null) {
            instance = new YMChat();
        }
        return instance;
    }

    /** No bot service exists here, so nothing opens. */
    public void startChatbot(Context context) {
    }
}
