package com.calrinia.rm.unbreakable;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import java.util.Objects;

/**
 * Either a failure (left) or a value (right); map and flatMap work on the right side and pass a
 * left through unchanged.
 */
public final class Result<L, R> {
    private final boolean right;
    private final L left;
    private final R value;

    private Result(boolean right, L left, R value) {
        this.right = right;
        this.left = left;
        this.value = value;
    }

    public static <L, R> Result<L, R> lift(R value) {
        return new Result<>(true, null, value);
    }

    public static <L, R> Result<L, R> liftRight(R value) {
        return lift(value);
    }

    public static <L, R> Result<L, R> liftLeft(L left) {
        return new Result<>(false, left, null);
    }

    /**
     * Runs the effect; whatever it throws becomes the left side, typed as the caller asks.
     */
    /**
     * A computation that may throw.
     */
    @FunctionalInterface
    public interface Effect<A> {
        A get() throws Throwable;
    }

    public static <L extends Throwable, R> Result<L, R> trying(Effect<R> effect) {
        try {
            return lift(effect.get());
        } catch (Throwable t) {
            @SuppressWarnings("unchecked") L left = (L) t;
            return liftLeft(left);
        }
    }

    public static <L, R> Result<L, R> flatten(Result<L, Result<L, R>> nested) {
        return nested.right ? nested.value : liftLeft(nested.left);
    }

    public boolean isRight() {
        return right;
    }

    public boolean isLeft() {
        return !right;
    }

    public Option<R> rightValue() {
        return right ? Option.lift(value) : Option.none();
    }

    public Option<L> leftValue() {
        return right ? Option.none() : Option.lift(left);
    }

    public <B> Result<L, B> map(Function<? super R, ? extends B> f) {
        return right ? lift(f.apply(value)) : liftLeft(left);
    }

    public <B> Result<B, R> mapLeft(Function<? super L, ? extends B> f) {
        return right ? lift(value) : liftLeft(f.apply(left));
    }

    public <B> Result<L, B> flatMap(Function<? super R, ? extends Result<L, B>> f) {
        return right ? f.apply(value) : liftLeft(left);
    }

    public void foreach(Consumer<R> f) {
        if (right) f.accept(value);
    }

    public R getOrElse(Supplier<? extends R> orElse) {
        return right ? value : orElse.get();
    }

    /**
     * A left becomes a right holding the supplied value; a right stays as it is.
     */
    public Result<L, R> recover(Supplier<? extends R> orElse) {
        return right ? this : lift(orElse.get());
    }

    /**
     * A left is replaced by the supplied Result; a right stays as it is.
     */
    public Result<L, R> recoverM(Supplier<Result<L, R>> orElse) {
        return right ? this : orElse.get();
    }

    public Option<R> toOption() {
        return rightValue();
    }

    /**
     * The right value; throws when this is a left.
     */
    public R unsafeGetValue() {
        if (!right) throw new IllegalStateException("Result is left: " + left);
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Result)) return false;
        Result<?, ?> other = (Result<?, ?>) o;
        return right == other.right && Objects.equals(left, other.left) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(right, left, value);
    }

    @Override
    public String toString() {
        return right ? "Right(" + value + ")" : "Left(" + left + ")";
    }
}
