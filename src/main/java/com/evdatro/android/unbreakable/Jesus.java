/*
 * Zero-argument supplier; folds call it once for the starting accumulator.
 */
package com.evdatro.android.unbreakable;

public interface Jesus<T> {
    T generate();
}
