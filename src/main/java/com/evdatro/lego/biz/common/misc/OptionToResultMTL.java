package com.evdatro.lego.biz.common.misc;

import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.util.Objects;

public final class OptionToResultMTL {

    /**
     * Turns an Option into a Result, using the generator for the left value when the Option is empty.
     */
    public static <L, R> Result<L, R> toResult(Option<R> option, nonResultGenerator<L, R> generator) {
        // The generator runs only when the option is empty, so the left value is built lazily.
        Objects.requireNonNull(option, "Option<R> should not be null");
        Objects.requireNonNull(generator, "Option<R> to Result<L, R> generator should not be null");
        return (Result<L, R>) option.map(Result::lift).getOrElse(() -> Result.liftLeft(generator.generate()));
    }

    /**
     * Supplies the left value; it is called at most once per toResult call.
     */
    public static interface nonResultGenerator<L, R> {
        L generate();
    }
}
