/*
 * Typed string wrapper for AppEvent's page position. MONITOR_PARAM_NAME holds its key name,
 * event_page_position, and with() creates instances.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public final class EventPagePosition extends BaseValue<String> {
    public static String MONITOR_PARAM_NAME = "event_page_position";

    protected EventPagePosition(String value) {
        super(value);
    }

    public static EventPagePosition with(String value) {
        return new EventPagePosition(value);
    }
}
