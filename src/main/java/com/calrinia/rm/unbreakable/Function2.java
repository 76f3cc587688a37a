/*
 * Lets a lambda taking an A and a B return a C.
 */
package com.calrinia.rm.unbreakable;

/**
 * Two-argument function.
 */
@FunctionalInterface
public interface Function2<A, B, C> {
    C apply(A a, B b);
}
