/*
 * One-argument function from A to B, used by map and flatMap.
 */
package com.evdatro.android.hundun;

@FunctionalInterface
public interface HundunFun1<A, B> {
    B apply(A a);
}
