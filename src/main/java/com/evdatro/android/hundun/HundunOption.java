/*
 * An optional value in which a null field means none. some rejects null, while lift turns null
 * into none. Every check looks at the value and not at identity with None, so a deserialized empty
 * copy still behaves as none.
 */
package com.evdatro.android.hundun;

import java.io.Serializable;

public final class HundunOption<T> implements Serializable {
    private final T value;

    private HundunOption(T value) {
        this.value = value;
    }

    /**
     * One raw empty instance, shared by none() across every type parameter.
     */
    private final static HundunOption None = new HundunOption(null);

    public static <T> HundunOption<T> some(T v) {
        if (v == null) {
            throw new NullPointerException("some value should not be null");
        }
        return new HundunOption<T>(v);
    }

    public static <T> HundunOption<T> none() {
        return None;
    }

    public static <T> HundunOption<T> lift(T v) {
        if (v == null) {
            return none();
        }
        return some(v);
    }

    public boolean isSome() {
        return value != null;
    }

    public boolean isNone() {
        return !isSome();
    }

    /**
     * Throws NullPointerException on none, so callers must check isSome first.
     */
    public T unsafeGetValue() {
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Option.value is null, don't get it");
    }

    public T getOrElse(T e) {
        return value == null ? e : value;
    }

    /**
     * Uses lift, so an f that returns null gives none instead of throwing.
     */
    public <A> HundunOption<A> map(HundunFun1<T, A> f) {
        if (value != null) {
            return lift(f.apply(value));
        }
        return none();
    }

    public <A> HundunOption<A> flatMap(HundunFun1<T, HundunOption<A>> f) {
        if (value != null) {
            return f.apply(value);
        }
        return none();
    }

    /**
     * Anything f throws is caught and printed, never passed on.
     */
    public void foreach(HundunSideEffect1<T> f) {
        if (value != null) {
            try {
                f.act(value);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return "HundunOption" + '{' +
                (value == null ? "None" : ("Some(" + value + ")"))
                + '}';
    }
}
