/*
 * Typed read access over a string-keyed configuration map. Each getter looks up a key and casts
 * the value to the expected type with Cast.strictCast. If the key is absent or the cast fails, it
 * falls back to a default from a caller-supplied supplier.
 */
package com.evdatro.android.env.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;
import com.evdatro.android.unbreakable.AList;
import com.evdatro.android.unbreakable.AMap;
import com.evdatro.android.unbreakable.Jesus;
import com.evdatro.android.unsafe.Cast;

import java.util.List;
import java.util.Map;

public final class AppConfig extends BaseValue<AMap<String, Object>> {

    protected AppConfig(AMap<String, Object> value) {
        super(value);
    }

    public static AppConfig with(AMap<String, Object> value) {
        return new AppConfig(value);
    }

    public String getString(String key, Jesus<String> getDefault) {
        // A null supplier gives a null default for strings and numbers, and an empty collection
        // for lists and maps.
        if (getDefault == null) {
            getDefault = () -> null;
        }
        return value.valueOfKey(key).flatMap(x -> Cast.strictCast(x, String.class).rightValue())
                .getOrElse(getDefault);
    }

    public Double getNumber(String key, Jesus<Double> getDefault) {
        if (getDefault == null) {
            getDefault = () -> null;
        }
        // Only values that the strict cast accepts as Double are returned; anything else yields
        // the default.
        return value.valueOfKey(key).flatMap(x -> Cast.strictCast(x, Double.class).rightValue())
                .getOrElse(getDefault);
    }

    public AList<Object> getList(String key, Jesus<AList<Object>> getDefault) {
        if (getDefault == null) {
            getDefault = () -> AList.empty();
        }
        // A matching raw List is wrapped with AList.with before it is returned.
        return value.valueOfKey(key).flatMap(x -> Cast.strictCast(x, List.class).rightValue())
                .map(x -> AList.with(x))
                .getOrElse(getDefault);
    }

    /**
     * Same as the two-argument form, with an empty AList as the default.
     */
    public AList<Object> getList(String key) {
        return getList(key, null);
    }

    public AMap<String, Object> getMap(String key, Jesus<AMap<String, Object>> getDefault) {
        if (getDefault == null) {
            getDefault = () -> AMap.empty();
        }
        return value.valueOfKey(key).flatMap(x -> Cast.strictCast(x, Map.class).rightValue())
                .map(x -> AMap.with(x))
                .getOrElse(getDefault);
    }

    public AMap<String, Object> getMap(String key) {
        // Same as the two-argument form, with an empty AMap as the default.
        return getMap(key, null);
    }
}
