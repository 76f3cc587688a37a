/*
 * Checks the Result and Option helpers. It covers a thrown exception becoming a left that flatMap
 * passes through, flatten keeping an inner left, null in lift or map giving none, and conversion
 * from Option to Result calling its generator only for none.
 */
package com.evdatro.android.unbreakable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResultOptionTest {

    @Test
    public void tryingTurnsAThrowIntoALeftAndFlatMapStopsThere() {
        IllegalStateException boom = new IllegalStateException("boom");
        Result<Throwable, Integer> failed = Result.<Throwable, Integer>trying(() -> {
            throw boom;
        });
        // The function is not applied to a left. The result is still a left holding the same
        // exception object, and its right side is none.
        Result<Throwable, Integer> next = failed.flatMap(v -> Result.lift(v + 1));
        assertTrue(next.isLeft());
        assertEquals(boom, next.leftValue().unsafeGet());
        assertTrue(next.rightValue().isNone());
    }

    @Test
    public void flattenKeepsTheInnerLeft() {
        // A right whose value is itself a left. Flattening gives that inner left, "declined".
        Result<String, Result<String, Integer>> nested = Result.lift(Result.liftLeft("declined"));
        Result<String, Integer> flat = Result.flatten(nested);
        assertEquals("declined", flat.leftValue().unsafeGet());
    }

    @Test
    public void liftOfNullIsNoneAndMapToNullGivesNone() {
        assertTrue(Option.lift(null).isNone());
        // Mapping to null gives none rather than some(null), so getOrElse returns the fallback.
        Option<String> mapped = Option.lift("x").map(s -> (String) null);
        assertTrue(mapped.isNone());
        assertEquals("fallback", mapped.getOrElse(() -> "fallback"));
    }

    @Test
    public void optionToResultUsesTheGeneratorOnlyWhenNone() {
        Result<String, Integer> some = OptionToResultMTL.toResult(Option.lift(3), () -> "missing");
        // For none, the supplier's "missing" becomes the left value. For some(3), the value 3
        // becomes the right value.
        Result<String, Integer> none = OptionToResultMTL.toResult(Option.<Integer>none(), () -> "missing");
        assertEquals(Integer.valueOf(3), some.rightValue().unsafeGet());
        assertFalse(none.isRight());
        assertEquals("missing", none.leftValue().unsafeGet());
    }
}
