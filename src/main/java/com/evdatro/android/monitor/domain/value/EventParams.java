/*
 * String-keyed parameter map for an AppEvent, made through the with() factories and extended with
 * put(). Every put and factory returns a new instance rather than changing an existing one.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;
import com.evdatro.android.unbreakable.AMap;

import java.util.Map;

public final class EventParams extends BaseValue<AMap<String, Object>> {
    public static String MONITOR_PARAM_NAME = "event_params_value";


    protected EventParams(AMap<String, Object> value) {
        super(value);
    }

    public static EventParams empty() {
        return new EventParams(AMap.empty());
    }

    /**
     * A null key or value yields an empty instance rather than an error; with("page", "home")
     * yields {page: home}.
     */
    public static EventParams with(String key, String value) {
        if (key == null || value == null) {
            return new EventParams(AMap.empty());
        }
        return new EventParams(AMap.<String, Object>empty().append(key, value));
    }

    /**
     * The whole AMap is stored as one nested value under key.
     */
    public static EventParams with(String key, AMap<String, Object> value) {
        if (key == null || value == null) {
            return new EventParams(AMap.empty());
        }
        return new EventParams(AMap.<String, Object>empty().append(key, value));
    }

    public static EventParams with(Map<String, Object> value) {
        if (value == null) {
            return new EventParams(AMap.empty());
        }
        return new EventParams(AMap.with(value));
    }

    /**
     * A null key or value returns this unchanged, whereas with() returns a fresh empty instance in
     * the same case.
     */
    public EventParams put(String key, String value) {
        if (key == null || value == null) {
            return this;
        }
        return new EventParams(this.value.append(key, value));
    }

    /**
     * The plain Java map is stored as the nested value without being converted to an AMap.
     */
    public EventParams put(String key, Map<String, Object> value) {
        if (key == null || value == null) {
            return this;
        }
        return new EventParams(this.value.append(key, value));
    }
    @Override
    public String toString() {
        return "EventParams" + "(" + this.value.asImmutableJavaMap() + ")";
    }
}
