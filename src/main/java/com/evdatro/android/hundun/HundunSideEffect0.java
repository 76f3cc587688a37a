/*
 * An action that produces a value and may throw anything; tryCatch uses it.
 */
package com.evdatro.android.hundun;

@FunctionalInterface
public interface HundunSideEffect0<T> {
    T act() throws Throwable;
}
