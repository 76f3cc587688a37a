/*
 * Typed string wrapper for AppEvent's icon position, which AppEvent holds inside an Option.
 * MONITOR_PARAM_NAME holds its key name, event_icon_position.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public final class EventIconPosition extends BaseValue<String> {
    public static String MONITOR_PARAM_NAME = "event_icon_position";

    protected EventIconPosition(String value) {
        super(value);
    }

    public static EventIconPosition with(String value) {
        return new EventIconPosition(value);
    }
}
