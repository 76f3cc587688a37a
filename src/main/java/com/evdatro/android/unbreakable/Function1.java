/*
 * One-argument function from A to B, usable as a lambda target.
 */
package com.evdatro.android.unbreakable;

@FunctionalInterface
public interface Function1<A, B> {
    B apply(A a);
}
