/*
 * Holds either one non-null value or nothing, with null used internally to mean nothing, so a
 * present Option never carries null. map and flatMap apply a function only when a value is
 * present, filter keeps the value only when a predicate passes, and getOrElse or unsafeGet take it
 * out. toResult turns it into a Result and calls its supplier only when the value is absent.
 */
package com.calrinia.rm.unbreakable;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import java.util.Objects;

/**
 * A value that may be absent. lift turns null into none; some refuses null.
 */
public final class Option<A> {
    /**
     * One shared empty instance; none casts it to any element type, which works because it holds
     * no value.
     */
    private static final Option<?> NONE = new Option<>(null);
    private final A value;

    private Option(A value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <A> Option<A> none() {
        return (Option<A>) NONE;
    }

    public static <A> Option<A> lift(A value) {
        return value == null ? none() : new Option<>(value);
    }

    public static <A> Option<A> some(A value) {
        return new Option<>(Objects.requireNonNull(value, "Option.some should not be null"));
    }

    public static <A> Option<A> flatten(Option<Option<A>> nested) {
        return nested.isNone() ? none() : nested.value;
    }

    public boolean isSome() {
        return value != null;
    }

    public boolean isNone() {
        return value == null;
    }

    public <B> Option<B> map(Function<? super A, ? extends B> f) {
        // Goes through lift, so a function that returns null yields none: mapping Some("a") with a
        // function returning null gives None.
        return isNone() ? none() : lift(f.apply(value));
    }

    public <B> Option<B> flatMap(Function<? super A, ? extends Option<B>> f) {
        return isNone() ? none() : f.apply(value);
    }

    public Option<A> filter(Function<? super A, Boolean> predicate) {
        return isSome() && predicate.apply(value) ? this : none();
    }

    public void foreach(Consumer<A> f) {
        if (isSome()) f.accept(value);
    }

    public A getOrElse(Supplier<? extends A> orElse) {
        return isSome() ? value : orElse.get();
    }

    /**
     * Throws NoSuchElementException on none.
     */
    public A unsafeGet() {
        if (isNone()) throw new java.util.NoSuchElementException("Option is none");
        return value;
    }

    public <L> Result<L, A> toResult(Supplier<L> left) {
        return isSome() ? Result.lift(value) : Result.liftLeft(left.get());
    }

    @Override
    public boolean equals(Object o) {
        // Compares held values, so every none equals every other none, and Some(1) equals another
        // Some(1).
        return o instanceof Option && Objects.equals(value, ((Option<?>) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return isSome() ? "Some(" + value + ")" : "None";
    }
}
