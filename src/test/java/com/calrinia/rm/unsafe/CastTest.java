/*
 * Checks that Cast.strictCast gives a Result holding the value on its right when the object is of
 * the asked class, and the ClassCastException on its left when it is not.
 */
package com.calrinia.rm.unsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrinia.rm.unbreakable.Result;

import org.junit.Test;

public class CastTest {

    @Test
    public void strictCastGivesTheValueOrTheClassCastException() {
        Result<ClassCastException, String> ok = Cast.strictCast("abc", String.class);
        Result<ClassCastException, Integer> bad = Cast.strictCast("abc", Integer.class);
        assertEquals("abc", ok.rightValue().unsafeGet());
        assertTrue(bad.leftValue().unsafeGet() instanceof ClassCastException);
    }
}
