// Stand-in for the Yellow Messenger chatbot SDK (not served by any registry): the bot's settings.
package com.yellowmessenger.ymchat;

import java.util.HashMap;

public class YMConfig {

    public String botId;
    public String customBaseUrl;
    public String customLoaderUrl;
    public int version;
    public HashMap<String, Object> payload = new HashMap<>();
    public boolean disableActionsOnLoad;
    public String statusBarColorFromHex;
    public String closeButtonColorFromHex;

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
