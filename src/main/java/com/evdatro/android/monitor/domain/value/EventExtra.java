/*
 * Wraps the string-keyed extra map of an AppEvent. put and putAll return a new instance rather
 * than changing this one, and a null key, value or map returns this unchanged.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;
import com.evdatro.android.unbreakable.AMap;

import java.util.HashMap;
import java.util.Map;

public final class EventExtra extends BaseValue<AMap<String, Object>> {

    protected EventExtra(AMap<String, Object> value) {
        super(value);
    }

    public static EventExtra empty() {
        return new EventExtra(AMap.empty());
    }

    public EventExtra put(String key, Object value) {
        if (key == null || value == null) {
            return this;
        }
        return new EventExtra(this.value.append(key, value));
    }

    public EventExtra putAll(Map<String, Object> map) {
        if (map == null) {
            return this;
        }
        // Copies the current entries first, then lets map overwrite them: {a:1} putAll {a:2, b:3}
        // gives {a:2, b:3}. Unlike put, null keys or values inside map are not filtered out here.
        final Map<String, Object> base = new HashMap<>(this.value.asImmutableJavaMap());
        base.putAll(map);
        return new EventExtra(AMap.with(base));
    }

    @Override
    public String toString() {
        return "EventExtra" + "(" + this.value.asImmutableJavaMap() + ")";
    }
}
