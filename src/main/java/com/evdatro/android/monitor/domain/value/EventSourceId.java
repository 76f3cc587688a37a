/*
 * Typed string wrapper for AppEvent's eventSourceId field. MONITOR_PARAM_NAME holds its key name,
 * desc_sourceId, and with() creates instances.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public class EventSourceId extends BaseValue<String> {

    public static String MONITOR_PARAM_NAME = "desc_sourceId";

    protected EventSourceId(String value) {
        super(value);
    }

    public static EventSourceId with(String value) {
        return new EventSourceId(value);
    }
}
