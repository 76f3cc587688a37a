/*
 * Typed string wrapper for AppEvent's eventDescCN field. MONITOR_PARAM_NAME holds its key name,
 * desc_event_cn, and with() creates instances.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public final class EventDescCN extends BaseValue<String> {

    public static String MONITOR_PARAM_NAME = "desc_event_cn";

    protected EventDescCN(String value) {
        super(value);
    }

    public static EventDescCN with(String value) {
        return new EventDescCN(value);
    }

}
