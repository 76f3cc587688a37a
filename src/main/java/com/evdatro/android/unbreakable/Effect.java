/*
 * Supplies a value of type A from a call that may throw any Throwable.
 */
package com.evdatro.android.unbreakable;

public interface Effect<A> {
    A get() throws Throwable;
}
