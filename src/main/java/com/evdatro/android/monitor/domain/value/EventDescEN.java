/*
 * Typed string wrapper for AppEvent's eventDescEN field. MONITOR_PARAM_NAME holds its key name,
 * desc_event_en, and with() creates instances.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public class EventDescEN extends BaseValue<String> {
    public static String MONITOR_PARAM_NAME = "desc_event_en";

    protected EventDescEN(String value) {
        super(value);
    }

    public static EventDescEN with(String value) {
        return new EventDescEN(value);
    }
}
