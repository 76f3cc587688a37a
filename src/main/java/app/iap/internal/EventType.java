/*
 * Event type values wrapping strings; the static block constructs "click", "display" and "popup",
 * keeping "display" as DISPLAY.
 */
package app.iap.internal;

import com.evdatro.android.modeling.domain.value.BaseValue;

public final class EventType extends BaseValue<String> {

    public static final EventType DISPLAY;

    static {
        new EventType("click");
        DISPLAY = new EventType("display");
        new EventType("popup");
    }

    public EventType(String value) {
        super(value);
    }
}
