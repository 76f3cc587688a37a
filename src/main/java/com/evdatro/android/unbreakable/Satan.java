package com.evdatro.android.unbreakable;

/**
 * Consumes a value and gives nothing back; foreach passes each element to it.
 */
@FunctionalInterface
public interface Satan<A> {
    void engulf(A a);
}
