/*
 * Five-argument function from A through E to F, lambda-compatible.
 */
package com.evdatro.android.unbreakable;

@FunctionalInterface
public interface Function5<A, B, C, D, E, F> {
    F apply(A a, B b, C c, D d, E e);
}
