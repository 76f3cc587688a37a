/*
 * Holds two values of any types, either possibly null since with does not check them. Equality,
 * hashing and printing all go element by element.
 */
package com.evdatro.android.unbreakable;

import java.util.Objects;

/**
 * Immutable pair.
 */
public final class Tuple2<A, B> {
    public final A _1;
    public final B _2;

    private Tuple2(A _1, B _2) {
        this._1 = _1;
        this._2 = _2;
    }

    public static <A, B> Tuple2<A, B> with(A _1, B _2) {
        return new Tuple2<>(_1, _2);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tuple2)) return false;
        Tuple2<?, ?> other = (Tuple2<?, ?>) o;
        // Equal when both positions match by Objects.equals, so (1, null) equals (1, null).
        return Objects.equals(_1, other._1) && Objects.equals(_2, other._2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_1, _2);
    }

    @Override
    public String toString() {
        return "(" + _1 + ", " + _2 + ")";
    }
}
