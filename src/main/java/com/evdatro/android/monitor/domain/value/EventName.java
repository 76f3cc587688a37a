/*
 * Typed string wrapper for an event's name, with key name event_name. CLICK and DISPLAY are shared
 * predefined names, and with() creates any other.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public final class EventName extends BaseValue<String> {
    public static String MONITOR_PARAM_NAME = "event_name";

    protected EventName(String value) {
        super(value);
    }

    public static EventName with(String value) {
        return new EventName(value);
    }

    public static final EventName CLICK = EventName.with("click");
    public static final EventName DISPLAY = EventName.with("display");
}
