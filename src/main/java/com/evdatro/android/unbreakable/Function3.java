/*
 * Three-argument function; foldWithIndex passes index, element, then accumulator.
 */
package com.evdatro.android.unbreakable;

@FunctionalInterface
public interface Function3<A, B, C, D> {
    D apply(A a, B b, C c);
}
