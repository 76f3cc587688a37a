/*
 * Contract for enum-like constants carrying a typed, replaceable value.
 */
package com.evdatro.android.hundun.utils;

public interface IEnum {
    <T> T getValue(Class<T> clazz);

    Class<Object> getEnumValueClass();

    void setValue(Object o);

    String name();
}
