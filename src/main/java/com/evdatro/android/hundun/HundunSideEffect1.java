/*
 * A consumer that may throw anything; foreach catches and prints it.
 */
package com.evdatro.android.hundun;

@FunctionalInterface
public interface HundunSideEffect1<T> {
    void act(T t) throws Throwable;
}
