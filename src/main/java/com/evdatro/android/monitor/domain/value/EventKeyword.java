/*
 * Typed string wrapper for AppEvent's eventKeyword field. MONITOR_PARAM_NAME holds its key name,
 * desc_keyword, and with() creates instances.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public class EventKeyword extends BaseValue<String> {
    public static String MONITOR_PARAM_NAME = "desc_keyword";

    protected EventKeyword(String value) {
        super(value);
    }

    public static EventKeyword with(String value) {
        return new EventKeyword(value);
    }
}
