// Stand-in for the Tap goSell payment SDK (not served by any registry): a card token; the stand-in session never makes one, only tests may build one.
package company.tap.gosellapi.internal.api.models;

public class Token {

    /** What the token stands for. */
    public enum Type { CARD }

    private final String id;
    private final String object;
    private final long created;
    private final boolean livemode;
    private final boolean used;
    private final Type type;
    private final TokenizedCard card;

    public Token(String id, String object, long created, boolean livemode, boolean used, Type type, TokenizedCard card) {
        this.id = id;
        this.object = object;
        this.created = created;
        this.livemode = livemode;
        this.used = used;
        this.type = type;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public String getObject() {
        return object;
    }

    public long getCreated() {
        return created;
    }

    public boolean isLivemode() {
        return livemode;
    }

    public boolean isUsed() {
        return used;
    }

    public Type getType() {
        return type;
    }

    public TokenizedCard getCard() {
        return card;
    }
}
