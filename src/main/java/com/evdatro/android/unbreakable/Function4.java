/*
 * Four-argument function from A, B, C and D to E.
 */
package com.evdatro.android.unbreakable;

@FunctionalInterface
public interface Function4<A, B, C, D, E> {
    E apply(A a, B b, C c, D d);
}
