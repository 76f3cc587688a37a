/*
 * Two-argument function; AList and AMap folds pass element, then accumulator.
 */
package com.evdatro.android.unbreakable;

@FunctionalInterface
public interface Function2<A, B, C> {
    C apply(A a, B b);
}
