/*
 * Turns an Option into a Result: a present value goes through Result.lift, and an absent one
 * becomes Result.liftLeft of the generator's value.
 */
package com.evdatro.android.unbreakable;

import java.util.Objects;

public final class OptionToResultMTL {
    public interface nonResultGenerator<L, R> {
        L generate();
    }

    public static <L, R> Result<L, R> toResult(Option<R> self, nonResultGenerator<L, R> z) {
        Objects.requireNonNull(self, "Option<R> should not be null");
        Objects.requireNonNull(z, "Option<R> to Result<L, R> generator should not be null");
        return self.map((content) -> Result.<L, R>lift(content)).getOrElse(() -> Result.liftLeft(z.generate()));
    }


}
